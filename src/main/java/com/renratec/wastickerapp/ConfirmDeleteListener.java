/*
 * Handles the confirm button of the sticker delete dialog: it marks the edit screen as modified,
 * updates the sticker's status in the database and drops its grid entry.
 */
package com.renratec.wastickerapp;

import android.content.DialogInterface;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    public final DeleteClickListener deleteClickListener;

    public ConfirmDeleteListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        deleteClickListener.adapter.activity.modified = true;
        deleteClickListener.adapter.activity.stickerPackManager.updateStatus(deleteClickListener.sticker.getId(), 3);
        // The position was captured when the tile was bound, so it is checked against the current
        // size first. For example, with 4 entries, position 4 is skipped, but the status update
        // above has already run.
        if (deleteClickListener.adapter.stickers.size() > deleteClickListener.position) {
            deleteClickListener.adapter.stickers.remove(deleteClickListener.position);
            deleteClickListener.adapter.notifyDataSetChanged();
            dialog.cancel();
        }
    }
}
