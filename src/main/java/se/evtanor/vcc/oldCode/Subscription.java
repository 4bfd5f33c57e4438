/*
 * Serializable push subscription pairing a delivery channel name with an address and the
 * notifications to receive.
 */
package se.evtanor.vcc.oldCode;

import java.io.Serializable;

import se.evtanor.vcc.common.push.Notifications;

public class Subscription implements Serializable {
    /**
     * Starts as GCM; the two setters switch it between GCM and BAIDU, and no other value can be
     * set.
     */
    private String channel = "GCM";
    private String address;
    private Notifications notifications;

    public Subscription() {
        // A new Notifications is created so getNotifications is non-null unless setNotifications
        // is given null.
        notifications = new Notifications();
    }

    public String getChannel() {
        return channel;
    }

    public void setChannelToGCM() {

        channel = "GCM";
    }

    public void setChannelToBaidu() {
        channel = "BAIDU";
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }
}
