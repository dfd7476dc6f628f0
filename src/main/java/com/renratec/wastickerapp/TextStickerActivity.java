/*
 * Lets the user type text and previews it in a grid of text stickers through TextStickerAdapter,
 * drawn in the styles that StickerStyles.load prepares. The items list is shared with the adapter,
 * and updateItems rebuilds it or rewrites its text whenever the input changes or the refresh
 * button is tapped. The menu opens TextStatusCategory for result with request code 2, and a
 * non-empty MESSAGE that comes back is written into the input, which in turn refreshes the grid.
 * The screen finishes on resume once AppConstants.pickupDone is set.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import unnamed.ActivityTextStickerBinding;
import unnamed.AppConstants;
import unnamed.NetworkUtils;
import unnamed.ResponseBase;
import unnamed.StickerStyles;
import unnamed.TextStickerAdapter;
import unnamed.TextStickerItem;
import unnamed.DataBindingUtil;

public class TextStickerActivity extends AppCompatActivity {

    public ActivityTextStickerBinding binding;
    public RecyclerView recyclerView;
    public TextStickerAdapter adapter;
    /**
     * Shared with the adapter by reference; updateItems changes it in place and then notifies the
     * adapter.
     */
    public ArrayList<Object> items;
    public EditText editText;
    public ImageView imageView;
    public AdView adView;
    public boolean hasChanged = false;
    /**
     * Both come from the launching intent in onCreate; type is passed to the adapter.
     */
    public String type = "";
    public String text = "";

    public static void setLightStatusBar(View view, Activity activity) {
        // Added in API level 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * With empty text nothing changes and no redraw happens. With isImmediate set, it only
     * redraws. Otherwise an empty list gets 4 new items holding the text. A non-empty list is
     * reset to 4 fresh items when isTransition is set, or else each TextStickerItem in it has its
     * text rewritten.
     */
    public void updateItems(boolean isImmediate, boolean isTransition) {
        String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            if (!isImmediate) {
                if (!this.items.isEmpty()) {
                    int i = 0;
                    if (isTransition) {
                        this.items.clear();
                        // After this loop i is 4, so the rewrite loop below starts past the new
                        // items. For example, with 4 items it runs zero times.
                        for (; i < 4; i++) {
                            this.items.add(new TextStickerItem(text));
                        }
                    }
                    // after a reset, the freshly added items already hold the text
                    for (; i < this.items.size(); i++) {
                        if (this.items.get(i) instanceof TextStickerItem) {
                            ((TextStickerItem) this.items.get(i)).setText(text);
                        }

                    }

                } else {
                    for (int i = 0; i < 4; i++) {
                        this.items.add(new TextStickerItem(text));
                    }
                }
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches the request code used in onOptionsItemSelected. TextStatusCategory always
        // answers with result code 2 and a MESSAGE extra, which is empty when the user backed out.
        if (requestCode == 2) {
            String receivedMessage = data.getStringExtra("MESSAGE");
            if (!receivedMessage.equals("")) {
                this.editText.setText(receivedMessage);
                // Clears the shared message so TextStatusCategory's onResume does not return it
                // again the next time it opens. setText above also fires the TextWatcher, which
                // refreshes the grid.
                AppConstants.selectedMessage = "";
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_sticker);

        Toolbar toolbar = binding.toolbar;
        // setupToolbar already installs the toolbar and a finish-on-up listener; the calls below
        // set the title and listeners again.
        setupToolbar();
        setSupportActionBar(toolbar);


        this.type = getIntent().getStringExtra("type");
        this.text = getIntent().getStringExtra("text");

        editText = binding.content.textInput;
        // Loaded before the adapter is built in the Runnable below.
        StickerStyles.load(this);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.text_Sticker));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextStickerActivity.this.onBackPressed();
            }
        });
        this.imageView = binding.content.refreshButton;
        // The listener set last replaces the one above it, so up navigation finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextStickerActivity.this.finish();
            }
        });
        this.items = new ArrayList<>();
        this.hasChanged = this.hasChanged;
        // Set before the TextWatcher is added, so this does not call updateItems. The first fill
        // comes from the Runnable below instead.
        this.editText.setText(this.text);
        this.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextStickerActivity.this.updateItems(false, true);
            }
        });
        this.adView = NetworkUtils.loadBanner(this, binding.content.adContainer, binding.content.adLayout);
        // onCreate runs on the UI thread, so runOnUiThread runs this at once. The adapter and
        // recycler exist before the first updateItems, which fills 4 items if the intent text is
        // non-empty.
        runOnUiThread(new Runnable() {
            public void run() {
                TextStickerActivity textStickerActivity = TextStickerActivity.this;
                textStickerActivity.adapter = new TextStickerAdapter(textStickerActivity, textStickerActivity.items, textStickerActivity.type);
                TextStickerActivity.this.setupRecyclerView();
                TextStickerActivity.this.updateItems(false, false);
            }
        });
        // Every edit rewrites the text of the existing items, or creates 4 items if the list is
        // still empty.
        this.editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                TextStickerActivity.this.updateItems(false, false);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        runOnUiThread(new Runnable() {
            public void run() {
                NetworkUtils.initAds(TextStickerActivity.this);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_open_status, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_open_quotes) {
            // Request code 2 is what onActivityResult checks for.
            startActivityForResult(new Intent(this, TextStatusCategory.class), 2);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes this screen once AppConstants.pickupDone is set, for example when returning from
        // a screen that sets it.
        if (AppConstants.pickupDone)
            finish();

        if (adView != null)
            adView.resume();
    }

    public void setupRecyclerView() {


        this.recyclerView = binding.content.recyclerView;
        this.recyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 2);
        layoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // ResponseBase entries span both columns; every other item takes one.
                return TextStickerActivity.this.items.get(position) instanceof ResponseBase ? 2 : 1;
            }
        });
        layoutManager2.setItemPrefetchEnabled(true);
        // Lays out up to 8 items ahead of time, enough for the first 4 stickers and more.
        layoutManager2.setInitialPrefetchItemCount(8);
        this.recyclerView.setLayoutManager(layoutManager2);
        this.recyclerView.setAdapter(this.adapter);
    }


    public final void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

}
