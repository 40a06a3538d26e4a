/*
 * Shows a full-screen exit confirmation with two image buttons and a native ad. onCreate sets the
 * layout, wires the ad's asset views and starts the ad load, then sizes the buttons in proportion
 * to the screen. The ad container stays hidden until the loader callback delivers an ad, fills the
 * asset views and reveals it. Confirming closes the task's activities, while declining leaves just
 * this screen.
 */
package dratedor.daewoo_tv.remote_controller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

public class Exit extends Activity {
    ImageView yes, no;
    TextView text;
    // The AdLoader used to load ads.
    private AdLoader adLoader;
    // Native ads for this screen.
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    private FrameLayout flNativeAds;
    private UnifiedNativeAdView nativeAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_dialog);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must follow setContentView, because it looks up the ad views in this layout.
        initNativeAdvanceAds();

        yes = findViewById(R.id.ivok);
        no = findViewById(R.id.ivcancel);
        text = findViewById(R.id.tvtext);

        // Reference design size in pixels. Each dimension below is a design value scaled by the
        // real screen over this base, e.g. 300 of 1080 on a 720-pixel-wide screen gives 720 * 300
        // / 1080 = 200 pixels.
        int width = 1080;
        int height = 1920;
        // Width scales by screen width and height by screen height, so with integer math a 720 x
        // 1280 screen gets a 200 x 80 button.
        LinearLayout.LayoutParams yesParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 300 / width, getResources().getDisplayMetrics().heightPixels * 120 / height);
        // Left and top margins both scale by width, so a 720-wide screen gets 113 and 46 pixels
        // after truncation.
        yesParams.setMargins(getResources().getDisplayMetrics().widthPixels * 170 / width, getResources().getDisplayMetrics().widthPixels * 70 / width, 0, 0);
        yes.setLayoutParams(yesParams);

        LinearLayout.LayoutParams noParams = new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 300 / width, getResources().getDisplayMetrics().heightPixels * 120 / height);
        // Mirrors the yes button by putting the side margin on the right, so both buttons keep the
        // same gap from the screen edges.
        noParams.setMargins(0, getResources().getDisplayMetrics().widthPixels * 70 / width, getResources().getDisplayMetrics().widthPixels * 170 / width, 0);
        no.setLayoutParams(noParams);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity and every activity below it in the task that shares its
                // affinity.
                finishAffinity();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the normal back path, which for a plain Activity finishes only this
                // screen.
                onBackPressed();

            }
        });
    }

    private void initNativeAdvanceAds() {

        flNativeAds = findViewById(R.id.flNativeAds);
        // Kept hidden until an ad has loaded, so an empty ad frame is never shown.
        flNativeAds.setVisibility(View.GONE);
        nativeAdView = findViewById(R.id.ad_view);

        // Registers each asset view up front. populateNativeAdView reads them back through the
        // getters and casts them, so these ids must name TextViews for headline and body, a Button
        // for the call to action and an ImageView for the icon.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        loadNativeAds();
    }

    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        VideoController vc = nativeAd.getVideoController();

        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        NativeAd.Image icon = nativeAd.getIcon();

        // Without an icon the view becomes INVISIBLE rather than GONE, so the layout keeps its
        // space.
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called after every asset is filled, so the ad is bound to a complete view.
        adView.setNativeAd(nativeAd);

    }

    private void loadNativeAds() {
        // Video ads start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_id));
        adLoader = builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Reveals the ad only once the loader has nothing more in flight.
                        if (!adLoader.isLoading()) {
                            flNativeAds.setVisibility(View.VISIBLE);
                            populateNativeAdView(unifiedNativeAd, nativeAdView);
                        }
                    }

                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("MainActivity", "The previous native ad failed to load. Attempting to"
                                + " load another.");
                        adLoader.isLoading();
                    }
                }).withNativeAdOptions(adOptions)
                .build();

        // The request is built by ConsentSDK, not directly with an AdRequest builder.
        adLoader.loadAd(ConsentSDK.getAdRequest(this));
    }
}
