/*
 * Shows a scrolling list of entries from dratedor_Utils under the "accodes" key, with an adaptive
 * banner ad. onCreate loads the banner, sizes the toolbar and back arrow in proportion to the
 * screen, fetches the list and hands it to dratedor_Recycler_Adapter. Because its context is this
 * activity, the adapter shows the full-list row variant, and each row opens dratedor_ACGUI. The
 * latest instance is also exposed through a static context that onDestroy clears.
 */
package dratedor.daewoo_tv.remote_controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class dratedor_Main2Activity extends Activity {
    private static Context context;
    int screenWidth;
    int screenHeight;
    RecyclerView consol;
    ImageView btn_back;
    TextView topbar_text;
    LinearLayout tool_bar;
    ArrayList<String> list = new ArrayList<>();
    private FrameLayout adContainerView;
    AdView adView;

    /**
     * Returns the most recently created instance, or null before any onCreate and once it is
     * destroyed.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so that the finished activity can be freed.
        if (context == this) {
            context = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dratedor_activity_main2);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Static reference to this activity, dropped when it is destroyed.
        context = dratedor_Main2Activity.this;
        // Initialization is not awaited; the banner request follows immediately.
        MobileAds.initialize(dratedor_Main2Activity.this, new OnInitializationCompleteListener() {

            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adContainerView = findViewById(R.id.ad_view_container);
        // Create an AdView and put it into the FrameLayout container.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        adContainerView.addView(adView);
        loadBanner();

        tool_bar = findViewById(R.id.tool_bar);
        btn_back = findViewById(R.id.btn_back);
        topbar_text = findViewById(R.id.topbar_text);
        // Uses the static context, which was set to this activity just above.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.montserratalternatesmedium);
        topbar_text.setTypeface(typeface);
        consol = findViewById(R.id.consol);
        resize();

        // Must run before the adapter is built, because fillList replaces the list field and the
        // adapter captures whatever object the field holds at that point.
        fillList();

        // Tells RecyclerView that item changes do not alter its own size.
        consol.setHasFixedSize(true);
        consol.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        consol.setAdapter(new dratedor_Recycler_Adapter(this, list));
    }

    private void resize() {
        // Full screen width and 150/1920 of the height, e.g. 100 pixels on a 1280-tall screen.
        RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(1080 * screenWidth / 1080, 150 * screenHeight / 1920);
        tool_bar.setLayoutParams(lparams);
        // A 58 x 36 design size centered in the toolbar, so on a 720 x 1280 screen it becomes 38 x
        // 24 pixels.
        RelativeLayout.LayoutParams lparams1 = new RelativeLayout.LayoutParams(58 * screenWidth / 1080, 36 * screenHeight / 1920);
        lparams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        btn_back.setLayoutParams(lparams1);


    }

    private void fillList() {
        // Replaces the field with the returned list rather than filling the existing one.
        list = dratedor_Utils.lst("accodes");
    }

    public void GoBack(View view) {
        finish();
    }

    private void loadBanner() {
        adView.setAdSize(getAdSize());
        adView.loadAd(ConsentSDK.getAdRequest(this));
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Pixel width over density gives dp, e.g. 1440 pixels at density 3.5 gives 411 dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }
}
