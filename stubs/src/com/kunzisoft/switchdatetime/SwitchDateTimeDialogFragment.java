/*
 * Builds an alert dialog with a date picker and a time picker stacked together in one scrolling
 * column, where startAtCalendarView only puts the date picker on top; the library itself shows one
 * of the two views at a time and switches between them.
 */
package com.kunzisoft.switchdatetime;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the switch date-time picker library (not served by any registry here): a dialog
 * with a date picker and a time picker; OK and Cancel hand the picked date to the listener.
 */
public class SwitchDateTimeDialogFragment extends DialogFragment {
    private static final String TITLE = "TITLE";
    private static final String POSITIVE = "POSITIVE";
    private static final String NEGATIVE = "NEGATIVE";

    private final Calendar picked = Calendar.getInstance();
    private boolean calendarFirst;
    private boolean is24HoursMode;
    private Date minimumDateTime;
    private Date maximumDateTime;
    private SimpleDateFormat dayAndMonthFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
    private OnButtonClickListener onButtonClickListener;

    public interface OnButtonClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }

    /**
     * Thrown for a format that shows more than the day and the month.
     */
    public static class SimpleDateMonthAndDayFormatException extends Exception {
        SimpleDateMonthAndDayFormatException(String pattern) {
            super("Only the day and the month may be shown: " + pattern);
        }
    }

    public static SwitchDateTimeDialogFragment newInstance(String title, String positiveButton, String negativeButton) {
        SwitchDateTimeDialogFragment fragment = new SwitchDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(POSITIVE, positiveButton);
        args.putString(NEGATIVE, negativeButton);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the date picker above the time picker.
     */
    public void startAtCalendarView() {
        calendarFirst = true;
    }

    public void set24HoursMode(boolean is24HoursMode) {
        this.is24HoursMode = is24HoursMode;
    }

    public void setMinimumDateTime(Date minimumDateTime) {
        this.minimumDateTime = minimumDateTime;
    }

    public void setMaximumDateTime(Date maximumDateTime) {
        this.maximumDateTime = maximumDateTime;
    }

    public void setSimpleDateMonthAndDayFormat(SimpleDateFormat format) throws SimpleDateMonthAndDayFormatException {
        String letters = format.toPattern().replaceAll("'[^']*'", "").replaceAll("[^a-zA-Z]", "");
        if (!letters.matches("[dM]*")) {
            throw new SimpleDateMonthAndDayFormatException(format.toPattern());
        }
        dayAndMonthFormat = format;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        final TextView dayAndMonth = new TextView(context);
        dayAndMonth.setText(dayAndMonthFormat.format(picked.getTime()));

        DatePicker datePicker = new DatePicker(context);
        if (minimumDateTime != null) datePicker.setMinDate(minimumDateTime.getTime());
        if (maximumDateTime != null) datePicker.setMaxDate(maximumDateTime.getTime());
        datePicker.init(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    picked.set(year, month, day);
                    dayAndMonth.setText(dayAndMonthFormat.format(picked.getTime()));
                });

        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(is24HoursMode);
        timePicker.setOnTimeChangedListener((view, hour, minute) -> {
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
        });

        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.VERTICAL);
        pickers.addView(dayAndMonth);
        pickers.addView(calendarFirst ? datePicker : timePicker);
        pickers.addView(calendarFirst ? timePicker : datePicker);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(pickers);

        Bundle args = getArguments();
        return new AlertDialog.Builder(context)
                .setTitle(args.getString(TITLE))
                .setView(scrollView)
                .setPositiveButton(args.getString(POSITIVE), (dialog, which) -> {
                    if (onButtonClickListener != null) onButtonClickListener.onPositiveButtonClick(picked.getTime());
                })
                .setNegativeButton(args.getString(NEGATIVE), (dialog, which) -> {
                    if (onButtonClickListener != null) onButtonClickListener.onNegativeButtonClick(picked.getTime());
                })
                .create();
    }
}
