/*
 * Refreshes the pager adapter's page whenever a page other than the first is selected; the scroll
 * callbacks are ignored.
 */
package com.pelverix.tienganhthongdung;

import androidx.viewpager.widget.ViewPager;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    private MainActivity activity;

    PageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Selecting position 0 never calls refreshPage, so the first page is left as it is.
        if (position > 0) {
            this.activity.pagerAdapter.refreshPage(position);
        }
    }
}
