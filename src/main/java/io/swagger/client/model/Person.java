/*
 * Gson-mapped record of five nullable strings: first and last name, phoneNr and two ID fields.
 * Each is bound to its JSON key and changed only by its setter. equals, hashCode and toString walk
 * the same five fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Person implements Serializable {

    /**
     * No format or length is checked on any field. String.equals makes every comparison exact and
     * case-sensitive, so "ab" and "AB" differ.
     */
    @SerializedName("firstName")
    private String firstName = null;
    @SerializedName("lastName")
    private String lastName = null;
    @SerializedName("phoneNr")
    private String phoneNr = null;
    @SerializedName("volvoId")
    private String volvoId = null;
    @SerializedName("userId")
    private String userId = null;

    /**
     * Get firstName
     *
     * @return firstName
     **/
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Get lastName
     *
     * @return lastName
     **/
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Get phoneNr
     *
     * @return phoneNr
     **/
    public String getPhoneNr() {
        return phoneNr;
    }

    /**
     * Stored exactly as given, so a phoneNr written with spaces and the same one without count as
     * different values in equals.
     */
    public void setPhoneNr(String phoneNr) {
        this.phoneNr = phoneNr;
    }

    /**
     * Get volvoId
     *
     * @return volvoId
     **/
    public String getVolvoId() {
        return volvoId;
    }

    public void setVolvoId(String volvoId) {
        this.volvoId = volvoId;
    }

    /**
     * Get userId
     *
     * @return userId
     **/
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Checks firstName first and stops at the first differing field. All five must match, with
     * null equal only to null.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Person person = (Person) o;
        return (this.firstName == null ? person.firstName == null : this.firstName.equals(person.firstName)) &&
                (this.lastName == null ? person.lastName == null : this.lastName.equals(person.lastName)) &&
                (this.phoneNr == null ? person.phoneNr == null : this.phoneNr.equals(person.phoneNr)) &&
                (this.volvoId == null ? person.volvoId == null : this.volvoId.equals(person.volvoId)) &&
                (this.userId == null ? person.userId == null : this.userId.equals(person.userId));
    }

    /**
     * String hashes are content-based, so this result is reproducible across runs. With all five
     * fields null it is 17*31^5 = 486695567.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (firstName == null ? 0 : firstName.hashCode());
        result = 31 * result + (lastName == null ? 0 : lastName.hashCode());
        result = 31 * result + (phoneNr == null ? 0 : phoneNr.hashCode());
        result = 31 * result + (volvoId == null ? 0 : volvoId.hashCode());
        result = 31 * result + (userId == null ? 0 : userId.hashCode());
        return result;
    }

    /**
     * Prints every field as plain text, phone number included; null fields appear as null.
     */
    @Override
    public String toString() {
        String sb = "class Person {\n" +
                "  firstName: " + firstName + "\n" +
                "  lastName: " + lastName + "\n" +
                "  phoneNr: " + phoneNr + "\n" +
                "  volvoId: " + volvoId + "\n" +
                "  userId: " + userId + "\n" +
                "}\n";
        return sb;
    }
}
