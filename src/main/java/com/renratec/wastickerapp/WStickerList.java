/*
 * Shows one sticker pack as a three-column grid of images and lets the user add the pack to
 * WhatsApp or WhatsApp Business, open either app, edit the pack or delete it. onCreate runs
 * AppConstants.init, binds the layout, then calls setupToolbar and initViews. initViews reads the
 * pack id from the launching intent, sends every clickable view to the single onClick switch, and
 * fills the stickers list that StickerAdapter shares. The add request goes out with request code
 * 200. onActivityResult and onResume both call updateAddButtons, so the add button gives way to
 * the open row once WhatsAppPackages reports the pack as added, and onResume also reloads the
 * stickers and pack name.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityWStickerListBinding;
import unnamed.AdManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.AppConstants;
import unnamed.AppLog;
import unnamed.DataBindingUtil;
import com.bumptech.glide.RequestBuilder;
import unnamed.ItemWStickerListBinding;
import unnamed.NetworkUtils;
import unnamed.RatingDialog;
import unnamed.Sticker;
import unnamed.StickerDatabaseHelper;
import unnamed.StickerPack;
import unnamed.WhatsAppChooserDialog;
import unnamed.WhatsAppPackages;

/**
 * The activity is the click listener for all five clickable views wired in initViews, so onClick
 * picks its action from the clicked view's id.
 */
public class WStickerList extends AppCompatActivity implements View.OnClickListener {


    /**
     * Keeps -1 until initViews reads the intent's stickerPackId extra, whose default is also -1;
     * every database and WhatsApp call here passes this id, as an int or as a string.
     */
    public int stickerPackId = -1;
    public StickerDatabaseHelper packManager;

    /**
     * This is the same list instance StickerAdapter holds, so refreshStickers changes it in place
     * rather than building a new adapter.
     */
    public ArrayList<Sticker> stickers;
    public Button addToWhatsAppButton;
    public LinearLayout openWhatsAppLayout;
    public TextView titleView;
    public TextView packNameView;
    public ImageView editImage, openAppImage, deleteImage;

    public RecyclerView.Adapter adapter;
    public RecyclerView stickerRecyclerView;
    public ActivityWStickerListBinding binding;
    public AdView adView;
    /**
     * Supplies the click count and rating status that refreshStickers tests before it calls
     * showAd.
     */
    public AdManager packStats;
    /**
     * showAd sets this, so refreshStickers calls showAd at most once per activity instance; a new
     * instance starts at false again.
     */
    public Boolean adShown = false;

