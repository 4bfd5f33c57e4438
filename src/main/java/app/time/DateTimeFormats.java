/*
 * Builds display strings and patterns for durations, dates and times, taking the 12- or 24-hour
 * choice from the device setting and the date layout from the default locale.
 */
package app.time;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.Duration;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

import se.evtanor.vcc.R;

public class DateTimeFormats {
    //duration format
    public static String formatDuration(Context context, Duration duration){
        // Zero-padded hours, a colon, zero-padded minutes; seconds are dropped, and toPeriod puts
        // whole days into hours, so 26 h 5 min prints 26:05 and zero prints 00:00.
        PeriodFormatter format = new PeriodFormatterBuilder()
                .printZeroAlways()
                .minimumPrintedDigits(2)
                .appendHours()
                .appendSeparator(":")
                .minimumPrintedDigits(2)
                .appendMinutes()
                .toFormatter();

        return String.format(context.getString(R.string.attributedName78),
                format.print(duration.toPeriod()));
    }


    public static String getDateTimePattern(Context context){
        return String.format("%s %s",getLocalizedDatePattern(),getTimePattern(context));
    }

    public static String getLocalizedDatePattern(){
        SimpleDateFormat sdf = (SimpleDateFormat) java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, Locale.getDefault());
        return sdf.toLocalizedPattern();
    }

    public static String formatDate(Date date, Context context){
        String pattern = getTimePattern(context);
        // Uses only the time pattern, so 14:05 prints as 14:05 or, in an English locale, 02:05 PM,
        // and the date is not shown.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    @Deprecated
    public static String getTimePattern(Context context){
        StringBuilder pattern = new StringBuilder();

        if(android.text.format.DateFormat.is24HourFormat(context)){
            pattern.append("HH:mm");
        }else {
            // Locale.CHINESE is zh, so any default locale whose string contains zh, such as zh_TW,
            // takes this branch.
            if(Locale.getDefault().toString().contains(Locale.CHINESE.toString())) {
                pattern.append("ahh:mm"); // for the Chinese device, the AM/PM text is close to the time, so it's ahh.
            }else{
                pattern.append("hh:mm a");
            }
        }

        return pattern.toString();
    }
}
