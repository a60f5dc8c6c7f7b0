/*
 * Playing card sprite that encodes suit and rank in one number, suit times 100 plus rank, and
 * shows either a cover or a face texture. SetCard records the number and may play a sound, but the
 * texture swap waits for update. update only acts in STEP_CARD, then moves to STEP_CARD_SET, so a
 * change shows on the first update after delay reaches zero. Cards sort by rank alone, with the
 * ace high.
 */
package com.beldezo.poker.FrameWork;

import java.util.Collections;
import java.util.Vector;

public class SLCard extends SLDrawable implements Comparable<SLCard> 
{
	static public final int STEP_IDLE      = 1;
	static public final int STEP_COVER     = 2;
	static public final int STEP_CARD_SET  = 6;
	static public final int STEP_CARD      = 5;

	static public final int COVER   = 0;
	static public final int CLUB    = 1;
	static public final int DIAMOND = 2;
	static public final int SPADE   = 3;
	static public final int HEART   = 4;

	public int CardNo = 0;
	public int Color  = 0;
	public int Value  = 0;	
	public boolean WinCard = false;
	public int TypeShow = COVER;
	public int _Step = STEP_IDLE;
	public int Scale = 100;

	protected SLTexture2D 	_Texture = null;
	protected SLTexture2D 	_Opact = null;  // Bong
	int CoverNo;
	int delay  = 0;
	public boolean Shadow = false;
	
	public SLCard( SLScreen iScreen, int coverno ) 
	{
		super(iScreen);
		CoverNo = coverno;
		if ( iScreen != null )
		{
			// With a null screen no textures or sound are made, so such a card only carries its
			// number and must not be rendered.
			_Texture = new SLTexture2D(iScreen, "card_"+0+"_00", CoverNo, 0, 0);
			_Opact   = new SLTexture2D(iScreen, "card_opact", 0, 0 );
		}
		if ( iScreen != null )
			SndCard = new SLSound(iScreen.Game, "snd_shuffle.mp3");
	}
	
	public SLCard(SLScreen iScreen, int coverno, int cardno ) 
	{
		this(iScreen, coverno);
		SetCard( cardno );
	}
	
	@Override
	public void update(float deltaTime) 
	{
		// delay holds back the face change for that many update calls.
		if ( delay > 0 )
			delay--;
		else
			if ( _Step == STEP_CARD )
			{
				if ( CardNo == 0 )
				{
					_Texture.setSkin("card_"+0+"_00", CoverNo);
					TypeShow = COVER;
				}
				else
				{
					TypeShow = CardNo;
					// Suits 1 to 4 with ranks up to 13 pick a face skin. Suit 5 keeps the current
					// texture, and any other suit falls back to a blank cover.
					if ( Color < 5 && Value < 14 )
					{
						if ( Value < 10 )
							_Texture.setSkin("card_"+Color, Value);
						else
							_Texture.setSkin("card_"+Color, Value);
					}
					else
						if ( Color == 5 )
						{
							
						}
						else
						{
							Color     = 0;
							Value     = 0;
							TypeShow      = COVER;
						}
				}			
				_Step = STEP_CARD_SET;
			}
	}

	@Override
	public void render(float delta) 
	{
		_Texture.Scale = Scale;
		_Texture.Place(X, Y);
		_Texture.render(delta);
		if ( Shadow )
		{
			_Opact.Scale = Scale;
			_Opact.Place(X, Y);
			_Opact.render(delta);
		}
	}
	
	public void SetCard(int cardno)
	{
		SetCard( cardno, false, true);
	}
	
	public void SetCard(int cardno, boolean opent, boolean play)
	{
		CardNo    = cardno;
		// For card 312, Color is 3 (spade) and Value is 12.
		Color     = CardNo / 100;
		Value     = CardNo % 100;

		if ( play && SndCard != null )
			SndCard.Play();
		
		// Only an opened card goes to STEP_CARD and gets its face drawn; STEP_COVER leaves the
		// current texture in place.
		if ( opent )
			_Step = STEP_CARD;
		else
			_Step = STEP_COVER;
	}
	
	
	public int GetValue()
	{
		return( Value );
	}

	public int GetColor()
	{
		return( Color );
	}

	public boolean isCover()
	{
		if ( CardNo == 0 )
			return(true);
		
		return(false);
	}

	public void SetCoverNo( int coverno )
	{
		if ( CoverNo != coverno )
		{
			CoverNo = coverno;
			// Only a card currently showing its cover is redrawn with the new back design.
			if ( TypeShow == COVER )
				_Step = STEP_CARD;
		}
	}
	
	public boolean TouchScreen( SLVector2 touch )
	{
		if ( touch != null )		
			if ( _Texture != null )
				if ( touch.X > X && touch.X < X+_Texture.Width && touch.Y > Y && touch.Y < Y+_Texture.Height )
					return( true );

		return( false );
	}
	
	public static void  SortList(Vector<SLCard> list)
	{
		Collections.sort(list);
	}

	@Override
	public int compareTo(SLCard card) 
	{
		int v1 =  GetValue();
		// Ace, stored as 1, ranks above king: ace against king compares 14 with 13 and returns 1.
		// Suits are ignored, so equal ranks compare as 0.
		if ( v1 == 1 )
			v1 = 14;
		
		// So sánh giá trị của 2 quân bài
		int v2 =  card.GetValue();
		if ( v2 == 1 )
			v2 = 14;

		if ( v1 < v2 )
			return( -1 );
		if ( v1 > v2 )
			return( 1 );

		return( 0 );
	}
	
	SLSound SndCard;
	
	public Boolean isJoker()
	{
		if ( CardNo == 500 )
			return( true );
		return( false);
	}
	
	public Boolean isRoyal()
	{
		if ( Value >= 10 || Value == 1 )
			return( true );
		return( false);
	}
}
