/*
 * Links one vehicle record to a nickname, a relation string and a status limited to the three
 * Status values. All fields are plain get/set pairs with no validation.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class AccountVehicleRelationDTO implements Serializable
{

    public enum Status
    {
        Unverified,
        Verified,
        Blocked
    }

    private String nickname;
    private String relation;
    private Status status;
    /**
     * The setter stores the given object itself, so later edits made through either reference are
     * seen by both.
     */
    private AccountVehicleDTO vehicle;

    public String getNickname() {
        return nickname;
    }

    public String getRelation() {
        return relation;
    }

    public Status getStatus() {
        return status;
    }

    public AccountVehicleDTO getVehicle() {
        return vehicle;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setVehicle(AccountVehicleDTO vehicle) {
        this.vehicle = vehicle;
    }
}
