/*
 * Shows the sticker packs stored in the local database as a scrolling list, with up to four
 * preview images for each pack. It also lets the user create a new named pack and opens
 * WStickerList when a pack is tapped. onCreate binds the layout and sets up the toolbar, then
 * initViews creates the database helper, the stickerPacks list and a PackAdapter that wraps that
 * same list. Because the adapter shares the list, updatePackList can refill it in place and notify
 * the adapter. updatePackList runs during setup, on every onResume and after a pack is added. The
 * banner ad is paused, resumed and destroyed along with the activity.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;

import unnamed.ItemWStickerPackListBinding;
import unnamed.StickerDatabaseHelper;
import unnamed.Sticker;
import unnamed.StickerPack;
import unnamed.DataBindingUtil;
import unnamed.DialogTextInsertEditBinding;
import unnamed.ActivityWStickerPackListBinding;
import com.squareup.picasso.Picasso;
import unnamed.WhatsAppPackages;
import unnamed.AppConstants;
import unnamed.NetworkUtils;

public class WStickerPackList extends AppCompatActivity {

    public FloatingActionButton addButton;
    public StickerDatabaseHelper packManager;
    public RelativeLayout emptyView;
    public TextView emptyText;
    public RecyclerView packList;
    public RecyclerView.Adapter adapter;
    /**
     * This is the same list instance the adapter holds, so it is always cleared and refilled,
     * never replaced, or the adapter would keep showing stale data.
     */
    public ArrayList<StickerPack> stickerPacks;

    public AdView adView;
    public ActivityWStickerPackListBinding binding;

    /**
     * On API 23 and up, ORs the light-status-bar flag into the view's current flags, keeping any
     * already set, and paints the status bar white. On older versions it does nothing.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConstants.init(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_w_sticker_pack_list);

        // Both calls need binding assigned first. initViews must run before the listeners below,
        // because packList and addButton are assigned there.
        setupToolbar();
        initViews();

        // Taps are caught by intercepting touches instead of setting listeners on rows. The
        // GestureDetector's listener only answers true for a single tap up, so a drag across rows
        // does not open a pack.
        packList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            GestureDetector gestureDetector = new GestureDetector(getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                View childView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (childView != null && gestureDetector.onTouchEvent(motionEvent)) {
                    // The adapter position indexes straight into stickerPacks, the list the
                    // adapter is showing, and that pack's id is passed on as stickerPackId.
                    int position = recyclerView.getChildAdapterPosition(childView);
                    Intent intent = new Intent(WStickerPackList.this, WStickerList.class);
                    intent.putExtra("stickerPackId", ((StickerPack) getStickerPacks(WStickerPackList.this).get(position)).getId());
                    startActivity(intent);
                }
                // Returning false leaves every touch to the RecyclerView, so scrolling keeps
                // working even on the gesture that opened a pack.
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean z) {
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddPackDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        AdView adView2 = adView;
        // Each ad lifecycle call is null-checked, so the activity still works when no banner view
        // was produced.
        if (adView2 != null) {
            adView2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        AdView adView2 = adView;
        if (adView2 != null) {
            adView2.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the packs each time the screen comes back to the front, so changes made on other
        // screens show up here.
        updatePackList();
        AdView adView2 = adView;
        if (adView2 != null) {
            adView2.resume();
        }
    }

    /**
     * Binds each StickerPack to a row. It holds a reference to the activity's list, not a copy.
     */
    public class PackAdapter extends RecyclerView.Adapter<PackAdapter.PackViewHolder> {
        public ArrayList<StickerPack> packs;

        @Override
        public PackViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            ItemWStickerPackListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_w_sticker_pack_list, viewGroup, false);
            return new PackViewHolder(binding);
        }

        public PackAdapter(ArrayList<StickerPack> packs) {
            this.packs = packs;
        }

        @Override
        public void onBindViewHolder(PackViewHolder packViewHolder, int i) {
            StickerPack pack = packs.get(i);
            packViewHolder.binding.packName.setText(pack.getName());

            // The "added" badge shows when either WhatsApp app has added this pack, asked by the
            // pack id as a string.
            Boolean flag_one_added = WhatsAppPackages.wasUpdated(WStickerPackList.this, "" + pack.getId(), WhatsAppPackages.whatsAppPackage);
            Boolean flag_two_added = WhatsAppPackages.wasUpdated(WStickerPackList.this, "" + pack.getId(), WhatsAppPackages.whatsAppBusinessPackage);
            if (flag_one_added || flag_two_added) {
                packViewHolder.binding.addedBadge.setVisibility(View.VISIBLE);
            } else {
                packViewHolder.binding.addedBadge.setVisibility(View.GONE);
            }

            // Stickers are queried from the database on every bind, once for each row that becomes
            // visible. The local name packs hides the adapter field inside this method, so the
            // later packs.get calls index stickers, not packs.
            ArrayList<Sticker> packs = packManager.getStickersInPack(pack.getId());
            int size = packs.size();

            // Rows are recycled, so both the preview and empty layouts get their visibility set on
            // every bind, whichever branch runs.
            if (size == 0) {
                packViewHolder.binding.previewLayout.setVisibility(View.GONE);
                packViewHolder.binding.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                packViewHolder.binding.previewLayout.setVisibility(View.VISIBLE);
                packViewHolder.binding.emptyLayout.setVisibility(View.GONE);

                // Exactly one size branch runs. Each one sets all four slots, because a recycled
                // row may still show slots from a larger pack. For example, size 2 shows slots one
                // and two, hides three and four, and loads stickers 0 and 1.
                if (size == 1) {
                    packViewHolder.binding.stickerOne.setVisibility(View.VISIBLE);
                    packViewHolder.binding.stickerTwo.setVisibility(View.GONE);
                    packViewHolder.binding.stickerThree.setVisibility(View.GONE);
                    packViewHolder.binding.stickerFour.setVisibility(View.GONE);

                    // Each image is resolved as a file under AppConstants.stickerDirectory by the
                    // sticker's file name and loaded into its slot by Picasso.
                    Picasso.get().load(new File(AppConstants.stickerDirectory, packs.get(0).getFileName())).into(packViewHolder.binding.stickerOne);
                }
                if (size == 2) {
                    packViewHolder.binding.stickerOne.setVisibility(View.VISIBLE);
                    packViewHolder.binding.stickerTwo.setVisibility(View.VISIBLE);
                    packViewHolder.binding.stickerThree.setVisibility(View.GONE);
                    packViewHolder.binding.stickerFour.setVisibility(View.GONE);

                    Picasso.get().load(new File(AppConstants.stickerDirectory, packs.get(0).getFileName())).into(packViewHolder.binding.stickerOne);
                    Picasso.get().load(new File(AppConstants.stickerDirectory, packs.get(1).getFileName())).into(packViewHolder.binding.stickerTwo);
                }

                if (size == 3) {
                    packViewHolder.binding.stickerOne.setVisibility(View.VISIBLE);
                    packViewHolder.binding.stickerTwo.setVisibility(View.VISIBLE);
                    packViewHolder.binding.stickerThree.setVisibility(View.VISIBLE);
                    packViewHolder.binding.stickerFour.setVisibility(View.GONE);

                    Picasso.get().load(new File(AppConstants.stickerDirectory, packs.get(0).getFileName())).into(packViewHolder.binding.stickerOne);
                    Picasso.get().load(new File(AppConstants.stickerDirectory, packs.get(1).getFileName())).into(packViewHolder.binding.stickerTwo);
                    Picasso.get().load(new File(AppConstants.stickerDirectory, packs.get(2).getFileName())).into(packViewHolder.binding.stickerThree);
                }

                // A pack with four or more stickers previews only its first four.
                if (size >= 4) {
                    packViewHolder.binding.stickerOne.setVisibility(View.VISIBLE);
                    packViewHolder.binding.stickerTwo.setVisibility(View.VISIBLE);
                    packViewHolder.binding.stickerThree.setVisibility(View.VISIBLE);
                    packViewHolder.binding.stickerFour.setVisibility(View.VISIBLE);

                    Picasso.get().load(new File(AppConstants.stickerDirectory, packs.get(0).getFileName())).into(packViewHolder.binding.stickerOne);
                    Picasso.get().load(new File(AppConstants.stickerDirectory, packs.get(1).getFileName())).into(packViewHolder.binding.stickerTwo);
                    Picasso.get().load(new File(AppConstants.stickerDirectory, packs.get(2).getFileName())).into(packViewHolder.binding.stickerThree);
                    Picasso.get().load(new File(AppConstants.stickerDirectory, packs.get(3).getFileName())).into(packViewHolder.binding.stickerFour);
                }
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list, so after updatePackList calls
            // notifyDataSetChanged the number of rows matches the database.
            return packs.size();
        }

        /**
         * Keeps the item binding, so onBindViewHolder reaches the row's views directly.
         */
        public class PackViewHolder extends RecyclerView.ViewHolder {
            public ItemWStickerPackListBinding binding;

            public PackViewHolder(ItemWStickerPackListBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
            }
        }
    }

    /**
     * Asks for a pack name in a dialog. On OK it inserts a new pack and reloads the list; Cancel
     * only closes the dialog.
     */
    public void showAddPackDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.package_name));
        DialogTextInsertEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_text_insert_edit, null, false);
        builder.setView(binding.getRoot());
        EditText editText = binding.editText;
        editText.setText("");
        // The field accepts at most 20 characters while typing.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Only an empty field falls back to the name My Stickers. Input made of spaces has
                // length above zero and is kept as typed.
                String name = editText.getText().toString().length() == 0 ? "My Stickers" : editText.getText().toString();
                StickerPack pack = new StickerPack();
                pack.setName(name);
                // If packManager is null nothing is inserted, but the list is still refreshed.
                if (packManager != null) {
                    packManager.insertPack(pack);
                }
                refreshPackList(WStickerPackList.this);
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * packManager, the list and the adapter must all exist before updatePackList is called here,
     * or its guard skips the load.
     */
    public final void initViews() {
        addButton = binding.addButton;

        emptyView = binding.content.emptyLayout.rootLayout;
        emptyText = binding.content.emptyLayout.textView;
        emptyText.setText("no added any sticker pack");

        packManager = new StickerDatabaseHelper(this);

        packList = binding.content.packList;
        // Tells the RecyclerView that changes to its contents do not change its own size.
        packList.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        packList.setLayoutManager(layoutManager);

        stickerPacks = new ArrayList();
        adapter = new PackAdapter(stickerPacks);
        packList.setAdapter(adapter);
        updatePackList();

        // The ads library is initialised before the banner is loaded into the container.
        NetworkUtils.initAds(this);

        adView = NetworkUtils.loadBanner(this, binding.content.adContainer, binding.content.adPlaceholder);
    }

    /**
     * Replaces the list's contents with every pack from the database and redraws all rows. Nothing
     * happens until the list, packManager and the adapter all exist.
     */
    public final void updatePackList() {
        if (stickerPacks != null && packManager != null && adapter != null) {
            stickerPacks.clear();
            stickerPacks.addAll(packManager.getAllPacks());
            adapter.notifyDataSetChanged();
            // The empty-state view shows only when the database returned no packs.
            emptyView.setVisibility(stickerPacks.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * On API 26 and up it uses a light navigation bar in the bottom_navigation color and a white
     * light status bar. On API 21 to 25 it colors the status bar with colorPrimaryDark.
     */
    public final void setupToolbar() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        // getSupportActionBar returns the toolbar set just above, which is why it is used without
        // a null check.
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle(getResources().getString(R.string.sticker_pack));

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            // setSystemUiVisibility replaces all flags with the light navigation flag alone.
            // setLightStatusBar then ORs in the light status flag, so this order leaves both set.
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * Lets the dialog callback reload the list of the given activity.
     */
    public static void refreshPackList(WStickerPackList activity) {
        activity.updatePackList();
    }

    /**
     * Returns the live list the adapter shows, so positions from the RecyclerView index it
     * directly.
     */
    public static ArrayList getStickerPacks(WStickerPackList activity) {
        return activity.stickerPacks;
    }
}
