/*
 * Builds the pupils' main screen: the layout's toolbar becomes the action bar, a ViewPager2 gets
 * three pages from an anonymous FragmentStateAdapter, and TabLayoutMediator labels the tabs from
 * TAB_TITLES. Plan pages receive their address as a fragment argument, resolved from the resource
 * ids that planUrls returns, so a subclass changes the addresses by overriding that one method.
 */
package com.norronor.wigvertretungsplan;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.norronor.wigvertretungsplan.databinding.ActivityMainSBinding;

/**
 * Main screen for pupils: a toolbar and three tabs, today's plan, tomorrow's plan and the info page.
 */
public class MainActivityS extends AppCompatActivity {

    /**
     * The index order must match createFragment (0 today, 1 tomorrow, 2 info), and the length (3)
     * is also the page count.
     */
    private static final int[] TAB_TITLES = {R.string.tab_today, R.string.tab_tomorrow, R.string.tab_info};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainSBinding binding = ActivityMainSBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarS);

        binding.viewPager2S.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Checked first because planUrls has only two entries, and indexing it with 2
                // would throw ArrayIndexOutOfBoundsException.
                if (position == 2) {
                    return new ThirdFragment();
                }
                Fragment plan = position == 0 ? new FirstFragmentS() : new SecondFragmentS();
                Bundle args = new Bundle();
                // Both plan fragments read the same key. The id is resolved to text here; for
                // example, position 1 on MainActivity gives the text of
                // R.string.url_plan_tomorrow.
                args.putString(FirstFragmentS.ARG_URL, getString(planUrls()[position]));
                plan.setArguments(args);
                return plan;
            }

            @Override
            public int getItemCount() {
                return TAB_TITLES.length;
            }
        });
        // attach must follow setAdapter, because TabLayoutMediator throws IllegalStateException
        // when the pager has no adapter yet.
        new TabLayoutMediator(binding.tabLayoutS, binding.viewPager2S,
                (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }

    /**
     *  @return the string settings of today's and tomorrow's plan page
     */
    protected int[] planUrls() {
        return new int[]{R.string.url_plan_today_s, R.string.url_plan_tomorrow_s};
    }
}
