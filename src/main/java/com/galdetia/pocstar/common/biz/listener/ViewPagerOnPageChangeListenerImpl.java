/*
 * ViewPager page listener with empty scroll callbacks, leaving onPageSelected as the only method
 * subclasses must implement.
 */
package com.galdetia.pocstar.common.biz.listener;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerOnPageChangeListenerImpl implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
