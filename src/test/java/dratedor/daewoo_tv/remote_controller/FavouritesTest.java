/*
 * Checks that a remote's star and the favourites list's remove button both edit one stored string
 * of names joined with "-", read back through Prefrence_Data on the same application.
 */
package dratedor.daewoo_tv.remote_controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private final AppHost host = new AppHost();
    private final Prefrence_Data favourites = new Prefrence_Data(RuntimeEnvironment.getApplication());

    /**
     * The star's source drawable: _fav_press for a favourite, _fav_unpress otherwise.
     */
    private int star(Activity screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.fav_btn)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A row's remove button, reached through the parent of the view showing its name.
     */
    private View unfavOf(String name) {
        return ((View) host.find(name).getParent()).findViewById(R.id.unfav);
    }

    @Test
    public void starredRemotesAreListedAndCanBeRemoved() throws Exception {
        host.start();
        host.click(R.id.btn_remotes);
        host.click(host.find("Daewoo TV 1"));
        assertEquals(R.drawable._fav_unpress, star(host.top()));
        host.click(R.id.fav_btn);
        assertEquals(R.drawable._fav_press, star(host.top()));
        assertEquals("Daewoo TV 1", favourites.getfav());
        host.click(R.id.btn_back);
        host.click(host.find("Daewoo TV 2"));
        host.click(R.id.fav_btn);
        // A second star appends after a dash, keeping the order of starring.
        assertEquals("Daewoo TV 1-Daewoo TV 2", favourites.getfav());
        host.click(R.id.btn_back);
        host.click(host.find("Daewoo TV 1"));
        assertEquals(R.drawable._fav_press, star(host.top()));
        host.click(R.id.btn_back);
        host.click(R.id.btn_back);

        host.click(R.id.btn_favourites);
        assertNotNull(host.find("Daewoo TV 1"));
        host.click(unfavOf("Daewoo TV 1"));
        assertNull(host.find("Daewoo TV 1"));
        assertEquals("Daewoo TV 2", favourites.getfav());

        // After unstarring on the remote, the resumed list drops the row, and removing the last
        // name leaves no value, so getfav gives null.
        host.click(host.find("Daewoo TV 2"));
        host.click(R.id.fav_btn);
        host.click(R.id.btn_back);
        assertNull(host.find("Daewoo TV 2"));
        assertNull(favourites.getfav());
    }

    @Test
    public void bothPlacesRemoveAnEntryInTheMiddleAtTheEndAtTheStartOrAloneAndNoOtherName() throws Exception {
        // Pairs of stored strings before and after removing "B". The last two check that only a
        // whole name between dashes goes, never part of "BC" or "AB".
        String[][] cases = {{"A-B-C", "A-C"}, {"A-B", "A"}, {"B-A", "A"}, {"B", null}, {"A-BC-B", "A-BC"}, {"B-AB-C", "AB-C"}};
        host.start();
        for (String[] removal : cases) {
            favourites.setFav(removal[0]);
            // Built outside the host, so tapping its star only changes the stored string.
            dratedor_ACGUI remote = Robolectric.buildActivity(dratedor_ACGUI.class, new Intent().putExtra("acname", "B")).setup().get();
            remote.findViewById(R.id.fav_btn).performClick();
            assertEquals(removal[0], removal[1], favourites.getfav());

            favourites.setFav(removal[0]);
            host.click(R.id.btn_favourites);
            host.click(unfavOf("B"));
            assertEquals(removal[0], removal[1], favourites.getfav());
            assertNull(host.find("B"));
            // Leaves the list so the next case starts from the launcher.
            host.back();
        }

        // A stored "BC" must not count as "B", so the star shows unpressed and starring appends.
        favourites.setFav("A-BC");
        dratedor_ACGUI remote = Robolectric.buildActivity(dratedor_ACGUI.class, new Intent().putExtra("acname", "B")).setup().get();
        assertEquals(R.drawable._fav_unpress, star(remote));
        remote.findViewById(R.id.fav_btn).performClick();
        assertEquals("A-BC-B", favourites.getfav());
    }
}
