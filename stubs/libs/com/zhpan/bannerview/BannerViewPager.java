// Stand-in for BannerViewPager (io.github.zhpanvip:bannerviewpager, not served here), handed on to androidx's
// ViewPager2. Calls: t0 = page margin, z0 = reveal width of the neighbour pages, k = create, L = refresh data,
// J0 = stop the loop.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager2 pager;
    private BaseBannerAdapter<T> adapter;

    public BannerViewPager(Context context) { this(context, null); }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOffscreenPageLimit(1);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) { return this; }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) { return this; }

    public BannerViewPager<T> t0(int pageMargin) {
        pager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public BannerViewPager<T> z0(int leftRevealWidth, int rightRevealWidth) {
        RecyclerView list = (RecyclerView) pager.getChildAt(0);
        list.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
        list.setClipToPadding(false);
        return this;
    }

    public void k() { pager.setAdapter(adapter); }

    public void L(List<? extends T> list) {
        adapter.data.clear();
        if (list != null) adapter.data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void J0() { }

    public int getCurrentItem() { return pager.getCurrentItem(); }
}
