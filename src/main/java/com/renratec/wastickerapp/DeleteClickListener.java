/*
 * Opens the delete confirmation for one sticker tile. It passes itself to both button listeners,
 * so the confirm side can reach the adapter, its activity, the sticker and its position without
 * extra state.
 */
package com.renratec.wastickerapp;

import android.view.View;

import com.renratec.wastickerapp.WStickerListEdit.StickerAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.Sticker;

public class DeleteClickListener implements View.OnClickListener {

    public final StickerAdapter adapter;
    public final Sticker sticker;
    public final int position;

    /**
     * The position is fixed at bind time. After a removal, notifyDataSetChanged rebinds the tiles,
     * which creates new listeners with current positions.
     */
    public DeleteClickListener(StickerAdapter adapter, Sticker sticker, int position) {
        this.adapter = adapter;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(adapter.activity);
        builder.setMessage(adapter.activity.getResources().getString(R.string.confirm_delete_asked));
        builder.setPositiveButton(adapter.activity.getResources().getString(R.string.ok), new ConfirmDeleteListener(this));
        builder.setNegativeButton("Cancel", new CancelDeleteListener(this));
        builder.show();
    }
}
