/*
 * Serializable push notification model whose nested Aps and Alert classes mirror a JSON payload,
 * with the alert's localization key stored under the JSON name loc-key through Gson's
 * SerializedName. The constructor wraps the key as aps.alert and resolves the notification type
 * from its enum name.
 */
package se.evtanor.vcc.oldCode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushNotification implements Serializable {

    /**
     * The trailing comments give each constant's ordinal, which follows declaration order;
     * inserting or reordering constants shifts them.
     */
    public enum VCCNotificationType {
        TheftNotification,    //  0
        RemoteHeaterFailedToStart,    //  1
        VehicleUnlocked,    //  2
        StatusUpdated,    //  3
        TripsUpdated,    //  4
        SolvezaFailed,    //  5
        HVBatteryChargeWarning,       // 6
        FullyCharged,                 // 7
        ChargeOverride,               // 8
        ChargeReminder,               // 9
        EngineStartFailed,            // 10
        EngineShutdown,               // 11
        HVBatteryChargeStatusUpdate,  // 12
        RBMPluginReminder             // 13
    }

    private String timestamp;
    private int id;
    private Aps aps;
    private VCCNotificationType notificationType;

    public PushNotification(String timestamp, String lockey, String notificationType) {
        this.timestamp = timestamp;
        // Every instance built through this constructor gets id 1.
        this.id = 1;
        this.aps = new Aps(lockey);
        // valueOf needs the exact constant name, such as VehicleUnlocked, and throws
        // IllegalArgumentException for any other string and NullPointerException for null.
        this.notificationType = VCCNotificationType.valueOf(notificationType);
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getId() {
        return id;
    }

    public Aps getAps() {
        return aps;
    }

    public VCCNotificationType getNotificationType() {
        return notificationType;
    }

    public static class Aps implements Serializable {
        private Alert alert;

        public Aps(String lockey) {
            this.alert = new Alert(lockey);
        }

        public Alert getAlert() {
            return alert;
        }
    }

    public static class Alert implements Serializable {
        @SerializedName("loc-key")
        private String lockey;

        public Alert(String lockey) {
            this.lockey = lockey;
        }

        public String getLockey() {
            return lockey;
        }
    }
}
