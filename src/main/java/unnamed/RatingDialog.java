/*
 * Builds and shows a rating dialog whose button label and color follow the chosen star count. A
 * five-star submit opens the app's store listing or an in-app review, depending on
 * AppConstants.usePlayStore. Any other nonzero rating opens an email chooser for feedback. A zero
 * rating only shows a toast and keeps the dialog open.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renratec.wastickerapp.R;

public class RatingDialog {
    /**
     * Static so the click listener can dismiss it; each call to showRatingDialog replaces the
     * previous reference.
     */
    public static androidx.appcompat.app.AlertDialog dialog;

    public static void showRatingDialog(Context context) {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context);
        DialogRatingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_rating, null, false);
        alertDialogBuilder.setView(binding.getRoot());

        RatingBar ratingBar = binding.ratingBar;
        Button btnSubmit = binding.submitButton;

        // The dialog is shown before the listeners are attached, and the button starts with the
        // same color as the zero-star case.
        dialog = alertDialogBuilder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        btnSubmit.setBackgroundColor(context.getResources().getColor(R.color.color800));

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Ratings are matched as strings from String.valueOf(float): zero stars gives
                // "0.0", five gives "5.0", and 3.5 stars gives "3.5", which falls to the else
                // branch.
                String rate = String.valueOf(ratingBar.getRating());
                if (rate.equals("0.0")) {
                    btnSubmit.setText(context.getString(R.string.rate_rate));
                    btnSubmit.setBackgroundColor(context.getResources().getColor(R.color.color800));
                } else if (rate.equals("5.0")) {
                    btnSubmit.setText(context.getString(R.string.rate_rate));
                    btnSubmit.setBackgroundColor(context.getResources().getColor(R.color.color1100));
                } else {
                    btnSubmit.setText(context.getString(R.string.rate_button));
                    btnSubmit.setBackgroundColor(context.getResources().getColor(R.color.color1100));
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String rate = String.valueOf(ratingBar.getRating());
                // With no stars chosen, only the toast is shown and the dialog is not dismissed.
                if (rate.equals("0.0")) {
                    Toast.makeText(context, context.getString(R.string.select_rating_star), Toast.LENGTH_SHORT).show();
                } else {
                    if (rate.equals("5.0")) {
                        // Both nonzero branches record action 1 before launching anything.
                        new AdManager(context).recordAction(1);
                        // The store page is opened by a view intent on the details URL built from
                        // this app's package name.
                        if (AppConstants.usePlayStore) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));

                        } else {
                            AdState.launchReview(context);
                        }
                    } else {
                        new AdManager(context).recordAction(1);
                        // ActivityNotFoundException is caught so that failing to start the chooser
                        // shows a toast instead of propagating.
                        try {
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                    "mailto", "feedback@mail.example", null));
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Sticker Maker app Feedback");
                            context.startActivity(Intent.createChooser(emailIntent, "Send email..."));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, context.getResources().getString(R.string.error_no_mail),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Reached for every nonzero rating, after the store, review or email step.
                    dialog.dismiss();
                }
            }
        });
    }
}
