package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

/**
 * The body of a push subscription request: the device's push address, its channel and the app id.
 */
public class PushSubscriberInputDTO implements Serializable {

    private String address;
    private String channel;
    private String appId;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
