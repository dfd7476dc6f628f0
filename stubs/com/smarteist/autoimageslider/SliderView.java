/*
 * Stand-in for the auto image slider library's view (not served): a ViewPager that shows the
 * adapter's pages and, while auto cycle runs, turns them every scroll time: to the right (0), to
 * the left (1), or back and forth (2), wrapping at the ends.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private SliderViewAdapter<SliderViewAdapter.ViewHolder> sliderAdapter;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;
    private int autoCycleDirection;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private int step = 1;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 1) {
                int current = pager.getCurrentItem();
                int next;
                if (autoCycleDirection == 2) {
                    if (current + step < 0 || current + step >= count) {
                        step = -step;
                    }
                    next = current + step;
                } else {
                    next = (current + (autoCycleDirection == 1 ? count - 1 : 1)) % count;
                }
                pager.setCurrentItem(next, true);
            }
            if (autoCycle) {
                postDelayed(this, scrollTimeInSec * 1000L);
            }
        }
    };

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter<? extends SliderViewAdapter.ViewHolder> adapter) {
        sliderAdapter = (SliderViewAdapter<SliderViewAdapter.ViewHolder>) adapter;
        final PagerAdapter pages = new PagerAdapter() {
            @Override
            public int getCount() {
                return sliderAdapter.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                SliderViewAdapter.ViewHolder holder = sliderAdapter.onCreateViewHolder(container);
                sliderAdapter.onBindViewHolder(holder, position);
                container.addView(holder.itemView);
                return holder.itemView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };
        sliderAdapter.setObserver(new Runnable() {
            @Override
            public void run() {
                pages.notifyDataSetChanged();
            }
        });
        pager.setAdapter(pages);
    }

    /**
     * The animation is only stored, because this stub draws no page indicator; the library's
     * SliderView animates its indicator in the chosen way.
     */
    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        this.indicatorAnimation = animation;
    }

    /**
     * The transform is only stored, so pages turn with the ViewPager's plain slide; the library's
     * SliderView sets a matching page transformer on its pager.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        this.transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        if (!autoCycle) {
            removeCallbacks(turnPage);
        }
    }

    public void startAutoCycle() {
        removeCallbacks(turnPage);
        autoCycle = true;
        postDelayed(turnPage, scrollTimeInSec * 1000L);
    }
}
