/*
 * Lists the stickers recorded as downloaded whose files still exist in the sticker directory, in a
 * two-column grid where each cell can delete, share or save its image. The "type" extra sets
 * pickMode: "home" turns it off, and only then does a cell's select button return that file's path
 * to the caller. The back key, the toolbar arrow and the select button each finish with result
 * code 6 and "IMAGES" and "type" extras, empty unless a sticker was chosen. The activity and its
 * adapter share one items list, so deletions made through the adapter are seen by
 * updateEmptyState.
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
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import unnamed.ActivityPickFromMyStickerBinding;
import unnamed.AppConstants;
import unnamed.DataBindingUtil;
import com.squareup.picasso.Picasso;
import unnamed.ItemMystickerBinding;
import unnamed.MediaScanClient;
import unnamed.StoragePermissionHelper;
import unnamed.ResponseBase;
import unnamed.NetworkUtils;
import unnamed.Sticker;
import unnamed.StickerDatabaseHelper;

public class PickFromMySticker extends AppCompatActivity {

    /**
     * Holds File objects for the grid; the same list object is handed to StickerAdapter, which
     * removes entries on delete.
     */
    public ArrayList<Object> items;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter recyclerAdapter;
    public TextView emptyView;
    public StickerDatabaseHelper stickerRepository;
    /**
     * When true, each cell shows its action layout and overlay, and the select button does
     * nothing. It is set in loadStickers before any view holder is built.
     */
    public boolean pickMode = true;
    public ActivityPickFromMyStickerBinding binding;

    /**
     * Below API 23 this does nothing. Otherwise it ORs the light status bar flag into the view's
     * current flags, so flags set earlier, such as the light navigation bar, are kept, and it
     * paints the status bar white.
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_from_my_sticker);
        setupToolbar();
        loadStickers();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed here: an empty result is set, the activity finishes, and returning true
        // stops the default back handling. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent in = new Intent();
            in.putExtra("IMAGES", "");
            in.putExtra("type", "");

            setResult(6, in);
            finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    public final void loadStickers() {
        NetworkUtils.initAds(this);
        // Any "type" value other than "home" leaves pick mode on; it has to be decided before the
        // adapter builds view holders, since each holder reads it once.
        if (getIntent().getStringExtra("type").equals("home")) {
            pickMode = false;
        } else {
            pickMode = true;
        }
        stickerRepository = new StickerDatabaseHelper(this);
        emptyView = binding.content.emptyView;
        items = new ArrayList<>();
        recyclerView = binding.content.recyclerView;
        recyclerView.setHasFixedSize(true);
        final GridLayoutManager gridManager = new GridLayoutManager(getApplicationContext(), 2);

        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // ResponseBase entries span both columns and all others take one; loadStickers
                // only adds File objects, so each of those takes one column.
                return items.get(position) instanceof ResponseBase ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(gridManager);
        recyclerAdapter = new StickerAdapter(this, items);
        recyclerView.setAdapter(recyclerAdapter);

        String path1 = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/Display/";
        File imageDir = new File(path1);
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        imageDir.listFiles();

        // A database row is shown only if its file is present in AppConstants.stickerDirectory;
        // rows whose file is gone are skipped but stay in the database.
        ArrayList<Sticker> downloadedStickerData = stickerRepository.getDownloadedStickers();
        for (int i = 0; i < downloadedStickerData.size(); i++) {
            Sticker stickerData = downloadedStickerData.get(i);
            File downloadedFile = new File(AppConstants.stickerDirectory, stickerData.getFileName());
            if (downloadedFile.exists()) {

                items.add(downloadedFile);
            }

        }
        // The grid is refreshed first, then the grid or the empty view is shown depending on the
        // list size.
        notifyAdapter();
        updateEmptyState();
    }

    public final void notifyAdapter() {
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * A null or empty list shows the empty view and hides the grid; any other size does the
     * reverse.
     */
    public final void updateEmptyState() {
        try {
            if (items == null) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else if (items.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (NullPointerException n) {
            Toast.makeText(PickFromMySticker.this, "", Toast.LENGTH_SHORT).show();
        }
    }

    public final void setupToolbar() {

        Toolbar tagToolbar = binding.toolbar;
        setSupportActionBar(tagToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getResources().getString(R.string.title_activity_my_sticker));
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The toolbar arrow returns the same empty result as the back key.
        tagToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent in = new Intent();
                in.putExtra("IMAGES", "");
                in.putExtra("type", "");

                setResult(6, in);
                finish();
            }
        });
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;

        // From API 26 the navigation bar gets its colour and light icons, then setLightStatusBar
        // adds the light status flag on top. On API 21 to 25 only the status bar colour is set.
        if (currentApiVersion >= android.os.Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom_navigation));
            tagToolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(tagToolbar, this);
        } else if (currentApiVersion >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * Binds File entries to item_mysticker cells; its items field is the list passed in, which is
     * the activity's own list.
     */
    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ItemViewHolder> {

        public final int viewType = 1;
        public ArrayList<Object> items;
        public Context context;

        public StickerAdapter(Context context, ArrayList<Object> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getItemViewType(int position) {
            // Every row reports type 1, which onCreateViewHolder maps to a StickerViewHolder.
            return viewType;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == 1) {
                ItemMystickerBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_mysticker,
                        parent,
                        false);
                return new StickerViewHolder(binding);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

            if (holder.getItemViewType() == 1) {
                final StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;

                final File item = (File) items.get(position);

                // Picasso loads the file into the cell's image view asynchronously.
                Picasso.get().load(item).into(stickerViewHolder.getBinding().stickerImage);

                stickerViewHolder.getBinding().selectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Selection returns a result only outside pick mode, putting the file's
                        // path in "IMAGES" and "done" in "type".
                        if (!pickMode) {

                            Intent in = new Intent();
                            in.putExtra("IMAGES", items.get(position).toString());
                            in.putExtra("type", "done");

                            setResult(6, in);
                            finish();
                        }

                    }
                });

                stickerViewHolder.getBinding().deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(AnimationUtils.loadAnimation(PickFromMySticker.this, R.anim.image_click));
                        new AlertDialog.Builder(PickFromMySticker.this)
                                .setTitle(getResources().getString(R.string.confirm_delete))
                                .setMessage(getResources().getString(R.string.confirm_delete_message))
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Removes the database row by file name, then the file on
                                        // disk, then the list entry at the position captured at
                                        // bind time, and finally refreshes the empty view and the
                                        // grid.
                                        File file = (File) items.get(position);
                                        stickerRepository.removeSticker(file.getName());
                                        file.delete();
                                        items.remove(position);
                                        updateEmptyState();
                                        notifyDataSetChanged();
                                        dialog.dismiss();


                                    }
                                })
                                .setNegativeButton(android.R.string.no, null).show();
                    }
                });

                stickerViewHolder.getBinding().shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {

                            // Decodes the sticker and re-encodes it as PNG into one fixed cache
                            // file, sticker_maker.png, deleting any previous copy first so each
                            // share sends only the current image.
                            File item1 = (File) items.get(position);
                            Bitmap myBitmap = BitmapFactory.decodeFile(item1.toString());
                            String path1 = getExternalCacheDir() + "/" + "Sticker Maker/";
                            File imageDir = new File(path1);
                            if (!imageDir.exists()) {
                                imageDir.mkdirs();
                            }
                            File file = new File(path1, "sticker_maker.png");

                            if (file.exists()) {
                                file.delete();
                            }
                            FileOutputStream outputStream = new FileOutputStream(file);
                            try {
                                myBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                outputStream.flush();
                            } finally {
                                outputStream.close();
                            }
                            // Registers the written file with the media scanner; MediaScanClient
                            // is given the connection before connect is called.
                            if (file.exists()) {
                                MediaScanClient client = new MediaScanClient(file.toString());
                                MediaScannerConnection scanner = new MediaScannerConnection(PickFromMySticker.this, client);
                                client.setConnection(scanner);
                                scanner.connect();
                            }
                            v.startAnimation(AnimationUtils.loadAnimation(PickFromMySticker.this, R.anim.image_click));
                            Intent share = new Intent(Intent.ACTION_SEND);
                            // The URI comes from a FileProvider whose authority is the package
                            // name plus ".provider", so the receiving app can read a file in this
                            // app's cache.
                            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(PickFromMySticker.this, getApplicationContext().getPackageName() + ".provider", file));
                            share.setType("image/*");
                            startActivity(Intent.createChooser(share, "Share image via..."));


                        } catch (Exception e) {
                            // Any exception from decoding, writing, the URI lookup or the chooser
                            // is printed and shown as the no_share message.
                            e.printStackTrace();
                            Toast.makeText(PickFromMySticker.this, getResources().getString(R.string.no_share), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                stickerViewHolder.getBinding().saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(AnimationUtils.loadAnimation(PickFromMySticker.this, R.anim.image_click));
                        // From API 30 the permission check is skipped. Below it, if storage
                        // permission is missing, the tap does nothing beyond the animation.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? true : StoragePermissionHelper.hasPermission(PickFromMySticker.this)) {
                            try {

                                File item1 = (File) items.get(position);
                                Bitmap myBitmap = BitmapFactory.decodeFile(item1.toString());
                                String s = item1.getName();

                                // Drops the extension at the last dot: "smile.webp" becomes
                                // "smile" and is saved as smile.png. A name with no dot makes
                                // substring throw, which ends in the save_error toast.
                                String stickerName = s.substring(0, s.lastIndexOf("."));

                                String path1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + "Sticker Maker/";
                                File imageDir = new File(path1);
                                if (!imageDir.exists()) {
                                    imageDir.mkdirs();
                                }

                                // A file with the same name in Pictures/Sticker Maker is
                                // overwritten, since FileOutputStream truncates an existing file.
                                File file = new File(path1, stickerName + ".png");


                                FileOutputStream outputStream = new FileOutputStream(file);
                                try {
                                    myBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                    outputStream.flush();
                                } finally {
                                    outputStream.close();
                                }
                                if (file.exists()) {
                                    MediaScanClient client = new MediaScanClient(file.toString());
                                    MediaScannerConnection scanner = new MediaScannerConnection(PickFromMySticker.this, client);
                                    client.setConnection(scanner);
                                    scanner.connect();
                                }

                                // The toast is shown right after connect is called, while the
                                // media scan may still be running.
                                Toast.makeText(PickFromMySticker.this, getResources().getString(R.string.download_image), Toast.LENGTH_SHORT).show();


                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(PickFromMySticker.this, getResources().getString(R.string.save_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {

            // Counts the shared list, so removals made in the delete dialog take effect once
            // notifyDataSetChanged runs.
            return items.size();
        }

        /**
         * Common base type, so onCreateViewHolder can return a subclass chosen by view type.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public ItemViewHolder(View itemView) {
                super(itemView);
            }
        }

        public class StickerViewHolder extends ItemViewHolder {

            public ItemMystickerBinding binding;

            public StickerViewHolder(ItemMystickerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Visibility is fixed when the holder is created, from the value pickMode has at
                // that time.
                this.binding.actionLayout.setVisibility(pickMode ? View.VISIBLE : View.GONE);
                this.binding.overlay.setVisibility(pickMode ? View.VISIBLE : View.GONE);
            }

            ItemMystickerBinding getBinding() {
                return binding;
            }
        }
    }
}
