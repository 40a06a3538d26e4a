/*
 * Stand-in for ConsentSDK (not served here), which builds ad requests by the user's ad consent.
 */
package com.ayoubfletcher.consentsdk;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class ConsentSDK {

    /** A plain ad request: the stand-in ads SDK serves no ad, personalised or not. */
    public static AdRequest getAdRequest(Context context) {
        return new AdRequest();
    }
}
