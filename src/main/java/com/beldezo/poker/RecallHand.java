/*
 * Holds one recorded hand's bet, starting credit, win amount, win code and ten card values: five
 * dealt, five after the draw.
 */
package com.beldezo.poker;

public class RecallHand {
	public int Bet      = 0;
	public int CreditStart  = 0;
	public int Win          = 0;
	public int WinCode      = 0;
	
	public int CardStart1   = 0;
	public int CardStart2   = 0;
	public int CardStart3   = 0;
	public int CardStart4   = 0;
	public int CardStart5   = 0;

	public int CardEnd1     = 0;
	public int CardEnd2     = 0;
	public int CardEnd3     = 0;
	public int CardEnd4     = 0;
	public int CardEnd5     = 0;
}
