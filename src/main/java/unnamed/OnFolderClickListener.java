package unnamed;

/** Told which row of the photo picker's folder list was tapped. */
public interface OnFolderClickListener {
    void onFolderClick(int position);
}