    /**
     * Only request code 200, the add request, is inspected. A cancelled result that carries data
     * logs any validation_error extra, and a cancelled result with no data shows an error toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == RESULT_CANCELED) {
                if (data != null) {
                    final String validationError = data.getStringExtra("validation_error");
                    if (validationError != null) {
                        AppLog.log("Validation failed", "Validation failed:" + validationError);
                    }
                } else {
                    Toast.makeText(this, getResources().getString(R.string.erro_whatsapp), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Runs for every request code and result, so the add and open controls match the pack's
        // current state after any returned activity.
        updateAddButtons();
    }

    @Override

    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Calls removeFailedStickers on the pack database before opening the edit screen with
            // the same pack id.
            case R.id.imgEdit:
                if (packManager != null) {
                    packManager.removeFailedStickers();
                }
                intent = new Intent(WStickerList.this, WStickerListEdit.class);
                intent.putExtra("stickerPackId", stickerPackId);
                startActivity(intent);
                break;
            // The toolbar's WhatsApp icon opens the app like the open row does.
            case R.id.openAppImage:
            case R.id.llOpenWhatsApp:

                // If both apps are installed the user picks one from a list, if only one is
                // installed it opens directly, and if neither is installed nothing opens.
                boolean whatsAppInstalled = WhatsAppPackages.isPackageInstalled(WStickerList.this, WhatsAppPackages.whatsAppPackage);
                boolean whatsAppBusinessInstalled = WhatsAppPackages.isPackageInstalled(WStickerList.this, WhatsAppPackages.whatsAppBusinessPackage);

                if (whatsAppInstalled && whatsAppBusinessInstalled) {

                    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(WStickerList.this);
                    alertDialogBuilder.setTitle(getResources().getString(R.string.choose_app_to_open));

                    final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(WStickerList.this, android.R.layout.select_dialog_item);
                    arrayAdapter.add("WhatsApp");
                    arrayAdapter.add("WhatsApp Business");

                    alertDialogBuilder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    alertDialogBuilder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent intent;
                            // which is the list position: 0 is the first entry added, WhatsApp,
                            // and any other position opens WhatsApp Business.
                            if (which == 0) {
                                intent = getPackageManager().getLaunchIntentForPackage(WhatsAppPackages.whatsAppPackage);
                            } else {
                                intent = getPackageManager().getLaunchIntentForPackage(WhatsAppPackages.whatsAppBusinessPackage);
                            }
                            // setFlags replaces whatever flags the launch intent already had with
                            // FLAG_ACTIVITY_CLEAR_TOP alone.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            WStickerList.this.startActivity(intent);
                        }
                    });
                    alertDialogBuilder.show();

                } else {

                    if (whatsAppInstalled) {
                        intent = getPackageManager().getLaunchIntentForPackage(WhatsAppPackages.whatsAppPackage);
                    } else if (whatsAppBusinessInstalled) {
                        intent = getPackageManager().getLaunchIntentForPackage(WhatsAppPackages.whatsAppBusinessPackage);
                    } else {
                        // With neither app installed, return leaves onClick at once instead of
                        // reaching the break.
                        return;
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

                break;
            case R.id.imgDelete:

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
// set title
                alertDialogBuilder.setTitle(getResources().getString(R.string.confirm_delete));
// set dialog message
                alertDialogBuilder.setMessage(getResources().getString(R.string.confirm_delete_message));

                // Deletion happens only on the positive button. It removes the pack by id, then
                // finishes, so the screen does not keep showing a pack that no longer exists.
                alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        packManager.deletePack(stickerPackId);
                        finish();
                    }
                });
                alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
// show it
                alertDialogBuilder.show();
                break;
            // This makes the same three-way choice as opening the app. A chooser dialog appears
            // when both apps are present, the single installed app is used otherwise, and nothing
            // happens when neither is installed.
            case R.id.btnAddToWhatsApp:

                final boolean isWhatsAppInstalled = WhatsAppPackages.isPackageInstalled(this, WhatsAppPackages.whatsAppPackage);
                final boolean isWhatsAppBusinessInstalled = WhatsAppPackages.isPackageInstalled(this, WhatsAppPackages.whatsAppBusinessPackage);

                if (isWhatsAppInstalled && isWhatsAppBusinessInstalled) {


                    final WhatsAppChooserDialog dialog = new WhatsAppChooserDialog(stickerPackId);
                    dialog.show(getSupportFragmentManager(), dialog.getTag());
                    // DialogFragment.show commits asynchronously, so the listener set just after
                    // it is in place before any selection. Position 0 maps to WhatsApp and any
                    // other position to WhatsApp Business.
                    dialog.setOnAppSelectedListener(new WhatsAppChooserDialog.OnAppSelectedListener() {
                        @Override
                        public void onAppSelected(int position) {
                            if(position == 0) {
                                enableStickerPackOn(0); // WhatsApp
                            } else {
                                enableStickerPackOn(1); // WhatsApp Business
                            }
                        }
                    });

                } else {
                    if (isWhatsAppInstalled) {
                        enableStickerPackOn(0); // WhatsApp
                    } else if (isWhatsAppBusinessInstalled) {
                        enableStickerPackOn(1); // WhatsApp Business
                    }
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before the layout and adapter exist. They later read
        // AppConstants.stickerDirectory and AppConstants.isPremium.
        AppConstants.init(this);

        // The binding has to exist before setupToolbar and initViews, because both read views from
        // binding and binding.content.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_w_sticker_list);

        setupToolbar();
        initViews();
    }

    @Override
    public void onDestroy() {
        // The null checks cover the case where no banner view was created, and the banner is
        // paused, resumed and destroyed in step with the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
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

        // This also runs on the first resume right after onCreate, so stickers load twice on first
        // show. On later resumes it picks up changes made in the edit screen, including a renamed
        // pack.
        updateAddButtons();

        if (stickers != null && packManager != null && adapter != null) {
            refreshStickers();
        }
        if (packNameView != null) {
            StickerPack pack = packManager.getPack(stickerPackId);
            packNameView.setText(pack.getName());
        }

        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Asks WhatsApp (0) or WhatsApp Business (1) to add this sticker pack.
     *
     * @param appIndex
     */
    public final void enableStickerPackOn(int appIndex) {

        // The extras give the pack id as a string, the content provider authority to query and the
        // pack's current name. appIndex 0 or 1 pins the intent to one app's package, and any other
        // value leaves the package unset.
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", "" + stickerPackId);
        intent.putExtra("sticker_pack_authority", "com.renratec.wastickerapp.sp.StickerContentProvider");
        intent.putExtra("sticker_pack_name", packManager.getPack(stickerPackId).getName());

        if (appIndex == 0) {
            intent.setPackage(WhatsAppPackages.whatsAppPackage);
        } else if (appIndex == 1) {
            intent.setPackage(WhatsAppPackages.whatsAppBusinessPackage);
        }
        // If the target app has no activity for this action, a long toast is shown instead and no
        // result comes back to onActivityResult.
        try {
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.erro_whatsapp, Toast.LENGTH_LONG).show();
        }

