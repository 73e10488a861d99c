/*
 * A DatePickerDialog whose constructor hands every argument unchanged to the platform dialog. Its
 * onStop does nothing, so the platform's stop handling never runs for it.
 */
package app.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

public class SilentDatePickerDialog extends DatePickerDialog {
    public SilentDatePickerDialog(final Context context, final int theme,
                                  final OnDateSetListener listener, final int year,
                                  final int month, final int dayOfMonth) {
        super(context, theme, listener, year, month, dayOfMonth);
    }

    @Override
    protected void onStop() {
        // Intentionally does not call super.onStop().
    }
}
