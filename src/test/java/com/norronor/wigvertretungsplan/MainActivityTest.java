/*
 * Drives both main screens through Robolectric. assertTabs checks the three tab labels, page
 * selects a tab and returns the fragment view the pager then shows, and planUrl reads the address
 * the WebView on that page was asked to load. The teachers' test reuses the same helpers, so only
 * the expected addresses differ.
 */
package com.norronor.wigvertretungsplan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tests of both main screens: the pupils' MainActivityS and the teachers' MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pupilsScreenShowsToolbarTabsAndTheirPages() {
        MainActivityS main = Robolectric.buildActivity(MainActivityS.class).setup().get();
        assertEquals("WIG Vertretungsplan", ((Toolbar) main.findViewById(R.id.toolbar_s)).getTitle().toString());
        assertTabs(main);
        assertEquals(main.getString(R.string.url_plan_today_s), planUrl(main, 0));
        assertEquals(main.getString(R.string.url_plan_tomorrow_s), planUrl(main, 1));

        // Position 2 is the info page, which has no WebView and is checked by its texts.
        View info = page(main, 2);
        assertEquals("Vertretungsplan", text(info, R.id.text_third_title));
        assertEquals(main.getString(R.string.info_text), text(info, R.id.text_third_frag));
        assertEquals(main.getString(R.string.info_contact), text(info, R.id.text_contact));
    }

    @Test
    public void teachersScreenLoadsTheTeachersPlans() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTabs(main);
        assertEquals(main.getString(R.string.url_plan_today), planUrl(main, 0));
        assertEquals(main.getString(R.string.url_plan_tomorrow), planUrl(main, 1));
    }

    private static void assertTabs(AppCompatActivity main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout_s);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Heute", tabs.getTabAt(0).getText().toString());
        assertEquals("Morgen", tabs.getTabAt(1).getText().toString());
        assertEquals("Info", tabs.getTabAt(2).getText().toString());
    }

    /** Chooses the tab and returns the page that the pager then shows. */
    private static View page(AppCompatActivity main, int position) {
        ((TabLayout) main.findViewById(R.id.tab_layout_s)).getTabAt(position).select();
        // Selecting a tab only posts the page switch and its fragment transaction; idling the main
        // looper runs them before the view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, ((ViewPager2) main.findViewById(R.id.view_pager2_s)).getCurrentItem());
        // FragmentStateAdapter tags each fragment with "f" plus its item id, which equals the
        // position with the default ids. requireView throws if the page has no view yet.
        return main.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    private static String planUrl(AppCompatActivity main, int position) {
        WebView plan = page(main, position).findViewById(R.id.wView_first_frag_s);
        // The shadow records the address given to loadUrl, so no page is fetched.
        return shadowOf(plan).getLastLoadedUrl();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
