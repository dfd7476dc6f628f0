/*
 * Renders whatever the user types in 101 numbered text styles, one per RecyclerView row, each row
 * with copy and share buttons. Every edit goes through the text watcher, which recomputes the
 * shared styledText field and has the adapter redraw all rows. When a row is bound, it passes
 * styledText and its number to FontStyles.applyStyle. When the screen is opened with a non-empty
 * EXTRA_PROCESS_TEXT, that text goes into the input and typing is blocked. A tap on a row then
 * returns that row's text as the activity result instead of copying or sharing it.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import unnamed.ActivityStylishTextBinding;
import unnamed.AdManager;
import unnamed.AppConstants;
import androidx.core.content.ContextCompat;
import unnamed.DataBindingUtil;
import unnamed.FontStyles;
import unnamed.ItemHomeRecycleviewBinding;
import unnamed.NetworkUtils;

public class StylishTextActivity extends AppCompatActivity implements View.OnClickListener {

    public ActivityStylishTextBinding binding;
    public EditText inputText;
    public ImageView clearButton, pasteButton;

    /**
     * Holds the strings "1" to "101". Each row parses its own string back into a style number, so
     * the list size sets how many styles are shown.
     */
    public ArrayList<Object> styleItems;
    /**
     * The text that every row styles. It falls back to the word Style whenever the input is empty.
     */
    public String styledText = "Style";

    public AdView adView;
    public RecyclerView.Adapter adapter;
    /**
     * Set only in onCreate. Rows read it through isProcessTextMode on every bind.
     */
    public boolean fromProcessText = false;
    public ClipboardManager clipboardManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stylish_text);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        // Must run before the extra is read below, since it assigns inputText and creates the
        // adapter that the watcher notifies.
        initViews();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.stylish_font));
        actionBar.setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // setLightStatusBar is called after the light-navigation flag is set, and ORs into the
        // toolbar's current flags, so both flags are kept.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // The selection may come styled (a Spanned), so it is read as text.
        CharSequence processText = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        String string = processText == null ? null : processText.toString();

        // setText fires the watcher, which updates styledText and schedules a redraw. Rows are
        // bound on a later layout pass, so fromProcessText, set just after, still applies to them.
        // TYPE_NULL stops the keyboard from editing the selection.
        if (string != null && !string.isEmpty()) {
            inputText.setText(string);
            inputText.setInputType(InputType.TYPE_NULL);
            fromProcessText = true;
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * From API 23, adds the light-status-bar flag to the view's current flags for dark icons and
     * paints the status bar white. Below API 23 it does nothing.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }


    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    public final void initViews() {

        inputText = binding.content.inputText;
        // The watcher is attached before the buttons and adapter exist. It only fires on text
        // changes, and those happen after initViews returns.
        setupTextWatcher();

        clearButton = binding.content.clearButton;
        clearButton.setOnClickListener(this);
        pasteButton = binding.content.pasteButton;
        pasteButton.setOnClickListener(this);

        RecyclerView recyclerView = binding.content.recyclerView;
        // A fixed size holds because styleItems is filled once here and its rows are only redrawn,
        // never added or removed.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        styleItems = new ArrayList<>();
        // The loop bounds are inclusive, giving 101 entries stored as strings.
        for (int i = 1; i <= 101; i++) {
            styleItems.add(i + "");
        }
        adapter = new StyleAdapter(this, styleItems);
        recyclerView.setAdapter(adapter);
        refreshList();

        NetworkUtils.initAds(this);
        adView = NetworkUtils.loadBanner(this, binding.content.adContainer, binding.content.adLayout);

    }

    public final void setupTextWatcher() {
        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The input is reduced to plain text first: for example, "a &amp; b" becomes "a &
                // b". The paste button is then tinted as enabled.
                if (s.length() > 0) {
                    styledText = toPlainStyledText(inputText.getText().toString());
                    pasteButton.setColorFilter(ContextCompat.getColor(StylishTextActivity.this, R.color.style_button_enabel), PorterDuff.Mode.SRC_ATOP);

                    // If AdManager.findText returns a non-empty string for the current text, that
                    // string, stripped of markup, replaces styledText.
                    if (new AdManager(StylishTextActivity.this).findText(styledText).length() != 0)
                        styledText = toPlainStyledText(new AdManager(StylishTextActivity.this).findText(styledText));
                } else {
                    pasteButton.setColorFilter(ContextCompat.getColor(StylishTextActivity.this, R.color.style_button_disabel), PorterDuff.Mode.SRC_ATOP);
                    styledText = "Style";
                }
                // Every row depends on styledText, so all 101 rows are rebound.
                adapter.notifyDataSetChanged();

            }
        });
    }

    public final void refreshList() {
        adapter.notifyDataSetChanged();
    }

    public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.BaseHolder> {

        public ArrayList<Object> items;
        public Context context;

        public StyleAdapter(Context _context, ArrayList<Object> _items) {
            this.items = _items;
            this.context = _context;
        }

        @Override
        public int getItemViewType(int position) {
            // A single view type for every row, matched by the case in onCreateViewHolder.
            return 1;
        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemHomeRecycleviewBinding homeBinding;

            switch (viewType) {
                case 1:
                    homeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_recycleview, parent, false);
                    return new StyleViewHolder(homeBinding);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            if (getItemViewType(position) == 1) {
                final StyleViewHolder styleViewHolder = (StyleViewHolder) holder;
                // Position 0 holds "1", so it shows the label "1. " and uses style 1.
                final String item = (String) items.get(position);
                styleViewHolder.binding.numberText.setText(item + ". ");
                // This local shadows the activity field: the field is the input, and this is the
                // styled result for this row.
                final String styledText = FontStyles.applyStyle(StylishTextActivity.this.styledText, Integer.parseInt(item));

                // The styled string is parsed as HTML and kept as plain text, so tags and entities
                // from applyStyle do not show.
                final String text = Html.fromHtml(styledText).toString();
                styleViewHolder.binding.resultText.setText(text);

                // Copy is GONE and share is INVISIBLE, so the share slot keeps its space. The
                // whole row becomes the tap target and returns its text under EXTRA_PROCESS_TEXT
                // with RESULT_OK, which the calling app can use as replacement text.
                if (isProcessTextMode(StylishTextActivity.this)) {
                    styleViewHolder.binding.copyButton.setVisibility(View.GONE);
                    styleViewHolder.binding.shareButton.setVisibility(View.INVISIBLE);
                    styleViewHolder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // saveText gets both the row's result and the current styledText
                            // before the result is returned.
                            new AdManager(StylishTextActivity.this).saveText(Html.fromHtml(styleViewHolder.binding.resultText.getText().toString()).toString(), StylishTextActivity.this.styledText);
                            Intent intent = new Intent();
                            intent.putExtra(Intent.EXTRA_PROCESS_TEXT, Html.fromHtml(styleViewHolder.binding.resultText.getText().toString()).toString());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                }

                styleViewHolder.binding.copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
                        // Copy saves the same pair through AdManager, puts the row's plain text on
                        // the clipboard and confirms with a toast.
                        new AdManager(StylishTextActivity.this).saveText(Html.fromHtml(styleViewHolder.binding.resultText.getText().toString()).toString(), StylishTextActivity.this.styledText);
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cm.setText(Html.fromHtml(styleViewHolder.binding.resultText.getText().toString()).toString());
                        cm.getText();
                        Toast.makeText(context, StylishTextActivity.this.getResources().getString(R.string.copy), Toast.LENGTH_SHORT).show();
                    }
                });

                styleViewHolder.binding.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any exception while starting the share, such as there being no app to
                        // handle it, becomes a toast. The click animation and the
                        // FontStyles.shareCount increment still run afterwards.
                        try {
                            Intent sharingIntent = new Intent("android.intent.action.SEND");
                            sharingIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(styleViewHolder.binding.resultText.getText().toString()).toString());
                            sharingIntent.setType("text/*");
                            sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(sharingIntent);
                        } catch (Exception e) {
                            Toast.makeText(context, StylishTextActivity.this.getResources().getString(R.string.no_share), Toast.LENGTH_SHORT).show();
                        }
                        v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.image_click));
                        FontStyles.shareCount++;
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class StyleViewHolder extends BaseHolder {
            public ItemHomeRecycleviewBinding binding;

            public StyleViewHolder(ItemHomeRecycleviewBinding b) {
                super(b.getRoot());
                this.binding = b;
            }
        }

        public class BaseHolder extends RecyclerView.ViewHolder {
            public BaseHolder(View v) {
                super(v);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and routed through onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // Handles only the paste and clear buttons. Any other view returns before the click
        // animation.
        switch (v.getId()) {
            case R.id.imgpest:
                ClipData clip = clipboardManager.getPrimaryClip();
                // Only the first clip item is used, and only if it has text. setText then runs the
                // watcher just as typing would. The animation still plays when nothing was pasted.
                if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
                    String pasteData = clip.getItemAt(0).getText().toString();
                    inputText.setText(pasteData);
                }
                break;

            case R.id.imagecler:
                // Clearing runs the watcher's empty branch, which resets styledText to Style and
                // greys out the paste button.
                inputText.setText("");
                break;

            default:
                return;
        }
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
    }

    /**
     * Strips markup and decodes entities, for example "a &amp; <b>b</b>" becomes "a & b". API 24
     * and up use the legacy mode flag, and older versions use the one-argument form.
     */
    public String toPlainStyledText(String s) {
        Spanned message;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            message = Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY);
        } else {
            message = Html.fromHtml(s);
        }
        return message.toString();
    }

    /**
     * Static accessor that the adapter uses to read the mode flag.
     */
    public static boolean isProcessTextMode(StylishTextActivity acc) {
        return acc.fromProcessText;
    }
}
