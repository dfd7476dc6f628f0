/*
 * Shows the sticker files listed in the sticker database as a two-column grid and lets the user
 * add one to a pack, delete it, share it or save it as a PNG. onCreate binds the layout first,
 * then sets up the toolbar, the floating button and the list, because each of those steps reads
 * views from the binding. initStickerList builds the stickerFiles list, and the inner
 * StickerAdapter keeps a reference to that same list, so editing the list and then calling a
 * notify method is how the grid changes. The delete handler updates the database, the disk and
 * that shared list, and then asks the activity to recompute its empty state.
 */
package com.renratec.wastickerapp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import unnamed.ActivityMyStickerBinding;
import unnamed.AdState;
import unnamed.AppConstants;
import unnamed.DataBindingUtil;
import unnamed.FileUtils;
import com.squareup.picasso.Picasso;
import unnamed.ItemMystickerBinding;
import unnamed.MediaScanClient;
import unnamed.NetworkUtils;
import unnamed.StoragePermissionHelper;
import unnamed.ResponseBase;
import unnamed.StickerDatabaseHelper;
import unnamed.Sticker;

public class AllStickersListActivity extends AppCompatActivity {


    public RecyclerView.Adapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * The same list object is passed to StickerAdapter as its files, so removals made by the
     * adapter are seen here too. Sticker entries are File objects. Any ResponseBase entry gets
     * view type 2 and spans both grid columns.
     */
    public ArrayList<Object> stickerFiles;
    /**
     * Created in initStickerList and used later by the adapter's select and delete handlers, so
     * those handlers rely on initStickerList having run first.
     */
    public StickerDatabaseHelper stickerManager;
    public ActivityMyStickerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initStickerList, which reads AppConstants.stickerDirectory to locate the
        // sticker files.
        AppConstants.init(this);
        // Must come before setupToolbar, setupFab and initStickerList, because all three read
        // views from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_sticker);
        setupToolbar();
        setupFab();
        initStickerList();
        NetworkUtils.initAds(this);
    }

    public final void initStickerList() {
        stickerManager = new StickerDatabaseHelper(this);

        emptyView = binding.content.emptyText;
        stickerFiles = new ArrayList<>();
        recyclerView = binding.content.recyclerView;
        recyclerView.setHasFixedSize(true);

        // The span lookup below gives a ResponseBase entry both columns and any other entry one
        // column. For the list [File, File, ResponseBase, File], row one holds two stickers, row
        // two holds the ResponseBase alone, and row three holds the last sticker.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (stickerFiles.get(position) instanceof ResponseBase) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the list while it is still empty. It is filled below, and
        // refreshAdapter then tells the grid about the new entries.
        adapter = new StickerAdapter(this, stickerFiles);
        recyclerView.setAdapter(adapter);

        // The Display folder under the app's external Downloads directory is created when it is
        // missing.
        String directoryPath = getExternalFilesDir(
                Environment.DIRECTORY_DOWNLOADS).toString() + "/Display/";

        File directory = new File(directoryPath);

        if (!directory.exists()) {
            directory.mkdirs();
        }

        // A database row produces a grid entry only if its file exists in
        // AppConstants.stickerDirectory. A row whose file is gone is skipped here but stays in the
        // database.
        ArrayList<Sticker> stickers = stickerManager.getDownloadedStickers();
        for (int i = 0; i < stickers.size(); i++) {
            Sticker object = stickers.get(i);
            File file = new File(AppConstants.stickerDirectory, object.getFileName());
            if (file.exists()) {
                stickerFiles.add(file);
            }
        }
        // Notifying the adapter and then updating the empty state after the loop means both work
        // on the fully built list.
        refreshAdapter();
        updateEmptyState();
    }

    public final void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public final void setupFab() {
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
    }

    /**
     * Lets the adapter's delete handler ask the activity it is given to recompute its empty state.
     */
    public static void refreshEmptyState(AllStickersListActivity context) {
        context.updateEmptyState();
    }

    /**
     * When the list is null or empty, the empty text is shown and the grid is hidden. Otherwise
     * the grid is shown and the text is hidden. This runs after the first load and again after
     * each delete.
     */
    public final void updateEmptyState() {

        try {
            if (stickerFiles == null) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else if (stickerFiles.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException e) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        }

    }

    public final void setupToolbar() {

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.all_stickers));
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // API 26 and above gets a colored navigation bar and light navigation and status bars. API
        // 21 to 25 gets colorPrimaryDark as the status bar color. Lower versions keep the default
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            // This call replaces all of the view's system UI flags. setLightStatusBar then ORs its
            // own flag into the current value, so both flags stay set only because the calls run
            // in this order.
            toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(toolbar, AllStickersListActivity.this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * Does nothing below API 23. From API 23 on, it adds the light status bar flag to the view's
     * existing flags and makes the status bar white.
     */
    public static void setLightStatusBar(View view, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.BaseViewHolder> {

        /**
         * Matches the value getItemViewType returns for every entry that is not a ResponseBase.
         */
        public final int viewTypeSticker = 1;
        public ArrayList<Object> files;
        public Context context;

        public StickerAdapter(Context context, ArrayList<Object> files) {
            this.files = files;
            this.context = context;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (viewType) {
                case viewTypeSticker:
                    ItemMystickerBinding binding = (ItemMystickerBinding) DataBindingUtil
                            .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mysticker, parent,
                                    false);
                    return new StickerViewHolder(binding);
            }

            return null;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, final int position) {
            // Only sticker holders get bound. Each listener below captures the position from this
            // bind call and uses it later to index files.
            if (holder.getItemViewType() == viewTypeSticker) {
                StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
                final File file = (File) files.get(position);

                // Picasso loads the sticker file straight from disk into the item's image view.
                Picasso.get().load(file).into(stickerViewHolder.getBinding().stickerImage);
                stickerViewHolder.getBinding().selectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View paramAnonymousView) {
                        // Selecting a sticker adds it to a pack only in "PICKUP" mode with a
                        // nonzero AppConstants.pickPackId. In every other case it shows an error and
                        // closes the screen.
                        if ((AppConstants.pickMode.equals("PICKUP")) && (AppConstants.pickPackId != 0)) {
                            try {
                                String pathOfAttachment = files.get(position).toString();
                                File from = new File(pathOfAttachment);
                                // The copy gets a new .webp name from AdState.generateName(), so the pack
                                // entry refers to the copy and the shown file stays where it is.
                                String fileName = AdState.generateName() + ".webp";
                                File to = new File(AppConstants.stickerDirectory, fileName);
                                // Both a successful and a failed copy close the activity. Only an
                                // IOException leaves it open, with the trace printed and a message.
                                if (FileUtils.copyFile(from, to)) {
                                    // The new database row names the copy's file and the pack it
                                    // was picked for. The path "Sticker Maker" and status 2 are
                                    // fixed values for every sticker added from this screen.
                                    Sticker stickerObject = new Sticker();
                                    stickerObject.setFileName(fileName);
                                    stickerObject.setPath("Sticker Maker");
                                    stickerObject.setStatus(2);
                                    stickerObject.setPackId(AppConstants.pickPackId);
                                    stickerManager.insertSticker(AppConstants.pickPackId, stickerObject);
                                    finish();
                                } else {
                                    Toast.makeText(context,
                                            getResources().getString(R.string.error_file_selection), Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(context, getResources().getString(R.string.error_file_selection), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, getResources().getString(R.string.error_file_selection), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
                StickerViewHolder stickerViewHolder2 = (StickerViewHolder) holder;
                stickerViewHolder2.getBinding().deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View paramAnonymousView) {
                        // The bounce animation plays on the tapped button before the confirmation
                        // dialog opens.
                        Animation bounce = AnimationUtils.loadAnimation(AllStickersListActivity.this, R.anim.image_click);
                        paramAnonymousView.startAnimation(bounce);
                        AlertDialog.Builder builder = new AlertDialog.Builder(AllStickersListActivity.this);
                        builder.setTitle(getResources().getString(R.string.confirm_delete));
                        builder.setMessage(getResources().getString(R.string.confirm_delete_message));
                        builder.setPositiveButton(17039379, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface param2DialogInterface, int paramAnonymous2Int) {
                                // A confirmed delete runs in this order: remove the database row
                                // by file name, delete the file, remove the list entry, update the
                                // empty state, then redraw the grid. Because files is the
                                // activity's stickerFiles, the empty-state check already sees the
                                // smaller list.
                                param2DialogInterface.dismiss();
                                File file = (File) files.get(position);
                                stickerManager.removeSticker(file.getName());
                                file.delete();

                                files.remove(position);
                                refreshEmptyState(AllStickersListActivity.this);
                                notifyDataSetChanged();
                            }
                        }).setNegativeButton(17039369, null).show();
                    }
                });
                stickerViewHolder.getBinding().shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View paramAnonymousView) {
                        // Without storage permission the tap does nothing, and no animation plays.
                        if (StoragePermissionHelper.hasPermission(AllStickersListActivity.this)) {
                            Bitmap bitmap;
                            String str1;
                            String str2;
                            File localFile;
                            File file1;
                            try {
                                // The sticker is decoded to a bitmap and written as a PNG at
                                // quality 100 to sticker_maker.png in Pictures/Sticker Maker. Any
                                // existing file with that name is deleted first, so each share
                                // replaces the previous shared image.
                                bitmap = BitmapFactory.decodeFile(((File) files.get(position)).toString());
                                str1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Sticker Maker/";
                                File localFile1 = new File(str1);
                                if (!localFile1.exists()) {
                                    localFile1.mkdirs();
                                }
                                str2 = "sticker_maker.png";
                                localFile = new File(str1, str2);
                                if (localFile.exists()) {
                                    localFile.delete();
                                }
                                file1 = new File(str1, str2);
                                // The finally block closes the stream even when compress or flush
                                // throws. The outer catch then handles the exception.
                                OutputStream outputStream = new FileOutputStream(file1);
                                try {
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                    outputStream.flush();
                                } finally {
                                    outputStream.close();
                                }
                                // The new file is handed to a MediaScanClient together with a
                                // scanner connection, and setConnection is called before connect()
                                // so the client holds the connection when the scanner calls back.
                                if (file1.exists()) {
                                    MediaScanClient fileObject = new MediaScanClient(file1.toString());
                                    MediaScannerConnection mediaScanner = new MediaScannerConnection(AllStickersListActivity.this, fileObject);
                                    fileObject.setConnection(mediaScanner);
                                    mediaScanner.connect();
                                }
                                Animation bounce = AnimationUtils.loadAnimation(AllStickersListActivity.this, R.anim.image_click);
                                paramAnonymousView.startAnimation(bounce);
                                Intent localIntent = new Intent("android.intent.action.SEND");
                                localIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file1));
                                localIntent.setType("image/*");
                                AllStickersListActivity.this.startActivity(Intent.createChooser(localIntent, "Share image via..."));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                stickerViewHolder.getBinding().saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike share, the animation here plays before the permission check, so
                        // it runs even when nothing is saved.
                        Animation bounceAnimation = AnimationUtils.loadAnimation(AllStickersListActivity.this, R.anim.image_click);
                        view.startAnimation(bounceAnimation);
                        if (StoragePermissionHelper.hasPermission(AllStickersListActivity.this)) {
                            try {
                                File imageFile = (File) files.get(position);
                                Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile.toString());
                                String imageFileName = imageFile.getName();
                                // The text after the last dot is dropped, so "cat.webp" becomes
                                // "cat". A name with no dot makes substring throw, and the catch
                                // below shows the save_error message.
                                String filenameWithoutExtension = imageFileName.substring(0, imageFileName.lastIndexOf("."));
                                String saveImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Sticker Maker/";
                                File dir = new File(saveImagePath);
                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }

                                // The output name comes from the sticker's own name, so saving two
                                // stickers keeps both files, while saving the same sticker twice
                                // overwrites its earlier PNG.
                                File file = new File(saveImagePath, filenameWithoutExtension + ".png");

                                // The finally block closes the stream whether or not compress
                                // succeeds. If the stream cannot be opened or the bitmap cannot be
                                // written, the catch reports save_error.
                                OutputStream fOut = new FileOutputStream(file);
                                try {
                                    imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                                    fOut.flush();
                                } finally {
                                    fOut.close();
                                }

                                if (file.exists()) {
                                    MediaScanClient fileObject = new MediaScanClient(file.toString());
                                    MediaScannerConnection mediaScanner = new MediaScannerConnection(AllStickersListActivity.this, fileObject);
                                    fileObject.setConnection(mediaScanner);
                                    mediaScanner.connect();
                                }
                                Toast.makeText(AllStickersListActivity.this, getResources().getString(R.string.download_image), Toast.LENGTH_SHORT).show();

                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(AllStickersListActivity.this, getResources().getString(R.string.save_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        }


        @Override
        public int getItemViewType(int position) {
            // Returns 2 for a ResponseBase entry and 1 for anything else. This mirrors the
            // activity's span lookup, which uses the same test to give a ResponseBase entry both
            // columns.
            if (files.get(position) instanceof ResponseBase) {
                return 2;
            } else {
                return 1;
            }
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        public class BaseViewHolder extends RecyclerView.ViewHolder {

            public BaseViewHolder(View itemView) {
                super(itemView);
            }
        }

        public class StickerViewHolder extends BaseViewHolder {

            public ItemMystickerBinding binding;

            /**
             * Hides the item's action layout and overlay when the holder is created, so a sticker
             * cell starts with only its image and its buttons showing.
             */
            public StickerViewHolder(ItemMystickerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.binding.actionLayout.setVisibility(View.GONE);
                this.binding.overlay.setVisibility(View.GONE);
            }

            ItemMystickerBinding getBinding() {
                return binding;
            }
        }

    }
}
