package se.evtanor.vcc.plugins.voccommon.analytics;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every trackEvent overload in GoogleAnalyticsTracker ends in trackEvent(action, label, value,
 * flag). The list, array and three-label forms join labels with "|", e.g. ["door", "open"] becomes
 * "door|open". The two- and three-string forms skip a null or empty label, while the flag form
 * sends whatever it gets. trackDuration takes its time in milliseconds. Before
 * GoogleAnalyticsTracker is initialized, every method on it does nothing.
 */
public interface IAnalyticsTracker extends Serializable {

    /**
     * Method to be called on session started
     */
    void startSession();

    /**
     * Method to be called on session finished
     */
    void endSession();

    /**
     * Tracks an exception.
     *
     * @param description exception description
     * @param isFatal     exception severity
     */
    void trackException(final String description, final boolean isFatal);

    /**
     * Track an event. Values will be "|" separated
     *
     * @param action - component|variation|action
     * @param labels - additional labels for event
     */
    void trackEvent(String action, ArrayList<String> labels);

    /**
     * Track an event. Values will be "|" separated
     *
     * @param action - component|variation|action
     * @param labels - additional labels for event
     */
    void trackEvent(String action, ArrayList<String> labels, String value);

    /**
     * Track an event. Values will be "|" separated
     *
     * @param action - component|variation|action
     * @param labels - additional labels for event array
     */
    void trackEvent(String action, String[] labels);

    /**
     * Track an event. Values will be "|" separated
     *
     * @param action - component|variation|action
     * @param labels  - additional labels for event array
     */
    void trackEvent(String action, String[] labels, String value);

    /**
     * Track an event. Null labels will not be sent
     *
     * @param action - component|variation|action
     * @param label1
     * @param label2
     * @param label3
     */
    void trackEvent(String action, String label1, String label2, String label3);

    /**
     * Track an event.
     * <p/>
     * The recommended schema for events
     * is category - component - variation
     * action - var1 - var2 - var2 (as many as you feel you need)
     *
     * @param action - component|variation|action
     * @param label  - event label; the event is not sent when empty
     * @param value  - optional value
     */
    void trackEvent(String action, String label, String value);

    /**
     * Track an event.
     * <p/>
     * The recommended schema for events
     * is category - component - variation
     * action - var1 - var2 - var2 (as many as you feel you need)
     *
     * @param action - component|variation|action
     * @param label  - event label; the event is not sent when empty
     */
    void trackEvent(String action, String label);

    /**
     * Track an event.
     * <p/>
     * The recommended schema for events
     * is category - component - variation
     * action - var1 - var2 - var2 (as many as you feel you need)
     *
     * @param action - component|variation|action
     * @param label  - event label
     * @param value  - optional value
     */
    void trackEvent(String action, String label, String value, int flag);

    /**
     * Track a screen view.
     *
     * @param screenName Screen name
     */
    void trackPageView(String screenName);

    /**
     * Track a timed event
     *
     * @param category  Category of timing event
     * @param value  Value of a timing event, in milliseconds
     * @param name  Variable name of a timing event
     * @param label Label for a timing event
     */
    void trackDuration(final String category, long value, final String name, final String label);

}
