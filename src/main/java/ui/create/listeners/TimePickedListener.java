package ui.create.listeners;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.galvenix.qrcodegeneratorscanner.ui.views.activities.create.CreateDetailActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

/**
 * {@link android.app.TimePickerDialog.OnTimeSetListener} companion to {@link DatePickedListener}:
 * it applies the picked hour/minute onto the same {@code Calendar} the date was just set on,
 * writes it into one of the two date fields of {@link CreateDetailActivity}'s type eight form
 * (kind 0 the start field, any other kind the end field) and then lets the activity adjust the
 * form via {@link CreateDetailActivity#adjustEndTime}.
 */
public final class TimePickedListener implements TimePickerDialog.OnTimeSetListener {

    public final Calendar calendar;
    public final DateTimeTarget target;

    public TimePickedListener(Calendar calendar, DateTimeTarget target) {
        this.calendar = calendar;
        this.target = target;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        Calendar calendarInstance = this.calendar;
        // Seconds and milliseconds are not touched here; setRoundedTime receives them as they
        // stand.
        calendarInstance.set(Calendar.HOUR_OF_DAY, hour);
        calendarInstance.set(Calendar.MINUTE, minute);
        // Kind 0 writes the start field and any other kind writes the end field. Both branches
        // then call adjustEndTime, so the end time is checked again whichever field changed.
        switch (target.kind) {
            case 0 -> {
                CreateDetailActivity.setRoundedTime(calendarInstance, (TextInputEditText) target.activity.typeEightBinding.startInput);
                CreateDetailActivity.adjustEndTime(target.activity.typeEightBinding);
            }
            default -> {
                CreateDetailActivity.setRoundedTime(calendarInstance, (TextInputEditText) target.activity.typeEightBinding.endInput);
                CreateDetailActivity.adjustEndTime(target.activity.typeEightBinding);
            }
        }
    }
}
