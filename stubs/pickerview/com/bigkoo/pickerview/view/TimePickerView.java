// Stand-in for Android-PickerView (not obtainable): shows Android's DatePickerDialog (then a
// TimePickerDialog when the type asks for hours or minutes) within the range set, and hands the
// chosen Date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {

    private final PickerOptions options;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        Calendar selected = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(options.context, (picker, year, month, day) -> {
            selected.set(year, month, day);
            // The year, month and day flags are not read, so the date dialog always shows;
            // Android-PickerView shows only the columns the type enables.
            if (options.type.length > 4 && (options.type[3] || options.type[4])) {
                showTime(selected, picker);
            } else {
                options.timeSelectListener.onTimeSelect(selected.getTime(), picker);
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        if (options.startDate != null) {
            dialog.getDatePicker().setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            dialog.getDatePicker().setMaxDate(options.endDate.getTimeInMillis());
        }
        dialog.show();
        colorButtons(dialog);
    }

    private void showTime(Calendar selected, View anchor) {
        TimePickerDialog dialog = new TimePickerDialog(options.context, (picker, hour, minute) -> {
            selected.set(Calendar.HOUR_OF_DAY, hour);
            selected.set(Calendar.MINUTE, minute);
            // Seconds are always zeroed, even when type[5] is set.
            selected.set(Calendar.SECOND, 0);
            options.timeSelectListener.onTimeSelect(selected.getTime(), anchor);
        }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true);
        dialog.show();
        colorButtons(dialog);
    }

    private void colorButtons(AlertDialog dialog) {
        if (options.textColorConfirm != 0) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(options.textColorConfirm);
        }
        if (options.textColorCancel != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(options.textColorCancel);
        }
    }
}
