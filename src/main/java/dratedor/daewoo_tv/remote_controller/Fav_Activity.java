/*
 * Lists the entries the user marked as favorite and keeps that list current. Favorites come from
 * Prefrence_Data as one dash-joined string, and fillList splits that string into the list that the
 * adapter renders with its favorites row variant. A static isRefresh flag, set by the adapter when
 * a row opens another screen, makes onResume rebuild the list. The adapter's unfavorite button
 * calls LoadAgain directly. An adaptive banner ad is loaded on create.
 */
package dratedor.daewoo_tv.remote_controller;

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

import androidx.appcompat.app.AppCompatActivity;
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

public class Fav_Activity extends AppCompatActivity {

    int screenWidth;
    int screenHeight;
    private Context context;
    ImageView btn_back;
    TextView topbar_text;
    LinearLayout tool_bar;

    private FrameLayout adContainerView;
    AdView adView;
    /**
     * Set by the adapter when a favorite row is opened, then read and cleared in onResume. Being
     * static, it is shared by all instances.
     */
    public static boolean isRefresh;
    RecyclerView consol;
    private dratedor_Recycler_Adapter adapter;

    ArrayList<String> list = new ArrayList<>();
    private Prefrence_Data prefrence_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fav_);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        context = Fav_Activity.this;
        // Initialization is not awaited: the banner below is requested right away, and the
        // completion callback does nothing.
        MobileAds.initialize(Fav_Activity.this, new OnInitializationCompleteListener() {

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
        prefrence_data = new Prefrence_Data(this);
        tool_bar = findViewById(R.id.tool_bar);
        btn_back = findViewById(R.id.btn_back);
        topbar_text = findViewById(R.id.topbar_text);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.montserratalternatesmedium);
        topbar_text.setTypeface(typeface);
        consol = findViewById(R.id.consol);
        // Needs tool_bar and btn_back found and screenWidth and screenHeight set, which the lines
        // above do.
        resize();

        // The list must be filled before the adapter is created, because the adapter keeps this
        // same list object.
        fillList();
        consol.setHasFixedSize(true);
        consol.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new dratedor_Recycler_Adapter(this, list);
        consol.setAdapter(adapter);

    }

    private void resize() {
        // Full screen width and 150/1920 of the height, e.g. 150 pixels on a 1920-tall screen and
        // 100 on a 1280-tall one.
        RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(1080 * screenWidth / 1080, 150 * screenHeight / 1920);
        tool_bar.setLayoutParams(lparams);
        // The back arrow is sized from a 58 x 36 design and centered in its parent, so on a 1080 x
        // 1920 screen it stays 58 x 36 pixels.
        RelativeLayout.LayoutParams lparams1 = new RelativeLayout.LayoutParams(58 * screenWidth / 1080, 36 * screenHeight / 1920);
        lparams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        btn_back.setLayoutParams(lparams1);

    }

    public void fillList() {
        // Clears and refills the same object, so the adapter, which holds this reference, sees the
        // new contents.
        list.clear();
        String favorites = prefrence_data.getfav();
        // With no stored favorites the list stays empty.
        if (favorites != null) {
            // Entries are joined with "-", so "A-B-C" becomes three rows: A, B and C.
            String fav[] = favorites.split("-");
            for (int i = 0; i < fav.length; i++) {
                list.add(fav[i]);
            }
        }
    }


    public void GoBack(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh) {
            LoadAgain();
            // Cleared after the reload, so later resumes skip the rebuild until the adapter sets
            // the flag again.
            isRefresh = false;
        }
    }

    public void LoadAgain() {
        fillList();
        // list is the object the adapter already holds. setList keeps the two aligned, and
        // notifyDataSetChanged redraws all rows.
        adapter.setList(list);
        adapter.notifyDataSetChanged();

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

        // Converts the pixel width to dp for the adaptive banner, e.g. 1080 pixels at density 2.75
        // gives 392 dp after truncation.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }
}
