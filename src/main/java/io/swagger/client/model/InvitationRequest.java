/*
 * Holds the four values of an invitation request as a Gson-mapped bean. Each field is bound to a
 * JSON key by its @SerializedName, starts as null and changes only through its setter. equals,
 * hashCode and toString all read the same four fields in declaration order, so two requests built
 * with equal values compare equal, hash alike and print alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import se.evtanor.vcc.carsharing.api.models.Delivery;
import java.util.Date;

public class InvitationRequest implements Serializable {

    @SerializedName("delivery")
    private Delivery delivery = null;
    @SerializedName("type")
    private InvitationType type = null;
    @SerializedName("vin")
    private String vin = null;
    @SerializedName("invitationExpirationTime")
    private Date invitationExpirationTime = null;

    /**
     * Get delivery
     *
     * @return delivery
     **/
    public Delivery getDelivery() {
        return delivery;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    /**
     * Get type
     *
     * @return type
     **/
    public InvitationType getType() {
        return type;
    }

    public void setType(InvitationType type) {
        this.type = type;
    }

    /**
     * Get vin
     *
     * @return vin
     **/
    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Get invitationExpirationTime
     *
     * @return invitationExpirationTime
     **/
    public Date getInvitationExpirationTime() {
        // Returns the stored Date object itself, not a copy. A caller who mutates it also changes
        // this request's equals and hashCode results.
        return invitationExpirationTime;
    }

    public void setInvitationExpirationTime(Date invitationExpirationTime) {
        this.invitationExpirationTime = invitationExpirationTime;
    }


    /**
     * Compares field by field, with null matching only null. The getClass test means an instance
     * of a subclass never equals an InvitationRequest.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InvitationRequest invitationRequest = (InvitationRequest) o;
        return (this.delivery == null ? invitationRequest.delivery == null : this.delivery.equals(invitationRequest.delivery)) &&
                (this.type == null ? invitationRequest.type == null : this.type.equals(invitationRequest.type)) &&
                (this.vin == null ? invitationRequest.vin == null : this.vin.equals(invitationRequest.vin)) &&
                (this.invitationExpirationTime == null ? invitationRequest.invitationExpirationTime == null : this.invitationExpirationTime.equals(invitationRequest.invitationExpirationTime));
    }

    /**
     * Starts at 17 and folds in each field as 31*result plus its hash, with null counting 0, so
     * all four fields null gives 17*31^4 = 15699857. The type field is an enum, whose hash is
     * identity-based, so the value can differ between JVM runs.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (delivery == null ? 0 : delivery.hashCode());
        result = 31 * result + (type == null ? 0 : type.hashCode());
        result = 31 * result + (vin == null ? 0 : vin.hashCode());
        result = 31 * result + (invitationExpirationTime == null ? 0 : invitationExpirationTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String sb = "class InvitationRequest {\n" +
                "  delivery: " + delivery + "\n" +
                "  type: " + type + "\n" +
                "  vin: " + vin + "\n" +
                "  invitationExpirationTime: " + invitationExpirationTime + "\n" +
                "}\n";
        return sb;
    }
}
