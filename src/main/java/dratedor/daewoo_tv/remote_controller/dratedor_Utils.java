package dratedor.daewoo_tv.remote_controller;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads the remotes bundled in the app's assets. Both methods are static, so each takes its
 * context from the screen that calls it.
 */
public class dratedor_Utils {

    /**
     * The names of the files in the assets folder, through the remote list's context.
     */
    public static ArrayList<String> lst(String folder) {
        // Stays empty, not null, when listing fails, so a caller can loop over it without a check.
        ArrayList<String> names = new ArrayList<>();
        // Only an IOException is caught and printed; any other exception still reaches the caller.
        try {
            names.addAll(Arrays.asList(dratedor_Main2Activity.getContext().getAssets().list(folder)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return names;
    }

    /**
     * Parses the assets file folder + name, through the remote screen's context. A missing file
     * or bad JSON is thrown to the caller.
     */
    public static JSONObject getJSONObjectFromFile(String name, String folder) throws IOException, JSONException {
        // folder and name are joined as given, so folder needs its own trailing slash: "a/" + "b"
        // is "a/b", but "a" + "b" is "ab".
        InputStream in = dratedor_ACGUI.getContext().getAssets().open(folder + name);
        try {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read gives -1 only at end of stream; shorter reads are copied n bytes at a time.
            for (int n; (n = in.read(buffer)) != -1; ) {
                text.write(buffer, 0, n);
            }
            // Decoded only after every byte is in, so a multi-byte character split across two
            // reads stays whole.
            return new JSONObject(text.toString("UTF-8"));
        } finally {
            // Runs even when parsing throws.
            in.close();
        }
    }
}
