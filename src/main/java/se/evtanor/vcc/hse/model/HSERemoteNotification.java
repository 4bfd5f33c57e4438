/*
 * Models a remote notification as read from JSON: a thread id, a source, a type, a data string and
 * an Aps block. The Aps block's Alert holds localization keys and argument lists for the title and
 * the main text. Every level implements Serializable, so a parsed notification can be serialized
 * as a whole.
 */
package se.evtanor.vcc.hse.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HSERemoteNotification implements Serializable {

    /**
     * The JSON key contains hyphens, which a Java name cannot, so SerializedName maps it. The
     * other top-level fields use their own names as keys.
     */
    @SerializedName("thread-id")
    private String threadId;
    private String source;
    /**
     * Kept as a raw string; this class does not parse what is inside it.
     */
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

    public Aps getAps() {
        return aps;
    }

    public String getNotificationData() {
        return notificationData;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getSource() {
        return source;
    }

    public String getThreadId() {
        return threadId;
    }

    /**
     * Wraps the Alert found in the aps object; the field name matches the key, so no annotation is
     * needed.
     */
    public static class Aps implements Serializable {

        private Alert alert;

        public Aps(Alert alert) {
            this.alert = alert;
        }

        public Alert getAlert() {
            return alert;
        }

        public static class Alert implements Serializable{

            /**
             * Each key field pairs with a list field: title-loc-key with title-loc-args, and
             * loc-key with loc-args.
             */
            @SerializedName("title-loc-key")
            private String titlelockey;
            @SerializedName("title-loc-args")
            private List<String> titlelocargs;
            @SerializedName("loc-key")
            private String lockey;
            @SerializedName("loc-args")
            private List<String> locargs;

            public Alert(String titlelockey, List<String> titlelocargs, String lockey, List<String> locargs) {
                this.titlelockey = titlelockey;
                this.titlelocargs = titlelocargs;
                this.lockey = lockey;
                this.locargs = locargs;
            }

            public List<String> getLocargs() {
                return locargs;
            }

            public String getLockey() {
                return lockey;
            }

            public List<String> getTitlelocargs() {
                return titlelocargs;
            }

            public String getTitlelockey() {
                return titlelockey;
            }

            /**
             * Only the two lists have setters, so the keys are fixed once the Alert is built.
             * Lists are stored without copying, so callers share them.
             */
            public void setLocargs(List<String> locargs) {
                this.locargs = locargs;
            }

            public void setTitlelocargs(List<String> titlelocargs) {
                this.titlelocargs = titlelocargs;
            }
        }
    }
}
