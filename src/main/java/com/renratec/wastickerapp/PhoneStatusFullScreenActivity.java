/*
 * Shows a list of status items as swipeable full-screen pages, one prebuilt fragment per item,
 * opening at the index from the "position" extra. onCreate sets full-screen window flags and the
 * layout, then setupViews wires the pager, adapter, page transformer and buttons. The field
 * position is shared state: the page listener updates it, and the share, save and WhatsApp buttons
 * read it to choose the item they act on. On each page change the fragments get activate and
 * deactivate calls, limited to the selected page and its direct neighbours.
 */
package com.renratec.wastickerapp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import unnamed.ActivityPhoneStatusFullScreeenBinding;
import unnamed.AppConstants;
import unnamed.ToolbarPagerBinding;
import unnamed.DataBindingUtil;
import unnamed.DepthPageTransformer;
import unnamed.FileSaver;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.NetworkUtils;
import unnamed.StatusItem;
import unnamed.StickerFragment;

/**
 * Full-screen pager over the StatusItem list passed in the "Array" extra. One StickerFragment is
 * built per item up front, and the list is kept in step with the instances the pager shows.
 */
public class PhoneStatusFullScreenActivity extends AppCompatActivity {

    public ImageView shareButton;
    public ImageView saveButton;
    public ImageView actionButton;
    public ImageView backButton;
    public ViewPager viewPager;
    /**
     * Indexed like stickers; the adapter replaces entries with the instances the pager actually
     * shows.
     */
    public ArrayList<StickerFragment> fragments = new ArrayList<>();
    public ArrayList<StatusItem> stickers;

    public ActivityPhoneStatusFullScreeenBinding binding;
    /**
     * Index of the selected page; 0 unless the intent carries a "position" extra.
     */
    public int position;
    public StickerPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);//show the activity in full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppConstants.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_status_full_screeen);
        setSupportActionBar(binding.toolbar);
        setupHook();
        try {
            setupViews();
        } catch (NoSuchMethodError e) {
        }
        NetworkUtils.initAds(this);
    }

    public final void setupHook() {
    }

    /**
     * Advances only when a later page exists; with 3 stickers and the pager on index 2, nothing
     * happens.
     */
    public void showNextPage() {
        if (viewPager != null && viewPager.getCurrentItem() < stickers.size() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    /**
     * Steps back one page unless the pager is already on index 0.
     */
    public void showPreviousPage() {
        if (viewPager != null && viewPager.getCurrentItem() >= 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    public final void setupViews() {

        ToolbarPagerBinding contentPhoneStatusBinding = binding.content;

        shareButton = contentPhoneStatusBinding.shareButton;
        saveButton = contentPhoneStatusBinding.saveButton;
        actionButton = contentPhoneStatusBinding.actionButton;
        backButton = contentPhoneStatusBinding.backButton;

        viewPager = contentPhoneStatusBinding.viewPager;
        stickers = new ArrayList<>();

        // The "Array" extra must hold a serialized ArrayList of StatusItem; its elements are added
        // to a new list.
        stickers.addAll((ArrayList<StatusItem>) getIntent().getSerializableExtra("Array"));

        // Each fragment gets its own item under the "arraylist" argument key, so index i in
        // fragments and stickers refers to the same item.
        for (int i = 0; i < stickers.size(); i++) {
            Fragment fragment = new StickerFragment();
            Bundle data = new Bundle();
            data.putSerializable("arraylist", stickers.get(i));
            fragment.setArguments(data);
            fragments.add((StickerFragment) fragment);
        }

        adapter = new StickerPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        try {
            // The transformer is created by reflection from the class held in
            // PageTransformerHolder; if creation throws, the error is printed and no transformer
            // is set.
            viewPager.setPageTransformer(true, new PageTransformerHolder(DepthPageTransformer.class).transformerClass.newInstance());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("position"))
            position = getIntent().getExtras().getInt("position");
        // This runs before the page listener is attached, so the initial jump does not reach
        // onPageSelected; the first page is activated separately below.
        viewPager.setCurrentItem(position);

        // Posting defers activation to the view's message queue, after the current setup pass,
        // once the pager can attach its fragments.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                fragments.get(position).activate();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                position = i;

                // Only the new page and its direct neighbours are toggled: index 0 deactivates 1,
                // the last index deactivates the one before it, and index 2 of 5 activates 2 while
                // deactivating 1 and 3.
                if (position == 0) {
                    fragments.get(i).activate();
                    fragments.get(i + 1).deactivate();
                } else if (position == fragments.size() - 1) {
                    fragments.get(i).activate();
                    fragments.get(i - 1).deactivate();
                } else {
                    fragments.get(i).activate();
                    fragments.get(i - 1).deactivate();
                    fragments.get(i + 1).deactivate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(PhoneStatusFullScreenActivity.this, R.anim.image_click));
                // Every action button uses stickers.get(position), so it follows the page last
                // reported by onPageSelected or the starting position.
                FileSaver.shareSticker(PhoneStatusFullScreenActivity.this, stickers.get(position));
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(PhoneStatusFullScreenActivity.this, R.anim.image_click));
                FileSaver.saveStickerToStatus(PhoneStatusFullScreenActivity.this, stickers.get(position));
            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(PhoneStatusFullScreenActivity.this, R.anim.image_click));
                FileSaver.shareToWhatsApp(PhoneStatusFullScreenActivity.this, stickers.get(position));
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                v.startAnimation(AnimationUtils.loadAnimation(PhoneStatusFullScreenActivity.this, R.anim.image_click));
                onBackPressed();
            }
        });
    }

    /**
     * Serves the prebuilt fragments; getCount follows stickers, which has the same size as
     * fragments.
     */
    public class StickerPagerAdapter extends FragmentPagerAdapter {
        public StickerPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public int getCount() {
            return stickers.size();
        }

        @Override
        public Fragment getItem(int position) {


            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter can return a fragment the FragmentManager already holds, for
            // example after the activity is recreated, instead of calling getItem. Writing it back
            // keeps activate and deactivate aimed at the fragment on screen.
            StickerFragment fragment = (StickerFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }
    }

    /**
     * Pairs a PageTransformer class with its simple name, which toString returns, e.g.
     * "DepthPageTransformer".
     */
    public static final class PageTransformerHolder {
        public final Class<? extends ViewPager.PageTransformer> transformerClass;
        public final String simpleName;

        public PageTransformerHolder(Class<? extends ViewPager.PageTransformer> transformerClass) {
            this.transformerClass = transformerClass;
            this.simpleName = transformerClass.getSimpleName();
        }

        @Override
        public String toString() {
            return simpleName;
        }
    }
}
