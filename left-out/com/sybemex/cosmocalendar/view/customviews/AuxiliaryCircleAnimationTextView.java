/*
 * Lets a caller set the calendar and day that a CircleAnimationTextView reads, by writing the
 * inherited calendarView and day fields directly, with no checks, so null is stored as given.
 */
package com.sybemex.cosmocalendar.view.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.sybemex.cosmocalendar.model.Day;
import com.sybemex.cosmocalendar.view.CalendarView;

public class AuxiliaryCircleAnimationTextView extends CircleAnimationTextView {

    public AuxiliaryCircleAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarView(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public void setDay(Day day) {
        this.day = day;
    }
}
