/*
 * Sends session, exception, event, screen-view and timing hits through one tracker object held by
 * a static singleton. getGoogleAnalyticsTracker hands out an instance whose tracker is null, so
 * every call on that instance does nothing. initGoogleAnalyticsTracker replaces the singleton with
 * one whose tracker is built from the context, using one of two tracking ids chosen by isInternal.
 * Event calls funnel through the overloads: lists and separate labels become an array, the array
 * is joined with DELIMITER into one label, empty labels are dropped, and only the four-argument
 * form reaches the tracker.
 */
package se.evtanor.vcc.plugins.voccommon.analytics;

import android.content.Context;

import com.google.android.gms.analytics.c;
import com.google.android.gms.analytics.d;
import com.google.android.gms.analytics.f;

import java.util.ArrayList;
import java.util.Map;

/**
 * Wrapper for the Google Analytics tracking.
 */
public class GoogleAnalyticsTracker implements IAnalyticsTracker {

    private f tracker;
    private static IAnalyticsTracker instance;
    private Context context;
    private boolean isInternal = false;
    public final String DELIMITER = "|";

    //tracker stays null here, so nothing is tracked until initGoogleAnalyticsTracker is called
    private GoogleAnalyticsTracker(){

    }

    private GoogleAnalyticsTracker(Context context, boolean isInternal){
        this.context = context;
        this.isInternal = isInternal;
        initTracker(isInternal);
    }

    /**
     * Returns the current instance, creating an uninitialized one if none exists.
     * @return GoogleAnalyticsTracker object
     */
    public synchronized static IAnalyticsTracker getGoogleAnalyticsTracker(){
        if (instance == null) { // initialization
            instance = new GoogleAnalyticsTracker();
        }
        return instance;
    }

    /**
     *
     * @param context    the context
     * @param isInternal to use the internal tracking id
     */
    public synchronized static void initGoogleAnalyticsTracker(final Context context, boolean isInternal){
        // This replaces the singleton rather than updating it, so a reference fetched earlier from
        // getGoogleAnalyticsTracker still points at the old instance, which may have no tracker;
        // fetch it again after this call.
        instance = new GoogleAnalyticsTracker(context, isInternal);
        c.a(context).a(30);
    }

    private void initTracker(boolean isInternal){
        c analytics = c.a(context);
        // isInternal picks which of the two tracking ids the tracker is created with.
        if (isInternal) {
            tracker = analytics.a("UA-00000000-1");
        } else {
            tracker = analytics.a("UA-00000000-2");
        }
        tracker.a(true);
    }

    @Override
    public void startSession() {
        // Every tracking method has this guard, so calls made before initialization are silently
        // ignored.
        if (tracker != null) {
            tracker.a(new d.d_2().b().a());
        }
    }

    @Override
    public void endSession() {
        if (tracker != null) {
            Map<String,String> sessionEnd = new d.d_2().a();
            sessionEnd.put("&sc", "end");
            tracker.a(sessionEnd);
        }
    }

    @Override
    public void trackException(final String description, final boolean isFatal) {
        if (tracker != null) {
            tracker.a(new d.b().a(description).a(isFatal).a());
        }
    }

    @Override
    public void trackEvent(String action, ArrayList<String> labels) {
        trackEvent(action, labels, null);
    }

    @Override
    public void trackEvent(String action, ArrayList<String> labels, String value) {
        // A null or empty list sends nothing.
        if (labels != null && labels.size() > 0) {
            String[] arr = labels.toArray(new String[labels.size()]);
            trackEvent(action, arr, value);
        }
    }

    @Override
    public void trackEvent(String action, String[] labelsArr) {
        trackEvent(action, labelsArr, null);
    }

    @Override
    public void trackEvent(String action, String[] labelsArr, String value) {
        // Joins the labels in order, so {"a","b","c"} gives "a|b|c". An empty array gives "",
        // which the next overload drops, and a null array throws NullPointerException.
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < labelsArr.length; i++) {
            stringBuilder.append(labelsArr[i]);

            if (i < labelsArr.length - 1) {
                stringBuilder.append(DELIMITER);
            }
        }

        trackEvent(action, stringBuilder.toString(), value);
    }

    @Override
    public void trackEvent(final String action,
                           final String label1,
                           final String label2,
                           final String label3) {
        // Null labels are skipped but the order is kept, so (x, null, z) becomes "x|z". If all
        // three are null, the empty list sends nothing.
        ArrayList<String> labels = new ArrayList<>();
        if (label1 != null) {
            labels.add(label1);
        }

        if (label2 != null) {
            labels.add(label2);
        }

        if (label3 != null) {
            labels.add(label3);
        }
        trackEvent(action, labels);
    }

    @Override
    public void trackEvent(final String action, final String label) {
        if (label != null && !label.isEmpty()) {
            trackEvent(action, label, null);
        }
    }

    @Override
    public void trackEvent(final String action, final String label, final String value) {
        //if label is empty or null we don't send the event
        if (label != null && !label.isEmpty()) {
            // The flag defaults to 0 on this path.
            trackEvent(action, label, value, 0);
        }
    }

    @Override
    public void trackEvent(final String action, final String label, final String value, final int flag) {

        // This is the only event overload that reaches the tracker, and it does not check the
        // label, so calling it directly can send an empty or null label.
        if (tracker != null) {
            tracker.a(new d.a()
                            .a(action)
                            .b(label)
                            .c(value)
                            .a(flag)
                            .a());
        }
    }

    @Override
    public void trackPageView(String screenName) {
        if (tracker != null) {
            // The screen name goes to the tracker first, and then a separately built hit is sent.
            tracker.a(screenName);
            tracker.a(new d.d_2().a());
        }
    }

    @Override
    public void trackDuration(final String category, final long timeInMilliSeconds, final String label, final String value) {

        if (tracker != null) {
            tracker.a(new d.e().b(category).a(timeInMilliSeconds).a(label).c(value).a());
        }
    }

}
