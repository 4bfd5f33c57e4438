/*
 * Read-only pair of strings, address and channel; no setter or constructor here assigns them, so
 * each stays null unless set by reflection.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class PushSubscriberDTO implements Serializable {

    private String address;
    private String channel;

    public String getAddress() {
        return address;
    }

    public String getChannel() {
        return channel;
    }
}
