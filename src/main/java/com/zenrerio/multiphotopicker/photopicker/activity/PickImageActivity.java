/*
 * Lets the user browse device images by folder. AlbumLoadTask queries MediaStore off the main
 * thread and fills folders, with an "All Images" entry first. Tapping a folder calls loadFolder,
 * which starts FolderImageLoadTask to fill images for the grid, and Back hides the grid again. The
 * tasks and adapters share the folders, images and folderPaths lists, which are changed only in
 * the tasks' main-thread callbacks, except folderPaths, which the background work also adds to.
 * The permission banner appears only while access to images is partial, and tapping it asks for
 * full image access with request code 500, which triggers a reload.
 */
package com.zenrerio.multiphotopicker.photopicker.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.ActivityPickImageBinding;
import unnamed.BindingIds;
import unnamed.ColorRes;
import unnamed.FolderListAdapter;
import unnamed.ImageFolder;
import unnamed.ImageGridAdapter;
import unnamed.OnFolderClickListener;
import unnamed.OnImageClickListener;
import unnamed.StringRes;
import androidx.core.app.ActivityCompat;
import unnamed.DataBindingUtil;
import androidx.core.content.ContextCompat;

import unnamed.VerticalRecyclerViewFastScroller;

public class PickImageActivity extends AppCompatActivity
        implements View.OnClickListener, OnFolderClickListener, OnImageClickListener {

    public final String logTag = PickImageActivity.class.getSimpleName();

    public RelativeLayout loadingLayout;
    public RecyclerView imageList;
    public TextView countText;
    public LinearLayout bottomBar;

    public RecyclerView folderList;
    public VerticalRecyclerViewFastScroller fastScroller;
    public FolderListAdapter folderAdapter;
    public ImageGridAdapter imageAdapter;

    public HorizontalScrollView pathScroll;

    public ArrayList<ImageFolder> folders = new ArrayList<>();
    public ArrayList<ImageFolder> images = new ArrayList<>();
    public ArrayList<ImageFolder> selectedImages = new ArrayList<>();
    public ArrayList<String> folderPaths = new ArrayList<>();

    public ActivityPickImageBinding binding;

    public int pageIndex = 0;
    public int currentFolderIndex = -1;
    public int scrollHeight;
    public int thumbWidth;

    public ProgressDialog progressDialog;
    public Handler uiHandler;

    /**
     * Gives false for an empty list without a search. Otherwise it matches with equals, so a null
     * value matches only a null entry.
     */
    public final boolean containsString(String value, ArrayList<String> stringArray) {
        return !stringArray.isEmpty() && stringArray.contains(value);
    }

    @Override
    public void onBackPressed() {
        // While the image grid is showing, Back returns to the folder list instead of leaving.
        // Setting currentFolderIndex to -1 stops onResume from reopening the folder.
        if (imageList.getVisibility() == View.VISIBLE) {
            images.clear();
            imageAdapter.refresh();
            imageList.setVisibility(View.GONE);
            fastScroller.setVisibility(View.GONE);
            currentFolderIndex = -1;
            getSupportActionBar().setTitle(getResources().getString(StringRes.TITLE));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, BindingIds.ACTIVITY_PICK_IMAGE);
        setSupportActionBar(binding.toolbar);

        // The toast shows the result of hasImagePermission as the text "true" or "false".
        Toast.makeText(this, "" + hasImagePermission(), Toast.LENGTH_SHORT).show();

        // On API 26+ the bars are made light, with a light status bar as well; on API 21–25 only
        // the status bar colour is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(ColorRes.NAVIGATION_BAR));
            binding.toolbar.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            setLightStatusBar(binding.toolbar, this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(ColorRes.STATUS_BAR));
        }

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle(getResources().getString(StringRes.TITLE));
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 onBackPressed();
            }
        });

        // 25% of the screen height and then 80% of that, with integer steps. For example, 2000 px
        // gives 2000/100*25 = 500, then 500/100*80 = 400, and thumbWidth = 400/100*25 = 100. A
        // height of 550 would truncate to 5*80 = 400.
        scrollHeight = (int) (((float) getDisplayMetrics(this).heightPixels / 100) * 25);
        scrollHeight = scrollHeight / 100 * 80;

        thumbWidth = (scrollHeight / 100) * 25;
        loadingLayout = binding.content.loading.root;
        imageList = binding.content.imageGrid;
        countText = binding.content.countText;
        LinearLayout doneButton = binding.content.doneButton;
        doneButton.setOnClickListener(this);
        bottomBar = binding.content.bottomBar;
        pathScroll = binding.content.pathScroll;
        pathScroll.getLayoutParams().height = scrollHeight;

        folderList = binding.content.folderList;
        folderList.setVisibility(View.VISIBLE);

        folderAdapter = new FolderListAdapter(this, folders);
        fastScroller = binding.content.fastScroller;
        folderAdapter.setOnFolderClickListener(this);
        folderList.setAdapter(folderAdapter);

        imageAdapter = new ImageGridAdapter(this, images);
        // The image grid shows three columns.
        imageList.setLayoutManager(new GridLayoutManager(this, 3));

        fastScroller.setRecyclerView(imageList);
        // The fast scroller gets the grid's scroll events so its thumb follows the list.
        imageList.setOnScrollListener(fastScroller.getOnScrollListener());

        imageAdapter.setOnImageClickListener(this);
        imageList.setAdapter(imageAdapter);

        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading...");

        // Any message sent to this handler dismisses the progress dialog if it is showing. The
        // message contents are ignored.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (PickImageActivity.getProgressDialog(PickImageActivity.this) != null
                        && PickImageActivity.getProgressDialog(PickImageActivity.this).isShowing()) {
                    PickImageActivity.getProgressDialog(PickImageActivity.this).dismiss();
                }
            }
        };

        try {
            // Sorts folders by name, ignoring case. An exception from the sort is only printed,
            // and the flow goes on to the first load.
            Collections.sort(folders, new Comparator<ImageFolder>() {
                @Override
                public int compare(ImageFolder value, ImageFolder value2) {
                    return value.getName().compareToIgnoreCase(value2.getName());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        folderAdapter.refresh();
        // The folder load runs right away. The adapter then shows the results when onPostExecute
        // replaces the contents of folders.
        new AlbumLoadTask().execute();
        updateCountText();

        binding.content.permissionBanner.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Before asking, the click logs whether full (READ_MEDIA_IMAGES) and user-selected
                // image access are each granted.
                Log.d(
                        "XXXXXX",
                        ContextCompat.checkSelfPermission(PickImageActivity.this, Manifest.permission.READ_MEDIA_IMAGES)
                                == PackageManager.PERMISSION_GRANTED
                                ? "READ_MEDIA_IMAGES true" : "READ_MEDIA_IMAGES false");

                Log.d(
                        "XXXXXX",
                        ContextCompat.checkSelfPermission(PickImageActivity.this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                                == PackageManager.PERMISSION_GRANTED
                                ? "READ_MEDIA_VISUAL_USER_SELECTED true" : "READ_MEDIA_VISUAL_USER_SELECTED  false");

                // Request code 500 is the only code that onRequestPermissionsResult reacts to.
                ActivityCompat.requestPermissions(
                        PickImageActivity.this,
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                        500
                );
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Toast.makeText(this, "onRequestPermissionsResult", Toast.LENGTH_SHORT).show();

        // After the permission dialog, the banner is brought up to date and folders are loaded
        // again from scratch, so images that just became visible show up.
        if (requestCode == 500) {
            updatePermissionBanner();

            new AlbumLoadTask().execute();
            updateCountText();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reopens the folder that was being viewed, so images added while the activity was in the
        // background appear. The size check keeps an old index from going past a folder list that
        // has been reloaded with fewer entries.
        if (currentFolderIndex != -1 && currentFolderIndex < folders.size()) {
            ImageFolder folder = folders.get(currentFolderIndex);
            loadFolder(folder.getPath(), folder.getBucketId());
        }

        updatePermissionBanner();
    }

    /**
     * pos indexes the folders list as shown, so when anything was loaded, position 0 is the "All
     * Images" entry.
     */
    @Override
    public void onFolderClick(int pos) {
        currentFolderIndex = pos;
        ImageFolder folder = folders.get(pos);
        loadFolder(folder.getPath(), folder.getBucketId());
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Returns true only on API 34+ when READ_MEDIA_IMAGES is denied but
     * READ_MEDIA_VISUAL_USER_SELECTED is granted. Full access, no access and any older API level
     * all give false.
     */
    public final boolean hasImagePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14+ check
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                return false;
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Called on resume and after a permission result, so the banner follows changes made in system
     * settings too.
     */
    public final void updatePermissionBanner() {
        if (hasImagePermission()) {
            // Show banner when only partial media access is granted
            binding.content.permissionBanner.setVisibility(View.VISIBLE);
        } else {
            binding.content.permissionBanner.setVisibility(View.GONE);
        }
    }

 public static ProgressDialog getProgressDialog(PickImageActivity activity) {
        return activity.progressDialog;
    }

    /**
     * The list is raw here and is passed through to containsString unchecked.
     */
    public static boolean containsPath(PickImageActivity activity, String value, ArrayList stringArray) {
        return activity.containsString(value, stringArray);
    }

    /**
     * Fills a fresh DisplayMetrics from the window's default display; heightPixels is what
     * onCreate uses.
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * On API 23+ this adds the light-status-bar flag to the toolbar's current flags and paints the
     * status bar white. Below API 23 it does nothing.
     */
    public static void setLightStatusBar(View toolbar, Activity activity) {
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = toolbar.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            toolbar.setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }

    /**
     * onPreExecute empties both lists and shows the spinner. doInBackground collects one entry per
     * image folder into loaded, and onPostExecute copies loaded into folders on the main thread.
     */
    public class AlbumLoadTask extends AsyncTask<Void, Void, String> {

        private final ArrayList<ImageFolder> loaded = new ArrayList<>();

        @Override
        public String doInBackground(Void... p1) {
            String path = null;
            Cursor cur = null;

            // Each entry both adds one "?" placeholder to the selection and fills it as a
            // selection argument, so the two counts always match (four here).
            String[] extensions = new String[]{
                    ".PNG", ".JPEG", ".JPEG", ".JPG"
            };


            // Compare the file name endings case-insensitively against the extensions
            String selection = "";
            for (int i = 0; i < extensions.length; i++) {
                if (i == 0) {
                    // SQLite substr is 1-based, so the start LENGTH(_data) - 3 keeps the last 4
                    // characters. For example, "/p/a.png" has length 8, so it starts at 5, giving
                    // ".png", which UPPER turns into ".PNG".
                    selection = "UPPER(substr(_data,LENGTH(_data) - " + (extensions[i].length() - 1) + ",LENGTH(_data))) = ?";
                } else {
                    selection += " OR UPPER(substr(_data,LENGTH(_data) - " + (extensions[i].length() - 1) + ",LENGTH(_data))) = ?";
                }
            }
            selection = " ( " + selection + " ) ";


            Uri url = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID};
            // Newest first, so the first row seen in a folder is its most recent image. path ends
            // up as the newest matching image overall.
            cur = getContentResolver().query(url, projection, selection, extensions, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cur != null) {

                final int dataColumn = cur.getColumnIndexOrThrow(MediaColumns.DATA);
                final int bucketColumn = cur.getColumnIndexOrThrow(MediaColumns.BUCKET_ID);
                while (cur.moveToNext()) {

                    String data = cur.getString(dataColumn);
                    String bucketId = cur.getString(bucketColumn);

                    final File file = new File(data);
                    // folderPaths removes repeats by parent directory, so each folder is added
                    // once, with its newest image.
                    if (!containsPath(PickImageActivity.this, file.getParent(), folderPaths)) {
                        folderPaths.add(file.getParent());

                        loaded.add(new ImageFolder(
                                file.getParentFile().getName(),
                                data,
                                file.getParent(),
                                bucketId
                        ));
                        if (path == null) {
                            path = data;
                        }
                    }

                }

                cur.close();
            }

            // "123456789" marks the pseudo folder holding all images
            if (loaded.size() > 0) {
                // Index 0 puts this entry at the top of the list, using the newest image found. It
                // is added only when at least one folder was found, so path is non-null here.
                loaded.add(0, new ImageFolder("All Images", path, "", "123456789"));
            }

            return "";
        }


        @Override
        public void onProgressUpdate(Void... values) {
        }

        @Override
        public void onPostExecute(String result) {
            // Runs on the main thread. It replaces the contents of folders instead of the list
            // object, so folderAdapter, which was built on this list, sees the change after
            // refresh. The toast shows how many entries were loaded.
            folders.clear();
            folders.addAll(loaded);
            folderAdapter.refresh();
            loadingLayout.setVisibility(View.GONE);

            Toast.makeText(
                    PickImageActivity.this,
                    folders.size() + "",
                    Toast.LENGTH_SHORT
            ).show();
        }

        @Override
        public void onPreExecute() {
            // Clears the old results and shows the loading layout over a visible folder list
            // before the query starts.
            folders.clear();
            folderPaths.clear();
            folderAdapter.refresh();

            images.clear();
            imageAdapter.refresh();

            folderList.setVisibility(View.VISIBLE);
            imageList.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the images of one folder, or of all folders when bucketId is the marker, into loaded,
     * and puts them into images on the main thread.
     */
    public class FolderImageLoadTask extends AsyncTask<Void, Void, String> {

        public String dpath;
        public String bucketId;
        private final ArrayList<ImageFolder> loaded = new ArrayList<>();

        public FolderImageLoadTask(String path, String id) {
            dpath = path;
            bucketId = id;
        }

        @Override
        public String doInBackground(Void... p1) {
            File dir = new File(dpath);
            // The "All Images" marker skips the directory check; any other folder must still exist
            // as a directory, or nothing is queried and the grid is left empty.
            if (dir.isDirectory() || bucketId.equals("123456789")) {
                Cursor cur = null;
                String[] selectionArgs;

                String[] extensions = new String[]{
                        ".PNG", ".JPEG", ".JPEG", ".JPG"
                };

                String selection = "";
                for (int i = 0; i < extensions.length; i++) {
                    if (i == 0) {
                        selection = "UPPER(substr(_data,LENGTH(_data) - " + (extensions[i].length() - 1) + ",LENGTH(_data))) = ?";
                    } else {
                        selection += " OR UPPER(substr(_data,LENGTH(_data) - " + (extensions[i].length() - 1) + ",LENGTH(_data))) = ?";
                    }
                }

                // For a real folder, a fifth placeholder (BUCKET_ID=?) is added, matched by
                // bucketId as the fifth argument after the four extensions.
                if (bucketId.equals("123456789")) {
                    selectionArgs = extensions;
                    selection = " ( " + selection + " ) ";
                } else {
                    selectionArgs = new String[]{
                            ".PNG", ".JPEG", ".JPEG", ".JPG", String.valueOf(bucketId)
                    };
                    selection = " ( " + selection + " ) AND " + MediaColumns.BUCKET_ID + "=? ";
                }

                String[] projection = new String[]{
                        MediaColumns.DATA,
                        MediaStore.Images.Media.DATE_TAKEN,
                        MediaStore.Images.Media.MIME_TYPE,
                        MediaStore.Files.FileColumns.SIZE,
                        MediaStore.Images.Media.ORIENTATION,
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.PARENT,
                        MediaColumns.BUCKET_ID
                };


                // This queries the general external Files table, filtered only by file-name ending
                // and, for a real folder, by bucket.
                Uri url = MediaStore.Files.getContentUri("external");

                cur = getContentResolver()
                        .query(url, projection, selection, selectionArgs, " date_added DESC ");

                if (cur != null) {

                    final int dataColumn = cur.getColumnIndexOrThrow(MediaColumns.DATA);
                    final int bucketColumn = cur.getColumnIndexOrThrow(MediaColumns.BUCKET_ID);
                    if (cur.moveToFirst()) {
                        do {
                            String data = cur.getString(dataColumn);
                            // This local bucketId hides the field and holds the bucket of the
                            // current row.
                            String bucketId = cur.getString(bucketColumn);
                            final File file = new File(data);
                            // Each image goes in as an ImageFolder named after its file, with its
                            // absolute path in both path fields.
                            loaded.add(new ImageFolder(
                                    file.getName(),
                                    file.getAbsolutePath(),
                                    file.getAbsolutePath(),
                                    bucketId
                            ));
                            publishProgress();
                        } while (cur.moveToNext());
                    }
                    cur.close();
                }
            }
            return "";
        }

        @Override
        public void onProgressUpdate(Void... values) {
        }

        @Override
        public void onPostExecute(String result) {
            // Replaces the contents of images on the main thread so imageAdapter shows the new
            // set.
            images.clear();
            images.addAll(loaded);
            imageAdapter.refresh();
        }

        @Override
        public void onPreExecute() {
            images.clear();
            imageAdapter.refresh();
        }
    }

    /**
     * The title is "All Images" for the marker and the folder's directory name otherwise. The grid
     * is shown at once and fills when the task finishes.
     */
    public void loadFolder(String path, String bucketId) {
        getSupportActionBar().setTitle(bucketId.equals("123456789") ? "All Images" : new File(path).getName());

        imageAdapter.refresh();
        imageList.setVisibility(View.VISIBLE);
        fastScroller.setVisibility(View.VISIBLE);
        new FolderImageLoadTask(path, bucketId).execute();
    }

    public void updateCountText() {
        // Fills the count into the format string StringRes.COUNT_FORMAT using the size of
        // selectedImages.
        countText.setText(String.format(getResources().getString(StringRes.COUNT_FORMAT), selectedImages.size()));
    }

}
