/*
 * Serializable holder of a single address string, with no accessors declared.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class NotificationSettingDTO implements Serializable{

    private String address;

    public NotificationSettingDTO() {
    }
}
