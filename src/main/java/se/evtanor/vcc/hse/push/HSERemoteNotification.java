/*
 * Holds one remote push payload as read by Gson: top-level thread, source, data and type strings,
 * plus a nested aps object whose alert carries localization keys and argument lists.
 * SerializedName maps the hyphenated JSON keys onto Java field names; fields without it use their
 * own names as keys. Aps and Alert are non-static inner classes, so each instance is tied to an
 * enclosing instance.
 */
package se.evtanor.vcc.hse.push;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Description: Data class that holds relevant remote notification information.
 *
 */
public class HSERemoteNotification implements Serializable {

    /**
     * Gson reads and writes this field under the JSON key thread-id, which is not a legal Java
     * identifier.
     */
    @SerializedName(value = "thread-id")
    private String threadId;
    private String source;
    private String notificationData;
    private String notificationType;
    private Aps aps;

    public HSERemoteNotification(String threadId, String source, String notificationData, String notificationType, Aps aps) {
        this.threadId = threadId;
        this.source = source;
        this.notificationData = notificationData;
        this.notificationType = notificationType;
        this.aps = aps;
    }

    public String getThreadId() {
        return threadId;
    }

    public String getSource() {
        return source;
    }

    public String getNotificationData() {
        return notificationData;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public Aps getAps() {
        return aps;
    }

    /**
     * Class Description: Aps is used for holding all relevant fields found in the "aps" section of the remote notification payload.
     *
     */
    public class Aps implements Serializable {

        private Alert alert;

        /**
         * Because this is a non-static inner class, an Aps has to be created from an existing
         * notification, as in notification.new Aps(alert).
         */
        public Aps(Alert alert) {
            this.alert = alert;
        }

        public Alert getAlert() {
            return alert;
        }

        /**
         * Description: Alert is used for holding all relevant fields found in the "alert" section of the "aps" payload.
         *
         */
        public class Alert implements Serializable {

            /**
             * Follows the standard alert keys: title-loc-key and loc-key name localizable strings
             * for the title and body, and the matching arg lists supply their format arguments.
             */
            @SerializedName(value = "title-loc-key")
            private String titlelockey;
            @SerializedName(value = "title-loc-args")
            private List<String> titlelocargs;
            @SerializedName(value = "loc-key")
            private String lockey;
            @SerializedName(value = "loc-args")
            private List<String> locargs;

            /**
             * Also an inner class, so an Alert is created from an existing Aps, as in aps.new
             * Alert(...).
             */
            public Alert(String titlelockey, List<String> titlelocargs, String lockey, List<String> locargs) {
                this.titlelockey = titlelockey;
                this.titlelocargs = titlelocargs;
                this.lockey = lockey;
                this.locargs = locargs;
            }

            public String getTitlelockey() {
                return titlelockey;
            }

            public List<String> getTitlelocargs() {
                return titlelocargs;
            }

            public String getLockey() {
                return lockey;
            }

            public List<String> getLocargs() {
                return locargs;
            }
        }

    }
}
