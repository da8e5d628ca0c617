/*
 * Shows a dialog with a cancel button, pinned to the bottom of the screen with no dimming behind
 * it. Pressing the button first calls the optional listener set through setNfcCancelListener, then
 * dismisses the dialog. If no listener is set, the button only dismisses.
 */
package com.alrebex.cardmanagement.app.dialogs;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.databinding.DialogNfcBinding;

import javax.inject.Inject;

public class NfcDialog extends DialogFragment {
    /**
     * Null until setNfcCancelListener is called. It is read only at click time, so it can be set
     * or replaced even after the dialog is shown.
     */
    private NfcCancelListener listener;

    @Inject
    public NfcDialog() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView below.
        DialogNfcBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_nfc, null, false);
        binding.nfcCancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCancel();
            }
            this.dismiss();
        });
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        // A dim amount of 0 leaves the screen behind fully visible, and BOTTOM gravity anchors the
        // dialog at the screen's lower edge.
        dialog.getWindow().setDimAmount(0);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    public void setNfcCancelListener(NfcCancelListener listener) {
        this.listener = listener;
    }

    public interface NfcCancelListener {
        void onCancel();
    }
}
