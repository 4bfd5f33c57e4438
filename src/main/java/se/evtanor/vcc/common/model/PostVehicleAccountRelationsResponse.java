/*
 * Carries one account-vehicle relation string from a response; the value stays null until
 * setAccountVehicleRelation is called.
 */
package se.evtanor.vcc.common.model;

import java.io.Serializable;

public class PostVehicleAccountRelationsResponse implements Serializable {
    private String accountVehicleRelation;

    public String getAccountVehicleRelation() {
        return accountVehicleRelation;
    }

    public void setAccountVehicleRelation(String accountVehicleRelation) {
        this.accountVehicleRelation = accountVehicleRelation;
    }
}
