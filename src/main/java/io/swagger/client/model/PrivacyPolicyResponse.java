/*
 * Gson-mapped response holding a vin string and two nested enum fields: a policy setting and an
 * operation result. Each is nullable and independent of the others, and equals, hashCode and
 * toString read all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivacyPolicyResponse implements Serializable {

    @SerializedName("vin")
    private String vin = null;


    @SerializedName("privacyPolicy")
    private PrivacyPolicyEnum privacyPolicy = null;

    /**
     * A response missing this key leaves the field null, which is distinct from the UNKNOWN
     * constant.
     */
    public enum PrivacyPolicyEnum implements Serializable {
        ENABLED,
        DISABLED,
        UNKNOWN
    }

    @SerializedName("operationState")
    private OperationStateEnum operationState = null;

    /**
     * Under Gson's default enum mapping, the JSON text must match one of these constant names
     * exactly.
     */
    public enum OperationStateEnum implements Serializable {
        SUCCESS,
        PCS_FAILED,
        TOKEN_FAILED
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
     * Get privacyPolicy
     *
     * @return privacyPolicy
     **/
    public PrivacyPolicyEnum getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(PrivacyPolicyEnum privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    /**
     * Get operationState
     *
     * @return operationState
     **/
    public OperationStateEnum getOperationState() {
        return operationState;
    }

    public void setOperationState(OperationStateEnum operationState) {
        this.operationState = operationState;
    }


    /**
     * Compares each field with null matching only null; the enum fields match only when they hold
     * the same constant.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrivacyPolicyResponse privacyPolicyResponse = (PrivacyPolicyResponse) o;
        return (this.vin == null ? privacyPolicyResponse.vin == null : this.vin.equals(privacyPolicyResponse.vin)) &&
                (this.privacyPolicy == null ? privacyPolicyResponse.privacyPolicy == null : this.privacyPolicy.equals(privacyPolicyResponse.privacyPolicy)) &&
                (this.operationState == null ? privacyPolicyResponse.operationState == null : this.operationState.equals(privacyPolicyResponse.operationState));
    }

    /**
     * The two enum hashes are identity-based, so the result is stable within one JVM but can
     * change between runs. With all fields null it is 17*31^3 = 506447.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (vin == null ? 0 : vin.hashCode());
        result = 31 * result + (privacyPolicy == null ? 0 : privacyPolicy.hashCode());
        result = 31 * result + (operationState == null ? 0 : operationState.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String sb = "class PrivacyPolicyResponse {\n" +
                "  vin: " + vin + "\n" +
                "  privacyPolicy: " + privacyPolicy + "\n" +
                "  operationState: " + operationState + "\n" +
                "}\n";
        return sb;
    }
}
