/*
 * A bean for one user-to-car relation: string fields, the car as an AccountVehicle and a
 * subscriber flag, each with a plain getter and setter. Only isVerified derives a value, by
 * comparing the stored status with the exact text Verified.
 */
package se.evtanor.vcc.common.model;

import java.io.Serializable;

/**
 * A user's relation to a car on the TSP server. The status is the server's status name, such as
 * "Verified".
 */
public class VehicleAccountRelation implements Serializable {

    /**
     * This is compared with equals, so the match is case-sensitive: "verified" or "VERIFIED" does
     * not count.
     */
    private static final String STATUS_VERIFIED = "Verified";

    private String nickName;
    private String relation;
    private String status;
    private AccountVehicle vehicle;
    private String username;
    /**
     * A primitive boolean, so it reads false until set rather than null.
     */
    private boolean appUserAlsoSubscriber;
    private String customerVehicleRelationId;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setting the status changes what isVerified returns, since there is no separate verified
     * field.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Calling equals on the constant, not on status, makes a null status return false instead of
     * throwing.
     */
    public boolean isVerified() {
        return STATUS_VERIFIED.equals(status);
    }

    public AccountVehicle getVehicle() {
        return vehicle;
    }

    /**
     * Stores the reference as given, so later changes to that AccountVehicle show through this
     * relation.
     */
    public void setVehicle(AccountVehicle vehicle) {
        this.vehicle = vehicle;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isAppUserAlsoSubscriber() {
        return appUserAlsoSubscriber;
    }

    public void setAppUserAlsoSubscriber(boolean appUserAlsoSubscriber) {
        this.appUserAlsoSubscriber = appUserAlsoSubscriber;
    }

    public String getCustomerVehicleRelationId() {
        return customerVehicleRelationId;
    }

    public void setCustomerVehicleRelationId(String customerVehicleRelationId) {
        this.customerVehicleRelationId = customerVehicleRelationId;
    }
}
