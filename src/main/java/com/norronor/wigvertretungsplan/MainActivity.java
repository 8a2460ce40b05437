/*
 * Teachers' variant of MainActivityS: it only swaps the plan addresses that the inherited pager
 * hands to today's and tomorrow's tabs.
 */
package com.norronor.wigvertretungsplan;

/**
 * Main screen for teachers: the pupils' screen, with the teachers' plan pages.
 */
public class MainActivity extends MainActivityS {

    @Override
    protected int[] planUrls() {
        return new int[]{R.string.url_plan_today, R.string.url_plan_tomorrow};
    }
}
