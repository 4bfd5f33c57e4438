/*
 * Carries a deserialized push message: the alert content in aps, its notification type and string
 * identifiers for the push, its time and the vehicle. Every field is package-private and read
 * through getters, with no setters.
 */
package se.evtanor.vcc.utils.push;

import java.io.Serializable;

import se.evtanor.vcc.common.push.PushNotification;
import se.evtanor.vcc.common.push.PushNotification.Aps;

public class Payload implements Serializable {
    Aps aps;
    PushNotification.VCCNotificationType notificationType;
    String pushId;
    /**
     * Kept as a raw string; nothing here parses it into a date or time.
     */
    String timestamp;
    String vehicleId;

    public Aps getAps() {
        return aps;
    }

    public PushNotification.VCCNotificationType getNotificationType() {
        return notificationType;
    }

    public String getPushId() {
        return pushId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVehicleId() {
        return vehicleId;
    }
}
