/*
 * Reads and writes the favorites string, which is kept under one key in the private "MyData"
 * preferences file. One editor is created up front and reused for every write.
 */
package dratedor.daewoo_tv.remote_controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Prefrence_Data {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    String fav = "fav";

    public Prefrence_Data(Context context) {
        pref = context.getSharedPreferences("MyData", Activity.MODE_PRIVATE);
        editor = pref.edit();
    }

    public String getfav() {
        return pref.getString(fav, null);
    }

    public void setFav(String favorites) {
        editor.putString(fav, favorites);
        // commit writes synchronously. Passing null removes the key, after which getfav returns
        // null.
        editor.commit();
    }

}
