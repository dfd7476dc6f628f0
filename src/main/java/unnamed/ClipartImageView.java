package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture clipart on the editor canvas. The editor only deselects it when editing ends, as it
 * hides the handles of a ClipartTextView.
 */
public class ClipartImageView extends AppCompatImageView {

    public ClipartImageView(Context context) {
        super(context);
    }

    public void deselect() {
        setSelected(false);
    }
}
