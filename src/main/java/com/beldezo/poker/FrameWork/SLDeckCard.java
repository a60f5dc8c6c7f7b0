/*
 * Deals card numbers of the form suit times 100 plus rank, 101 to 413. The constructor lays out
 * one ordered deck, ShuffleDeck rebuilds and mixes nNumCards decks, and GetNextCard deals from the
 * front.
 */
package com.beldezo.poker.FrameWork;

import java.util.Random;

public class SLDeckCard 
{
	int Currentidx = 0;
	int[] Deck = new int[52];
	Random rng = new Random();
	
	
	
	public SLDeckCard()
	{
		for( int i = 1; i < 5; i++ )  // theo cột
			for( int j = 1; j < 14; j++ )
				Deck[(i-1)*13 + (j-1)] = i*100 + j;
	}

	public void ShuffleDeck(int nNumCards) 
	{
		int size = nNumCards * 52;
	    Deck = new int[size];
		for( int i = 0; i < nNumCards; i++ )
			for( int j = 1; j < 5; j++ )      // theo cột
				for( int k = 1; k < 14; k++ )
					Deck[i*52 + (j-1)*13 + (k-1)] = j*100 + k;

		int n;
 	    for ( int m = 0; m < nNumCards; ++m )
 	    {
 	    	// The whole shoe gets five Fisher-Yates passes per deck, so two decks mean ten passes
 	    	// over 104 cards.
 	    	for ( int p = 0; p < 5; ++p ) 
			{
				n = size;
				while (n > 1) 
				{
					n--;
					int k = rng.nextInt(n + 1);
					int value = Deck[k];
					Deck[k] = Deck[n];
					Deck[n] = value;
				}
			}
 	    }
		Currentidx = 0;
	}
	
	public int GetNextCard()
	{
		return(  Deck[Currentidx++] );
	}
}
