/*
 * Shows a remote-control keypad for one named remote, loads that remote's table of key names to IR
 * code strings from a JSON file, and transmits the matching code when a key is tapped. onCreate
 * runs first: it reads stored flags, loads the table, picks one of four transmit routes (HTC
 * compat manager, LG IR blaster, platform ConsumerIrManager, or a reflective "irda" service) and
 * keeps that choice in fields, then calls init, resize and Tool. Key taps go through
 * SendIRFunction to sendIRCode, which re-tests onCreate's route conditions, so both must stay in
 * step.
 */
package dratedor.daewoo_tv.remote_controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import dratedor.daewoo_tv.remote_controller.dratedor_Extra.dratedor_ConsumerIrManagerCompat;
import dratedor.daewoo_tv.remote_controller.dratedor_lge.dratedor_hardware.dratedor_IRBlaster.dratedor_IRBlaster;
import dratedor.daewoo_tv.remote_controller.dratedor_lge.dratedor_hardware.dratedor_IRBlaster.dratedor_IRBlasterCallback;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.json.JSONObject;

public class dratedor_ACGUI extends Activity {

    ImageView zero, one, two, three, four, five, six, seven, eight, nine, power, ok, mute, menu, exit, up_arrow, down_arrow, right_arrow, left_arrow, vol_plus, vol_minus, ch_minus, ch_plus, back, audio, zoom, guide, picture, display, last, sleep, fav;
    /**
     * Hold the "irda" service object and its write_irsend method found by reflection; sendIRCode
     * looks both up again on every send through its last route rather than reusing them.
     */
    Method irsendMethod;
    Object samsungIrService;
    LinearLayout box_lay, round, remoteLay;
    String release, manufacturer;
    /**
     * True only when a ConsumerIrManager exists and reports an emitter; it is only tested on
     * onCreate's last route with API 19 or higher, so it stays false on the HTC and LG routes,
     * which sends sendIRCode's last branch to the reflective service.
     */
    public boolean IRb = false;
    /**
     * LGIRst set keeps an LG device below Android M off the LG blaster route, while LGIRst2 set
     * forces that route on any device; isFound records whether savedRemote is already in the
     * favourites list and decides which way the star button toggles.
     */
    boolean LGIRst = false, LGIRst2 = false, isFound = false;
    SharedPreferences preferences;
    String[] remoteStrings;
    /**
     * Remote name taken from the "acname" intent extra; it is both the key looked up inside the
     * JSON file and the entry written to the favourites list.
     */
    String savedRemote;
    private static Context mContext;
    ConsumerIrManager CIR;
    Prefrence_Data prefrence_data;
    int screenWidth, screenHeight, currentapiVersion;
    /**
     * Maps key names such as "num0" or "volUp" to code strings; it stays null when
     * loadCurrentRemote fails.
     */
    JSONObject currentRemote = null;
    private FrameLayout adContainerView;
    InterstitialAd interstitialAd;
    AdView adView;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dratedor_act_ac_gui);


        // Initialisation runs in the background; the banner and interstitial requests below are
        // issued without waiting for this empty completion callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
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


        // Loaded at start so that an interstitial may already be ready when onBackPressed checks
        // isLoaded.
        loadInterstitial();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        prefrence_data = new Prefrence_Data(this);
        Intent intent = getIntent();
        preferences = getSharedPreferences("spwremote", Context.MODE_PRIVATE);
        this.savedRemote = this.preferences.getString("ACRemote", "Den  tv");
        this.savedRemote = intent.getStringExtra("acname");
        // The stored "port1" flag locks the screen to portrait; without it the activity keeps its
        // default orientation handling.
        if (this.preferences.getBoolean("port1", false)) {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        this.LGIRst = this.preferences.getBoolean("LGIRst", false);
        this.LGIRst2 = this.preferences.getBoolean("LGIRst2", false);
        // The static mContext holds this activity so getContext can hand it out, until it is
        // destroyed.
        mContext = this;


        // Must run before any key can be tapped, since every listener reads currentRemote through
        // SendIRFunction.
        this.loadCurrentRemote(this.savedRemote);

        this.currentapiVersion = Build.VERSION.SDK_INT;
        this.manufacturer = Build.MANUFACTURER;


        // HTC devices below API 23 use the compat manager, which has to be started here before
        // sendIRCode can call transmit on it.
        if ("HTC".equals(this.manufacturer) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                mCIR = dratedor_ConsumerIrManagerCompat.createInstance(this.getApplicationContext());
                mCIR.start();
            } catch (Exception e) {
                Log.e("IR", "Error HTC IR API 19.");
                Toast.makeText(this.getApplicationContext(), "Error HTC IR...Your HTC has IR blaster? Visit the support website.", Toast.LENGTH_LONG).show();
            }
        } else if ((manufacturer.equalsIgnoreCase("lge") && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !LGIRst) || LGIRst2) {

            // LG route: taken for an LG device below API 23 without LGIRst, or always when LGIRst2
            // is set; the blaster is created with mIrBlasterReadyCallback, which sets mIR_ready
            // once the device reports ready.
            mIR = null;
            if (dratedor_IRBlaster.isSdkSupported(this)) {
                mIR = dratedor_IRBlaster.getIRBlaster(this, mIrBlasterReadyCallback);
            }
            if (mIR == null) {
                Log.e("IR", "No IR Blaster in this device");
                Toast.makeText(this.getApplicationContext(), "Error LG IR...Your LG has IR blaster? Visit the support website.", Toast.LENGTH_LONG).show();
                return;
            }

        } else {
            // Platform route: ConsumerIrManager exists from API 19; IRb records whether it has an
            // emitter, and the toast only warns without stopping setup.
            if (this.currentapiVersion >= Build.VERSION_CODES.KITKAT) {
                this.CIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
                if (this.CIR != null) {
                    this.IRb = this.CIR.hasIrEmitter();
                }
                if (!this.IRb) {
                    Toast.makeText(this.getApplicationContext(), "API: " + String.valueOf(this.currentapiVersion) + ", O.S: Android 4.4.2 or higher.\nMaybe your phone or tablet has not IR emitter.Visit the support website.", Toast.LENGTH_SHORT).show();
                }
            }
            this.release = Build.VERSION.RELEASE;
            boolean IRst = preferences.getBoolean("IRst", false);
            // Releases 4.4.3 and 4.4.4 and API 21 or higher get needsTimingScale unless the "IRst"
            // preference is set; sendIRCode then turns pattern entries from carrier-period counts
            // into microseconds before transmitting.
            if ((this.release.equals("4.4.3") || this.release.equals("4.4.4") || this.currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) && !IRst) {
                needsTimingScale = true;
            }
        }
        // init must come before resize, because resize sizes the view fields that init fills in.
        this.init();
        this.resize();
        this.Tool();


    }

    /**
     * Binds the key views to fields and gives each one a listener that sends a fixed key name;
     * that name must exist as a key in currentRemote or the tap does nothing.
     */
    private void init() {

        audio = findViewById(R.id.audio);
        box_lay = findViewById(R.id.box_lay);
        round = findViewById(R.id.round);
        remoteLay = findViewById(R.id.remoteLay);

        zero = findViewById(R.id.zero);
        one = findViewById(R.id.one);
        two = findViewById(R.id.two);
        three = findViewById(R.id.three);
        four = findViewById(R.id.four);
        five = findViewById(R.id.five);
        six = findViewById(R.id.six);
        seven = findViewById(R.id.seven);
        eight = findViewById(R.id.eight);
        nine = findViewById(R.id.nine);
        power = findViewById(R.id.power);
        ok = findViewById(R.id.ok);
        mute = findViewById(R.id.mute);
        menu = findViewById(R.id.menu);
        exit = findViewById(R.id.exit);
        up_arrow = findViewById(R.id.up_arrow);
        down_arrow = findViewById(R.id.down_arrow);
        right_arrow = findViewById(R.id.right_arrow);
        left_arrow = findViewById(R.id.left_arrow);
        vol_plus = findViewById(R.id.vol_plus);
        vol_minus = findViewById(R.id.vol_minus);
        ch_minus = findViewById(R.id.ch_minus);
        ch_plus = findViewById(R.id.ch_plus);
        back = findViewById(R.id.back);
        guide = findViewById(R.id.guide);
        picture = findViewById(R.id.picture);
        display = findViewById(R.id.display);
        last = findViewById(R.id.last);
        sleep = findViewById(R.id.sleep);
        fav = findViewById(R.id.fav);
        av = findViewById(R.id.av);
        zoom = findViewById(R.id.zoom);

        // Each string is a JSON key: tapping zero calls SendIRFunction("num0"), which reads
        // currentRemote.getString("num0") and transmits that code.
        zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("num0");
            }
        });
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("num1");
            }
        });
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("num2");
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("num3");
            }
        });
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("num4");
            }
        });
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("num5");
            }
        });
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("num6");
            }
        });
        seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("num7");
            }
        });
        eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("num8");
            }
        });
        nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("num9");
            }
        });
        power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("power");
            }
        });
        mute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("mute");
            }
        });
        av.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("tvav");
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("menu");
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("exit");
            }
        });
        vol_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("volUp");
            }
        });
        vol_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("volDown");
            }
        });
        ch_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("chanUp");
            }
        });
        ch_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("chanDown");
            }
        });
        up_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("up");
            }
        });
        down_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("down");
            }
        });
        right_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("right");
            }
        });
        left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("left");
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("back");
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("ok");
            }
        });
        last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("last");
            }
        });

        zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("ok");
            }
        });
        audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("ok");
            }
        });
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("ok");
            }
        });

        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("info");
            }
        });
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("ok");
            }
        });
        display.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("ok");
            }
        });
        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendIRFunction("ok");
            }
        });
    }

    /**
     * Sizes the toolbar and its two buttons, then sets the star button from the stored favourites
     * and wires it to add or remove savedRemote from that list.
     */
    private void Tool() {

        final ImageView fav_btn = findViewById(R.id.fav_btn);
        LinearLayout tool_bar = findViewById(R.id.tool_bar);
        ImageView btn_back = findViewById(R.id.btn_back);

        // Uses the static mContext, which onCreate sets to this activity before Tool is called.
        Utils.setSize(mContext, fav_btn, 49, 36, false);
        Utils.setSize(mContext, tool_bar, 1080, 158, false);
        Utils.setSize(mContext, btn_back, 49, 36, false);


        fav_btn.setVisibility(View.VISIBLE);

        // Favourites are kept as one dash-separated string such as "A-B-C"; null means no
        // favourite has been saved yet.
        String favorites = prefrence_data.getfav();
        if (favorites != null) {
            // The name must be a whole entry of the list, not only part of another favourite's name.
            if (Arrays.asList(favorites.split("-")).contains(savedRemote)) {
                isFound = true;
            }
            if (isFound) {
                fav_btn.setImageResource(R.drawable._fav_press);
            } else {
                fav_btn.setImageResource(R.drawable._fav_unpress);
            }
        } else {
            fav_btn.setImageResource(R.drawable._fav_unpress);
        }
        // Toggles on isFound: when set, removes savedRemote from the stored string; otherwise
        // appends it; the image and isFound are updated to match in both cases.
        fav_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String favorites;
                if (isFound) {
                    favorites = prefrence_data.getfav();

                    // A middle entry is cut together with one dash: removing "B" from "A-B-C"
                    // finds "-B-" and gives "A-C".
                    if (favorites.contains("-" + savedRemote + "-")) {
                        favorites = favorites.replace("-" + savedRemote + "-", "-");
                    } else {
                        if (favorites.endsWith("-" + savedRemote)) {
                            // A last entry drops its leading dash: removing "C" from "A-B-C" keeps
                            // the first 5 - 1 - 1 = 3 characters, giving "A-B".
                            favorites = favorites.substring(0, favorites.length() - savedRemote.length() - 1);
                        } else {
                            if (favorites.startsWith(savedRemote + "-")) {
                                // A first entry drops its trailing dash: removing "A" from "A-B-C"
                                // skips 1 + 1 = 2 characters, giving "B-C".
                                favorites = favorites.substring(savedRemote.length() + 1);
                            } else {
                                if (favorites.equals(savedRemote)) {
                                    // The only entry leaves an empty list, stored as null so the
                                    // next add takes the null branch below.
                                    favorites = null;
                                }
                            }
                        }
                    }


                    // The result is written back even if no case matched, in which case the stored
                    // string is unchanged.
                    prefrence_data.setFav(favorites);
                    fav_btn.setImageResource(R.drawable._fav_unpress);
                    isFound = false;
                } else {
                    // Appends with a dash when a list exists, so "A" becomes "A-B", or starts a
                    // new list holding just the name.
                    if (prefrence_data.getfav() != null) {
                        prefrence_data.setFav(prefrence_data.getfav() + "-" + savedRemote);
                    } else {
                        prefrence_data.setFav(savedRemote);
                    }
                    fav_btn.setImageResource(R.drawable._fav_press);
                    isFound = true;
                }
            }
        });
    }

    /**
     * Passes fixed design sizes to Utils.setSize; groups of keys share a size, such as 178 by 100
     * for the digits, av, audio and zoom, and 140 by 193 for menu, exit, guide and the other tall
     * keys.
     */
    private void resize() {
        Utils.setSize(this, zero, 178, 100, false);
        Utils.setSize(this, one, 178, 100, false);
        Utils.setSize(this, two, 178, 100, false);
        Utils.setSize(this, three, 178, 100, false);
        Utils.setSize(this, four, 178, 100, false);
        Utils.setSize(this, five, 178, 100, false);
        Utils.setSize(this, six, 178, 100, false);
        Utils.setSize(this, seven, 178, 100, false);
        Utils.setSize(this, eight, 178, 100, false);
        Utils.setSize(this, nine, 178, 100, false);
        Utils.setSize(this, av, 178, 100, false);


        Utils.setSize(this, power, 150, 150, false);
        Utils.setSize(this, ok, 130, 130, false);
        Utils.setSize(this, mute, 150, 150, false);
        Utils.setSize(this, menu, 140, 193, false);
        Utils.setSize(this, exit, 140, 193, false);
        Utils.setSize(this, up_arrow, 60, 60, false);
        Utils.setSize(this, down_arrow, 60, 60, false);
        Utils.setSize(this, right_arrow, 60, 60, false);
        Utils.setSize(this, left_arrow, 60, 60,  false);
        Utils.setSize(this, vol_plus, 130, 130, false);
        Utils.setSize(this, vol_minus, 130, 130, false);
        Utils.setSize(this, ch_minus, 130, 130, false);
        Utils.setSize(this, ch_plus, 130, 130, false);
        Utils.setSize(this, back, 210, 210, false);

        Utils.setSize(this, audio, 178, 100, false);
        Utils.setSize(this, zoom, 178, 100, false);

        Utils.setSize(this, guide, 140, 193, false);
        Utils.setSize(this, picture, 140, 193, false);
        Utils.setSize(this, display, 140, 193, false);
        Utils.setSize(this, last, 140, 193, false);
        Utils.setSize(this, sleep, 140, 193, false);
        Utils.setSize(this, fav, 140, 193, false);

        // The outer containers get their own sizes: the whole remote, the box layout and the round
        // control area.
        Utils.setSize(this, remoteLay, 862, 2599, false);
        Utils.setSize(this, box_lay, 767, 451, false);
        Utils.setSize(this, round, 495, 495, false);
    }


    /**
     * Routes a view click through onBackPressed so that it gets the same interstitial handling as
     * the system back key.
     */
    public void GoBack(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // When an interstitial is ready, the close listener is set just before show, and the
        // activity finishes only after the ad is closed.
        if (interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    dratedor_ACGUI.this.finish();

                }
            });
            interstitialAd.show();
        } else {
            // With no loaded interstitial, the normal back handling runs and the activity is
            // finished straight away.
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Reads the JSON file named after the remote from "accodes/" and takes the object stored under
     * that same name, so a remote "X" needs a file whose top object has key "X"; any exception is
     * logged, leaving currentRemote null and the title unset.
     */
    private void loadCurrentRemote(String remoteName) {

        try {
            JSONObject AcCodeData = dratedor_Utils.getJSONObjectFromFile(remoteName, "accodes/");
            currentRemote = AcCodeData.getJSONObject(remoteName);
            Log.e("hello", "=>" + currentRemote);
            this.setTitle(remoteName);
        } catch (Exception e) {
            Log.e("Error:", "msg:" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * A missing key throws JSONException and a null table throws NullPointerException; both are
     * caught and printed, so the tap sends nothing and shows no message.
     */
    public void SendIRFunction(String Function) {

        try {
            String code = currentRemote.getString(Function);
            sendIRCode(code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"WrongConstant", "NewApi"})
    public void sendIRCode(String irCode) {

        // Accepts either Pronto hex, recognised by its "0000 " prefix, or a decimal string
        // "frequency,duration,duration,..."; Pronto is converted first, so every route below
        // parses the decimal form.
        int[] pattern;
        if (irCode.startsWith("0000 ")) {//Check if it pronto hex
            irCode = convertProntoHexStringToIntString(irCode);
        }
        // HTC route: the parsed pattern is passed to transmit without any timing scaling.
        if ("HTC".equals(manufacturer) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                //Convert string to int array and transmit
                String[] tmpArray = irCode.split(",");
                // Example: "38028,343,172" gives frequency 38028 and pattern {343, 172}; a
                // non-numeric entry throws NumberFormatException, which the catch turns into a
                // toast.
                int frequency = Integer.parseInt(tmpArray[0]);

                pattern = new int[tmpArray.length - 1];
                for (int i = 0; i < tmpArray.length - 1; i++) {
                    pattern[i] = Integer.parseInt(tmpArray[i + 1]);
                }
                mCIR.transmit(frequency, pattern);
                Log.e("INT", "=>" + frequency);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(" IR ", "Error HTC IR transmitting.");
                Toast.makeText(this.getApplicationContext(), "Error HTC IR transmitting.Your HTC has IR blaster ?", Toast.LENGTH_SHORT).show();
            }
        } else if ((manufacturer.equalsIgnoreCase("lge") && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !LGIRst) || LGIRst2) {
            // LG route: the same parsing, but the pattern is always scaled before sendIRPattern,
            // whatever needsTimingScale holds.
            try {
                //Convert string to int array and transmit
                String[] tmpArray = irCode.split(",");
                int frequency = Integer.parseInt(tmpArray[0]);

                pattern = new int[tmpArray.length - 1];
                for (int i = 0; i < tmpArray.length - 1; i++) {
                    pattern[i] = Integer.parseInt(tmpArray[i + 1]);
                }
                int patternLength = pattern.length;
                for (int i = 0; i < patternLength; i++) {
                    // Multiplies a count of carrier periods by the period length in microseconds:
                    // 343 at 38028 Hz gives 343 * 1000000 / 38028 = 9019.6, truncated to 9019.
                    pattern[i] = (int) ((pattern[i] * 1000000f) / frequency);
                }
                Log.e("INT", "=>" + frequency);

                mIR.sendIRPattern(frequency, pattern);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(" IR ", "Error LGE IR transmitting.");
                Toast.makeText(this.getApplicationContext(), "Error LG IR transmitting...", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Platform route only when API 19 or higher and an emitter was found in onCreate;
            // otherwise the reflective service below is tried.
            if (currentapiVersion >= Build.VERSION_CODES.KITKAT && IRb) {
                try {
                    //Convert string to int array and transmit
                    String[] tmpArray = irCode.split(",");
                    int frequency = Integer.parseInt(tmpArray[0]);
                    pattern = new int[tmpArray.length - 1];
                    for (int i = 0; i < tmpArray.length - 1; i++) {
                        pattern[i] = Integer.parseInt(tmpArray[i + 1]);
                    }
                    // Scaling is applied only when onCreate set needsTimingScale; otherwise the
                    // parsed counts go to transmit unchanged.
                    if (this.needsTimingScale) {
                        int patternLength = pattern.length;
                        for (int i = 0; i < patternLength; i++) {
                            pattern[i] = (int) ((pattern[i] * 1000000f) / frequency);
                        }
                    }
                    Log.e("INT", "=>" + pattern);
                    this.CIR.transmit(frequency, pattern);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(" IR ", "Error transmitting." + e.getMessage());
                    Toast.makeText(this.getApplicationContext(), "Error IR transmitting.", Toast.LENGTH_LONG).show();
                }
            } else {
                // Reflective route: looks up the "irda" system service and its
                // write_irsend(String) method and passes the decimal code string; if the service
                // is missing, getClass on null throws, and the catch shows the toast.
                try {
                    this.samsungIrService = getSystemService("irda");
                    this.irsendMethod = samsungIrService.getClass().getMethod("write_irsend", String.class);
                    this.irsendMethod.invoke(this.samsungIrService, irCode);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Samsung IR ", "Error IR transmitting...");
                    Toast.makeText(this.getApplicationContext(), "Error transmitting IR signal... Your phone or tablet has IR ?", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Returns null before any instance has run onCreate and after the instance it holds has been
     * destroyed.
     */
    public static Context getContext() {
        return mContext;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so that the finished activity can be freed.
        if (mContext == this) {
            mContext = null;
        }
    }

    /*********
     * LG Code
     *********/

    private dratedor_IRBlaster mIR;
    /**
     * Only IRBlasterReady acts; the device-id and learning callbacks are left empty.
     */
    public dratedor_IRBlasterCallback mIrBlasterReadyCallback = new dratedor_IRBlasterCallback() {

        @Override
        public void newDeviceId(int deviceId) {

        }

        @Override
        public void learnIRCompleted(int deviceId) {

        }

        @Override
        public void IRBlasterReady() {
            android.util.Log.d("IR", "dratedor_IRBlaster is really ready");
            mIR_ready = true;
        }
    };
    /**
     * Set to true by IRBlasterReady.
     */
    boolean mIR_ready = false;

    /*********
     * HTC Code
     *********/

    dratedor_ConsumerIrManagerCompat mCIR;

    /**
     * Convert hex string to intstring for pronto -irCode
     *
     * @param hex Pronto hex string
     * @return Int string
     */
    public String convertProntoHexStringToIntString(String hex) {

        //The length of pronto preamble
        final short PREAMBLE_PRONTO_SIZE = 4;

        // Splits on single spaces; word 1 is the frequency word, words 2 and 3 are skipped, and
        // every word from index 4 is parsed as hex into a decimal duration.
        String[] prontoArray = hex.split(" ");
        StringBuilder convertedString = new StringBuilder();
        String hexFrequency = prontoArray[1];
        String freqString = getFrequency(hexFrequency) + ",";
        convertedString.append(freqString);
        for (int i = PREAMBLE_PRONTO_SIZE; i < prontoArray.length; i++) {
            int timeLength = Integer.parseInt(prontoArray[i], 16);
            freqString = String.valueOf(timeLength) + ",";
            convertedString.append(freqString);
        }
        // Example: "0000 006D 0002 0000 0157 00AC" becomes "38028,343,172,"; the trailing comma is
        // harmless because String.split drops trailing empty strings in sendIRCode.
        return convertedString.toString();
    }

    /**
     * Computes 1000000 / (0.241246 * word) and truncates: "006D" is 109, 109 * 0.241246 = 26.2958,
     * and 1000000 / 26.2958 = 38028.9, giving "38028"; a word of "0000" divides by zero as a
     * double and the cast gives Integer.MAX_VALUE.
     */
    public static String getFrequency(String hex) {
        int a;
        a = Integer.parseInt(hex, 16);
        double b = 0.241246;
        a = (int) (1000000 / (b * a));
        return String.valueOf(a);
    }

    /**
     * Key bound and sized like the digit keys; its listener sends "tvav".
     */
    ImageView av;
    /**
     * Set only in onCreate's platform route; read by sendIRCode's ConsumerIrManager branch.
     */
    boolean needsTimingScale = false;

    /**
     * The request comes from ConsentSDK.getAdRequest; onBackPressed shows this ad only if it has
     * finished loading.
     */
    private void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId( getString(R.string.admob_fullscreen_id) );
        interstitialAd.loadAd( ConsentSDK.getAdRequest(this) );
    }


    /**
     * The ad size has to be set on the AdView before loadAd is called.
     */
    private void loadBanner() {
        AdSize adSize = getAdSize();
        // Set the ad size
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        adView.loadAd( ConsentSDK.getAdRequest(this) );
    }

    // Determine the screen width (less decorations) to use for the ad width.
    private AdSize getAdSize() {
        // Converts the display width from pixels to density-independent units: 1080 pixels at
        // density 3.0 gives an adaptive banner width of 360.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize( this, adWidth );
    }
}
