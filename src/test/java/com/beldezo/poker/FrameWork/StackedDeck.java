package com.beldezo.poker.FrameWork;

/** A deck whose shuffle lays the given cards on top, in order. */
public class StackedDeck extends SLDeckCard {
	private final int[] cards;

	public StackedDeck(int... cards) {
		this.cards = cards;
	}

	@Override
	public void ShuffleDeck(int nNumCards) {
		Deck = cards.clone();
		Currentidx = 0;
	}
}
