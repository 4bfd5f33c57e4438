/*
 * Serializable holder of a single subscription string, with only a no-argument constructor and no
 * accessors.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class CustomerAccountVehicleRelationNotificationDTO implements Serializable {

    private String subscription;

    public CustomerAccountVehicleRelationNotificationDTO() {
    }
}
