/*
 * Checks the hand codes the five games' evaluators return and the holds their AI hints mark.
 * EvaluateCard scores a five-card Vector, and AI sets WinCard on each card it would keep, so tests
 * read both directly with no screen.
 */
package com.beldezo.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldezo.poker.FrameWork.SLCard;
import com.beldezo.poker.G1.EvaluationG1_AI;
import com.beldezo.poker.G2.EvaluationG2_AI;
import com.beldezo.poker.G3.EvaluationG3_AI;
import com.beldezo.poker.G4.EvaluationG4_AI;
import com.beldezo.poker.G4.StatGameG4;
import com.beldezo.poker.G5.EvaluationG5_AI;

import org.junit.Test;

import java.util.Vector;

public class HandRulesTest {
	/**
	 * Each number becomes an SLCard in the given order, so tests can check holds by position.
	 */
	private static Vector<SLCard> hand(int... cards) {
		Vector<SLCard> hand = new Vector<SLCard>();
		for (int card : cards)
			hand.add(new SLCard(null, 0, card));
		return hand;
	}

	@Test
	public void g4FourOfAKindCodesAreTheOnesItsStatsCount() {
		// Four cards share their last two digits and the fifth differs: rank 1 gives code 11, rank
		// 3 gives 12 and rank 9 gives 13.
		assertEquals(11, new EvaluationG4_AI().EvaluateCard(hand(101, 201, 301, 401, 305)));
		assertEquals(12, new EvaluationG4_AI().EvaluateCard(hand(103, 203, 303, 403, 309)));
		assertEquals(13, new EvaluationG4_AI().EvaluateCard(hand(109, 209, 309, 409, 302)));
		StatGameG4 stat = new StatGameG4();
		// Each of codes 11 to 13 must land in its own Win slot, so the stats count the same codes
		// the evaluator returns.
		for (int code = 11; code <= 13; code++) {
			stat.Win(code);
			assertEquals(1, stat.Win[code]);
		}
	}

	@Test
	public void onlyTenToAceSuitedIsARoyalFlush() {
		// Both hands are suited runs of five; the king-high run scores 9, and only the run holding
		// rank 1 scores 10, whatever the card order.
		int[] kingHigh = { 309, 310, 311, 312, 313 };
		int[] aceHigh = { 413, 410, 401, 412, 411 };
		assertEquals(9, new EvaluationG1_AI().EvaluateCard(hand(kingHigh)));
		assertEquals(10, new EvaluationG1_AI().EvaluateCard(hand(aceHigh)));
		assertEquals(9, new EvaluationG4_AI().EvaluateCard(hand(kingHigh)));
		assertEquals(10, new EvaluationG4_AI().EvaluateCard(hand(aceHigh)));
		assertEquals(9, new EvaluationG5_AI().EvaluateCard(hand(kingHigh)));
		assertEquals(10, new EvaluationG5_AI().EvaluateCard(hand(aceHigh)));
	}

	@Test
	public void g4HintHoldsALoneAceOrKingInAnyPlace() {
		// The high card, 401 and then 113, comes last among unrelated cards, and only that card
		// may be held.
		for (int high : new int[] { 401, 113 }) {
			Vector<SLCard> cards = hand(302, 405, 207, 109, high);
			new EvaluationG4_AI().AI(cards);
			for (int i = 0; i < 4; i++)
				assertEquals(false, cards.get(i).WinCard);
			assertTrue(cards.get(4).WinCard);
		}
	}

	@Test
	public void jokersMakeFiveOfAKindAndFillAStraightWherever() {
		// The joker 500 is placed last in one hand and twice at the front in the other; each hand
		// scores 8 in every game.
		int[][] fives = { { 109, 209, 309, 409, 500 }, { 500, 500, 109, 209, 309 } };
		for (int[] five : fives) {
			assertEquals(8, new EvaluationG1_AI().EvaluateCard(hand(five)));
			assertEquals(8, new EvaluationG2_AI().EvaluateCard(hand(five)));
			assertEquals(8, new EvaluationG3_AI().EvaluateCard(hand(five)));
			assertEquals(8, new EvaluationG4_AI().EvaluateCard(hand(five)));
			assertEquals(8, new EvaluationG5_AI().EvaluateCard(hand(five)));
		}
		// The joker stands for the one missing rank, 7 in the first hand and 12 in the second, and
		// both hands score 4 in every game.
		int[][] straights = { { 500, 105, 206, 308, 409 }, { 500, 110, 211, 313, 401 } };
		for (int[] straight : straights) {
			assertEquals(4, new EvaluationG1_AI().EvaluateCard(hand(straight)));
			assertEquals(4, new EvaluationG2_AI().EvaluateCard(hand(straight)));
			assertEquals(4, new EvaluationG3_AI().EvaluateCard(hand(straight)));
			assertEquals(4, new EvaluationG4_AI().EvaluateCard(hand(straight)));
			assertEquals(4, new EvaluationG5_AI().EvaluateCard(hand(straight)));
		}
	}

	@Test
	public void g4HintKeepsTwoPairsWithAcesOverThreeToARoyal() {
		// Cards 301, 311 and 313 share a suit toward a royal, but the hint keeps both pairs and
		// releases 313.
		Vector<SLCard> cards = hand(301, 401, 311, 211, 313);
		new EvaluationG4_AI().AI(cards);
		for (int i = 0; i < 4; i++)
			assertTrue(cards.get(i).WinCard);
		assertEquals(false, cards.get(4).WinCard);
	}

	@Test
	public void g3HintHoldsAJokerPairedWithAHighCard() {
		// The joker comes first and 112 second, and the hint must hold exactly those two cards.
		Vector<SLCard> cards = hand(500, 112, 203, 306, 409);
		new EvaluationG3_AI().AI(cards);
		for (int i = 0; i < 5; i++)
			assertEquals(i < 2, cards.get(i).WinCard);
	}
}
