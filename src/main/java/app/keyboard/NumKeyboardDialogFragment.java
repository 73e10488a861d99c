/*
 * The pad's views come from view binding in onCreateView. The typed number lives only in the
 * numText view, so it exists only as long as that view. The listener is taken from the host in
 * onAttach, before any key can be pressed.
 */
package app.keyboard;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import app.databinding.NumKeyboardDialogBinding;
import app.listener.CommonAlertDialogListener;

/**
 * Number keypad for a pickup number (layout addordkanbannumkeyboard_dialogfragment). The digit keys
 * append to the number, back removes the last digit, C clears it, and OK hands the typed number as a
 * String to the host's onDialogAction and closes. OK with no number does nothing. The host activity
 * must implement CommonAlertDialogListener.
 */
public class NumKeyboardDialogFragment extends DialogFragment {
    private NumKeyboardDialogBinding binding;
    private CommonAlertDialogListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement the interface.
        listener = (CommonAlertDialogListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NumKeyboardDialogBinding.inflate(inflater, container, false);
        // The array index is the digit, so key3 sits at index 3 and appends "3".
        Button[] digits = {binding.key0, binding.key1, binding.key2, binding.key3, binding.key4,
                binding.key5, binding.key6, binding.key7, binding.key8, binding.key9};
        for (int i = 0; i < digits.length; i++) {
            // Copied into a final String so each listener keeps its own digit instead of the loop
            // index.
            final String digit = String.valueOf(i);
            digits[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.numText.append(digit);
                }
            });
        }
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.numText.getText().toString();
                // An empty number stays empty instead of failing on substring(0, -1). With "125",
                // back leaves "12".
                if (num.length() > 0) {
                    binding.numText.setText(num.substring(0, num.length() - 1));
                }
            }
        });
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.numText.setText("");
            }
        });
        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = binding.numText.getText().toString();
                // There is no length or range check. Leading zeros are kept, so "007" is handed on
                // as it is.
                if (TextUtils.isEmpty(num)) {
                    return;
                }
                listener.onDialogAction(num);
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped when the view goes, so the fragment does not hold the old views
        // while it lives on.
        binding = null;
        super.onDestroyView();
    }
}
