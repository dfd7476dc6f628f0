package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.renratec.wastickerapp.R;

/**
 * Asks which app gets the sticker pack when both WhatsApp and WhatsApp Business are installed.
 * The listener receives 0 for WhatsApp and 1 for WhatsApp Business, then the dialog closes.
 */
public class WhatsAppChooserDialog extends DialogFragment {

    public interface OnAppSelectedListener {
        void onAppSelected(int position);
    }

    private static final int WHATSAPP = 0;
    private static final int WHATSAPP_BUSINESS = 1;

    public OnAppSelectedListener listener;

    /** For the fragment manager, which recreates the dialog from its arguments. */
    public WhatsAppChooserDialog() {
    }

    public WhatsAppChooserDialog(int stickerPackId) {
        Bundle arguments = new Bundle();
        arguments.putInt("stickerPackId", stickerPackId);
        setArguments(arguments);
    }

    public void setOnAppSelectedListener(OnAppSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutSelectAppBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_select_app, container, false);
        binding.whatsAppOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select(WHATSAPP);
            }
        });
        binding.whatsAppBusinessOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select(WHATSAPP_BUSINESS);
            }
        });
        return binding.getRoot();
    }

    private void select(int position) {
        if (listener != null) {
            listener.onAppSelected(position);
        }
        dismiss();
    }
}
