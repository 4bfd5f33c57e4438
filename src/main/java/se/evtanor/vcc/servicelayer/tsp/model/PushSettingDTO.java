/*
 * Holds one Notifications value, pushTypes, which is read and replaced through a plain getter and
 * setter.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

import se.evtanor.vcc.common.push.Notifications;

public class PushSettingDTO implements Serializable {
   @com.google.gson.annotations.Expose
   Notifications pushTypes;

    public Notifications getPushTypes() {
        return pushTypes;
    }

    public void setPushTypes(Notifications pushTypes) {
        this.pushTypes = pushTypes;
    }
}
