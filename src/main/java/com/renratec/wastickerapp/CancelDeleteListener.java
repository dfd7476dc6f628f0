/*
 * Handles the cancel button of the sticker delete confirmation by closing the dialog; the held
 * DeleteClickListener is stored but not read here.
 */
package com.renratec.wastickerapp;

import android.content.DialogInterface;

public class CancelDeleteListener implements DialogInterface.OnClickListener {

    public final DeleteClickListener deleteClickListener;

    public CancelDeleteListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
