// Stand-in for XUI's SimpleImageBanner, built on android.widget.FrameLayout holding an androidx
// ViewPager: one page per BannerItem (its image loaded with Glide, its title along the bottom),
// taps reported with the item's position, and pages turned every 5 s once scrolling is started.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SimpleImageBanner extends FrameLayout {
    public interface OnItemClickListener<E> {
        void onItemClick(View view, E item, int position);
    }

    private static final long PERIOD_MS = 5000;
    private final ViewPager pager;
    private final List<BannerItem> items = new ArrayList<>();
    private OnItemClickListener<BannerItem> listener;
    private boolean autoScroll;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // From the last page the stub sets page 0, so the pager scrolls back through every
            // page in between, while XUI's banner loops on by default.
            if (items.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size());
            postDelayed(this, PERIOD_MS);
        }
    };

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return items.size(); }

            @Override
            public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override
            public int getItemPosition(Object object) { return POSITION_NONE; }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = page(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private View page(int position) {
        BannerItem item = items.get(position);
        FrameLayout page = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (item.imgUrl != null) Glide.with(image).load(item.imgUrl).into(image);
        TextView title = new TextView(getContext());
        title.setText(item.title);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0x66000000);
        title.setPadding(16, 8, 16, 8);
        page.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        page.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(v, item, position);
        });
        return page;
    }

    /** setSource */
    public SimpleImageBanner y(List<BannerItem> source) {
        items.clear();
        items.addAll(source);
        pager.getAdapter().notifyDataSetChanged();
        return this;
    }

    /** setOnItemClickListener */
    public void x(OnItemClickListener<BannerItem> listener) {
        this.listener = listener;
    }

    /** setAutoScrollEnable */
    public SimpleImageBanner w(boolean enable) {
        autoScroll = enable;
        return this;
    }

    /** startScroll: turns the pages while auto scrolling is enabled and the banner is attached */
    public void C() {
        removeCallbacks(turnPage);
        if (autoScroll) postDelayed(turnPage, PERIOD_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
