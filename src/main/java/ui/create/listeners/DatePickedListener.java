package ui.create.listeners;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;

import java.util.Calendar;

/**
 * {@link android.app.DatePickerDialog.OnDateSetListener} that stores the picked date in the
 * {@code Calendar} and then chains into a {@link android.app.TimePickerDialog}. The same
 * {@code Calendar} instance is handed to {@link TimePickedListener}, which adds the picked time.
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final CreateDetailActivity activity;
    public final Calendar calendar;
    public final DateTimeTarget target;

    public DatePickedListener(CreateDetailActivity activity, Calendar calendar, DateTimeTarget target) {
        this.activity = activity;
        this.calendar = calendar;
        this.target = target;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        CreateDetailActivity activity = this.activity;
        Calendar calendarInstance = this.calendar;
        // Only year, month and day are overwritten; the existing hour and minute stay and seed the
        // time picker below. month is zero-based, as the date picker reports it and Calendar
        // expects.
        calendarInstance.set(Calendar.YEAR, year);
        calendarInstance.set(Calendar.MONTH, month);
        calendarInstance.set(Calendar.DAY_OF_MONTH, day);
        int hour = calendarInstance.get(Calendar.HOUR_OF_DAY);
        int minute = calendarInstance.get(Calendar.MINUTE);
        int theme = android.R.style.Theme_DeviceDefault_Dialog_Alert;
        // The same Calendar instance is passed on, so the time picker's result lands on the date
        // just set here.
        new TimePickerDialog(activity, theme, new TimePickedListener(calendarInstance, target),
                hour, minute, android.text.format.DateFormat.is24HourFormat(activity)).show();
    }
}
