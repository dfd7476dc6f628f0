/*
 * Shows a full-screen dialog with a three-column grid of image files found through MediaStore;
 * tapping a cell closes the dialog and passes that file's path to the listener. LoadImagesTask
 * runs the query on a background thread, then on the main thread replaces the contents of
 * selectedImages, which is the very list the adapter displays. The floating button requests
 * READ_MEDIA_IMAGES and reloads once the request is answered. onCreateView must run before any
 * load, because the task uses the adapter it creates.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renratec.wastickerapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LimitedFilePickerFragment extends DialogFragment {

    /**
     * The adapter is built with this same list object, so clearing or refilling it changes what
     * the grid shows. It holds every loaded image, not only a chosen one.
     */
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();
    public RecyclerView recyclerView;
    public ImageAdapter adapter;
    public ViewDataBinding binding;
    /**
     * Assigned in onCreateView; the button that launches it only exists once that view is built.
     */
    public ActivityResultLauncher<String> permissionLauncher;
    public OnImageSelectedListener imageSelectedListener;

    /**
     * The answer to this request arrives in onPermissionResult.
     */
    private void onFabClicked(View view) {
        permissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * The granted flag is not examined: the query runs again whatever the answer was.
     */
    private void onPermissionResult(Boolean isGranted) {
        new LoadImagesTask().execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_limited_file_piker, container, false);
        View view = binding.getRoot();
        ImageView backButton = view.findViewById(R.id.ic_back);
        FloatingActionButton fab = view.findViewById(R.id.fab);
        // The adapter casts its context to Activity to read the screen width, which is why
        // requireActivity is passed rather than a plain context.
        adapter = new ImageAdapter(requireActivity(), selectedImages);
        recyclerView = view.findViewById(R.id.recycler_view);
        // Three columns, matching the adapter's width divided by 3.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        recyclerView.setAdapter(adapter);
        // The first load starts right away, without waiting for the permission request.
        new LoadImagesTask().execute();
        // Registration happens here, while the fragment is still being created and before it
        // starts, which the Activity Result API requires.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
        fab.setOnClickListener(this::onFabClicked);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without notifying the listener.
                dismiss();
            }
        });
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An empty placeholder layout; DialogFragment places the view returned by onCreateView
        // into this dialog.
        RelativeLayout rootView = new RelativeLayout(requireContext());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        // A white background plus MATCH_PARENT width and height make the dialog fill the screen
        // with no title bar.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /**
     * If no listener is set, tapping an image only dismisses the dialog.
     */
    public void setOnImageSelectedListener(OnImageSelectedListener listener) {
        this.imageSelectedListener = listener;
    }

    public interface OnImageSelectedListener {
        void onImageSelected(String contentPath);
    }

    /**
     * The only construction, in LoadImagesTask, passes empty strings for thumbnail and type, so
     * only name and path carry data.
     */
    public class ImageItem {
        public String name;
        public String path;
        public String thumbnail;
        public String type;
        public ImageItem(String name, String path, String thumbnail, String type) {
            this.name = name;
            this.path = path;
            this.thumbnail = thumbnail;
            this.type = type;
        }
        public String getPath() {
            return path;
        }

    }

    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.BaseViewHolder> {

        public Context context;
        public List<ImageItem> items = new ArrayList<ImageItem>();
        /**
         * Screen width split across three columns, for example 1080 px / 3 = 360 px per cell.
         */
        public int itemWidth = 0;
        private final int VIEW_TYPE_IMAGE = 1;
        public class ImageViewHolder extends BaseViewHolder {
            public ItemImageViewBinding binding;
            public ImageViewHolder(ItemImageViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
        public ImageAdapter(Context context, List<ImageItem> items) {
            this.context = context;
            this.items = items;
            // Throws ClassCastException if the context is not an Activity.
            this.itemWidth = getScreenMetrics((Activity) context).widthPixels / 3;
        }

        public DisplayMetrics getScreenMetrics(Activity activity) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            switch (viewType) {
                case VIEW_TYPE_IMAGE: {
                    ItemImageViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_image_view, parent, false);
                    return new ImageViewHolder(binding);
                }

            }
            // Not reached as written, because getItemViewType returns VIEW_TYPE_IMAGE for every
            // position.
            return null;
        }

        @Override
        public void onBindViewHolder(final BaseViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // The cast holds because onCreateViewHolder only ever creates ImageViewHolder
            // instances.
            ImageViewHolder viewHolder = ((ImageViewHolder) holder);
            ImageItem item = (ImageItem) items.get(position);
            // Loads the file path as a bitmap, showing the same default drawable both while
            // loading and on failure, and caching on disk under DiskCacheStrategy.ALL.
            Glide.with(context).asBitmap().load(item.getPath())
                    .placeholder(R.drawable.piclist_icon_default)
                    .error(R.drawable.piclist_icon_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.binding.ivSelectImage);

            // The dialog is dismissed first and then the listener gets the path. selectedImages is
            // the same list as items, so position picks the entry that was bound to this cell.
            viewHolder.binding.viewSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (imageSelectedListener != null) {
                        imageSelectedListener.onImageSelected(selectedImages.get(position).getPath());
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            return VIEW_TYPE_IMAGE;
        }

        public class BaseViewHolder extends RecyclerView.ViewHolder {

            public BaseViewHolder(View itemView) {
                super(itemView);
            }

        }
    }

    /**
     * One load cycle: the constructor and onPreExecute empty the shared list, doInBackground
     * collects matching files into loadedImages, and onPostExecute moves them into the shared list
     * and refreshes the grid.
     */
    public class LoadImagesTask extends AsyncTask<Void, Void, String> {

        private final Context appContext;
        private final ArrayList<ImageItem> loadedImages = new ArrayList<>();

        public LoadImagesTask() {
            // The list is cleared here without a notify; onPreExecute repeats the clear and
            // refreshes the adapter.
            selectedImages.clear();
            // Uses the application context for the background query; requireContext throws
            // IllegalStateException if the fragment is not attached when the task is created.
            appContext = requireContext().getApplicationContext();
        }

        @Override
        public void onPreExecute() {
            selectedImages.clear();
            // Empties the grid on the main thread while the query is running.
            adapter.notifyDataSetChanged();
        }

        @Override
        public String doInBackground(Void... voids) {
            String[] searchIn = new String[]{".PNG", ".JPEG", ".JPEG", ".JPG"};
            String column = "";
            for (int i = 0; i < searchIn.length; i++) {
                if (i == 0) {
                    // Builds a check on each path's ending. For ".PNG", of length 4, this gives
                    // substr(_data, LENGTH(_data) - 3, LENGTH(_data)); SQLite's substr is 1-based,
                    // so "/a/b.png", of length 8, yields substr from 5, which is ".png", and then
                    // ".PNG" after UPPER.
                    column = "UPPER(substr(" + "_data" + "," + "LENGTH(_data)" + " - " + (searchIn[i].length()-1) + "," + "LENGTH(_data)" + ")) = ?";
                } else {
                    column += " OR UPPER(substr(" + "_data" + "," + "LENGTH(_data)" + " - " + (searchIn[i].length()-1) + "," + "LENGTH(_data)" + ")) = ?";
                }
            }
            // Bound in order to the ? placeholders, so this array must match searchIn in both
            // length and order.
            String[] values = new String[]{".PNG", ".JPEG", ".JPEG", ".JPG"};
            String where = " ( " + column + " ) ";
            String[] projection = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Images.Media.SIZE, MediaStore.Files.FileColumns.ORIENTATION, "_id", "parent", "bucket_id"};
            // Queries the external files table and filters by file-name ending rather than by MIME
            // type.
            Uri queryUri = MediaStore.Files.getContentUri("external");
            // Newest-added files come first.
            Cursor mCursor = appContext.getContentResolver().query(queryUri, projection, where, values, " date_added DESC ");

            // A null cursor or an empty result leaves loadedImages empty, so onPostExecute clears
            // the grid.
            if (mCursor != null) {
                if (mCursor.moveToFirst()) {
                    int indexPathColumn = mCursor.getColumnIndexOrThrow("_data");
                    mCursor.getColumnIndexOrThrow("bucket_id");

                    do {
                        String path = mCursor.getString(indexPathColumn);
                        // The item's name and path both come from the _data column; no other
                        // projected column is read.
                        File file = new File(path);
                        ImageItem image = new ImageItem(file.getName(), file.getPath(), "", "");

                        // Rows are collected on the background thread and moved into the
                        // adapter's list only in onPostExecute.
                        loadedImages.add(image);
                        publishProgress();
                    } while (mCursor.moveToNext());
                }
                mCursor.close();
            }
            return "";
        }



        @Override
        public void onProgressUpdate(Void... values) {

        }

        @Override
        public void onPostExecute(String result) {
            // Runs on the main thread, so the shared list is only changed there;
            // notifyDataSetChanged then redraws the whole grid.
            selectedImages.clear();
            selectedImages.addAll(loadedImages);
            adapter.notifyDataSetChanged();
        }

    }
}
