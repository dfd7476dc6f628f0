package unnamed;

/** Told which clipart the user picked in a ClipartFragment, as its drawable resource id. */
public interface ClipartSelectionListener {
    void onItemSelected(int resId);
}