        // Right after the request is sent, wasUpdated is checked for the same app. When it is
        // true, the provider's metadata path is queried and a toast says the pack was updated. The
        // two blocks differ only in the package name passed.
        Boolean updated;

        if (appIndex == 0) {
            updated = WhatsAppPackages.wasUpdated(this, "" + stickerPackId, WhatsAppPackages.whatsAppPackage);
            if (updated) {
                String AUTHORITY_URI = "content://com.renratec.wastickerapp.sp.StickerContentProvider/metadata/";
                getContentResolver().query(Uri.parse(AUTHORITY_URI), null, null, null, null);
                Toast.makeText(this, getResources().getString(R.string.sticker_pack_updated), Toast.LENGTH_SHORT).show();
            }
        }
        if (appIndex == 1) {
            updated = WhatsAppPackages.wasUpdated(this, "" + stickerPackId, WhatsAppPackages.whatsAppBusinessPackage);
            if (updated) {
                String AUTHORITY_URI = "content://com.renratec.wastickerapp.sp.StickerContentProvider/metadata/";
                getContentResolver().query(Uri.parse(AUTHORITY_URI), null, null, null, null);
                Toast.makeText(this, getResources().getString(R.string.sticker_pack_updated), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Exactly one of the two controls is visible: the open row when isStickerPackAdded is true,
     * otherwise the add button. It reads views assigned in initViews, so it must run after
     * initViews.
     */
    public final void updateAddButtons() {
        Boolean added = WhatsAppPackages.isStickerPackAdded(this, "" + stickerPackId);

        if (added) {
            openWhatsAppLayout.setVisibility(View.VISIBLE);
            addToWhatsAppButton.setVisibility(View.GONE);
        } else {
            openWhatsAppLayout.setVisibility(View.GONE);
            addToWhatsAppButton.setVisibility(View.VISIBLE);
        }
    }

    public final void initViews() {

        // Both helpers are created first because refreshStickers and the getPack call below depend
        // on them.
        packStats = new AdManager(this);
        packManager = new StickerDatabaseHelper(this);

        // An intent without the extra yields -1, and finish is requested for that case.
        stickerPackId = getIntent().getIntExtra("stickerPackId", -1);
        if (stickerPackId == -1) {
            finish();
        }


        openWhatsAppLayout = binding.content.openWhatsAppLayout;
        titleView = binding.content.titleView;
        packNameView = binding.content.packNameView;
        deleteImage = binding.content.deleteImage;
        editImage = binding.editImage;
        openAppImage = binding.openAppImage;
        addToWhatsAppButton = binding.content.addToWhatsAppButton;

        stickerRecyclerView = binding.content.stickerRecyclerView;

        // All five views share this activity's onClick, and openAppImage and openWhatsAppLayout
        // reach the same case there.
        editImage.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        openAppImage.setOnClickListener(this);
        addToWhatsAppButton.setOnClickListener(this);
        openWhatsAppLayout.setOnClickListener(this);

        stickerRecyclerView.setHasFixedSize(true);
        // Three sticker cells per row, and setHasFixedSize tells the RecyclerView that content
        // changes do not resize the view itself.
        stickerRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        stickers = new ArrayList<>();
        adapter = new StickerAdapter(stickers);
        stickerRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Loads the stickers into the list the adapter was just given, then sets the button
        // visibility and the pack name.
        refreshStickers();
        updateAddButtons();

        StickerPack pack = packManager.getPack(stickerPackId);
        packNameView.setText(pack.getName());

        // The returned banner view is kept so onPause, onResume and onDestroy can control it.
        adView = NetworkUtils.loadBanner(WStickerList.this, binding.content.adContainer, binding.content.adSlot);
    }

    /**
     * Clearing and refilling the shared list keeps the adapter pointed at the same instance, and
     * notifyDataSetChanged redraws all cells.
     */
    public final void refreshStickers() {
        stickers.clear();
        stickers.addAll(packManager.getStickersInPack(stickerPackId));
        adapter.notifyDataSetChanged();
        // shown once per screen, when the count is a multiple of 3 above 1 and nothing was shown yet
        if (packStats.getClickCount() > 1 && packStats.getClickCount() % 3 == 0 && packStats.getRatingStatus() == 0) {
            // For example, counts 3, 6 or 9 with rating status 0 reach showAd, while 2, 4 or 5 do
            // not. For premium users showAd returns before setting adShown, so this check repeats
            // on each refresh but shows nothing.
            if (!adShown) {
                showAd();
            }
        }

    }

    /**
     * On API 23 and up, this ORs the light-status-bar flag into the view's existing flags so bits
     * set earlier survive, then makes the status bar white. Below 23 it changes nothing.
     */
    public void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = view.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            view.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    public final void setupToolbar() {

        Toolbar toolbar = binding.toolbar;
        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it for the up arrow and title.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(getResources().getString(R.string.sticker_details));
        actionBar.setTitle(getResources().getString(R.string.sticker_details));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WStickerList.this.onBackPressed();
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Window w = getWindow();
            w.setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));

            // This plain set writes the light-navigation-bar flag first, and setLightStatusBar
            // then ORs in the status-bar flag, so both stay set. Calling them in the other order
            // would wipe the status-bar flag.
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, WStickerList.this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Between API 21 and 25 the status bar is colored with colorPrimaryDark, and the light
            // bar styling is not applied.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * Binds each Sticker to one grid cell. It holds the activity's list by reference, so the item
     * count and contents follow refreshStickers.
     */
    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {

        public ArrayList<Sticker> stickers;

        public StickerAdapter(ArrayList<Sticker> stickers) {
            this.stickers = stickers;
        }

        @Override
        public StickerAdapter.StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches each item view itself.
            ItemWStickerListBinding itemStickerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_w_sticker_list, parent, false);
            return new StickerAdapter.StickerHolder(itemStickerBinding);
        }

        @Override
        public void onBindViewHolder(StickerAdapter.StickerHolder holder, int position) {
            // The image file is named by the sticker and looked up in
            // AppConstants.stickerDirectory, which AppConstants.init set in onCreate. The same
            // placeholder shows while loading and when loading fails.
            Sticker sticker = stickers.get(position);
            ((RequestBuilder) ((RequestBuilder) Glide.with(WStickerList.this).load(new File(AppConstants.stickerDirectory, sticker.getFileName())).placeholder(R.drawable.ic_sticerpack_placeholder)).error(R.drawable.ic_sticerpack_placeholder)).into(holder.binding.stickerImage);
        }

        @Override
        public int getItemCount() {
            return stickers.size();
        }


        public class StickerHolder extends RecyclerView.ViewHolder {

            public ItemWStickerListBinding binding;

            public StickerHolder(ItemWStickerListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Premium users return here without setting adShown. Everyone else gets
     * RatingDialog.showRatingDialog rather than a banner, and adShown then blocks further calls
     * from refreshStickers.
     */
    public void showAd() {
        if (AppConstants.isPremium) {
            return;
        }
        RatingDialog.showRatingDialog(WStickerList.this);
        adShown = true;
    }
}
