/*
 * Sends named events to Firebase Analytics with an integer "VALUE" parameter, logging
 * Start_Application as soon as it is built; the one-argument Send passes 0.
 */
package com.beldezo.poker.FrameWork;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

@SuppressWarnings("all")
public class SLGoogleAnalytics {
    private final FirebaseAnalytics mFirebaseAnalytics;

    public SLGoogleAnalytics(SLGame Game) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(Game.Activity);
        Send("Start_Application");

    }

    public void Send(String Message) {
        Send(Message, 0);
    }

    public void Send(String Message, int Value) {
        Bundle bundle = new Bundle();
        bundle.putInt("VALUE", Value);
        mFirebaseAnalytics.logEvent(Message, bundle);
    }

    /**
     * Holds nothing to release; SLGame.dispose calls it on shutdown.
     */
    public void Close() {
    }
}
