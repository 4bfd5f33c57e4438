/*
 * Serializable account holder with first and last name, username, and ISO 2 country and language
 * codes. Only getters are declared, each returning null when its value is unset, and Java supplies
 * the public no-argument constructor.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class VolvoAccountDTO implements Serializable {

    private String ISO2CountryCode;
    private String ISO2LanguageCode;
    private String firstName;
    private String lastName;
    private String username;


    public String getFirstName() {
        return firstName;
    }

    public String getISO2CountryCode() {
        return ISO2CountryCode;
    }

    public String getISO2LanguageCode() {
        return ISO2LanguageCode;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUsername() {
        return username;
    }


}
