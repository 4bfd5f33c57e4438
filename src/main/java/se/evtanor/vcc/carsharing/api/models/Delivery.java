/*
 * Gson maps the JSON keys named in the SerializedName annotations onto these fields, and every
 * field starts null, so a key missing from the JSON stays null. Accessors are uneven: email and
 * the third-party number have both. First name, last name and the owner-confirmation flag have
 * only setters. The phone number and deep link have only getters.
 */
package se.evtanor.vcc.carsharing.api.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * How an invitation reaches its recipient: by e-mail or phone number (a contact's number is the
 * third-party one), the recipient's name, the invitation link, and whether the owner must confirm.
 */
public class Delivery implements Serializable {

    @SerializedName("email")
    private String email = null;
    @SerializedName("phoneNr")
    private String phoneNr = null;
    @SerializedName("thirdPartyPhoneNr")
    private String thirdPartyPhoneNr = null;
    @SerializedName("firstName")
    private String firstName = null;
    @SerializedName("lastName")
    private String lastName = null;
    @SerializedName("deepLink")
    private String deepLink = null;
    /**
     * A boxed Boolean, so the flag can stay null, which is neither true nor false.
     */
    @SerializedName("requiresOwnerConfirmation")
    private Boolean requiresOwnerConfirmation = null;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNr() {
        return phoneNr;
    }

    public String getThirdPartyPhoneNr() {
        return thirdPartyPhoneNr;
    }

    public void setThirdPartyPhoneNr(String thirdPartyPhoneNr) {
        this.thirdPartyPhoneNr = thirdPartyPhoneNr;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setRequiresOwnerConfirmation(Boolean requiresOwnerConfirmation) {
        this.requiresOwnerConfirmation = requiresOwnerConfirmation;
    }
}
