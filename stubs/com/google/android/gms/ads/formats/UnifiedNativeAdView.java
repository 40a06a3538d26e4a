/*
 * Stand-in for the Google Mobile Ads SDK (not served here): it serves no ad.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A plain frame that holds a native ad's views. */
public class UnifiedNativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView mediaView) {
    }

    public void setHeadlineView(View headlineView) {
        this.headlineView = headlineView;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View bodyView) {
        this.bodyView = bodyView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public View getIconView() {
        return iconView;
    }

    /**
     * Does nothing with the ad, whereas the real view registers the ad with its asset views.
     * setMediaView likewise keeps nothing.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
