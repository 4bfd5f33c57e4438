/*
 * Carries three independent status codes, each a nested enum field bound to a JSON key and null
 * until set. Nothing links the fields, so any combination can be held, including all null. equals,
 * hashCode and toString read the three fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PcsStatus implements Serializable {

    /**
     * Gson maps enum fields by constant name by default. The JSON text must therefore match a
     * constant such as OK or SERVICE_TIMEOUT exactly, case included.
     */
    @SerializedName("generalServiceStatus")
    private GeneralServiceStatusEnum generalServiceStatus = null;

    /**
     * Adding or renaming a constant changes which JSON strings this field accepts.
     */
    public enum GeneralServiceStatusEnum implements Serializable {
        OK,
        SERVICE_ERROR,
        SERVICE_UNAVAILABLE,
        SERVICE_TIMEOUT,
        MISSING_OR_INVALID_DATA,
        UNAUTHORIZED,
        BAD_REQUEST,
        VEHICLE_IN_SLEEP_MODE,
        SERVICE_NOT_AVAILABLE_IN_VEHICLE,
        VEHICLE_MISSING_SUBSCRIPTION,
        PRIVACY_POLICY_ENABLED
    }

    @SerializedName("invocationServiceStatus")
    private InvocationServiceStatusEnum invocationServiceStatus = null;

    /**
     * Renaming any of these constants changes the JSON string it matches. Declaration order
     * matters only to ordinal and compareTo.
     */
    public enum InvocationServiceStatusEnum implements Serializable {
        SERVICE_UNABLE_TO_START,
        SERVICE_UNABLE_TO_START_CONFLICTING_INVOCATION,
        SERVICE_UNABLE_TO_START_ALREADY_IN_PROGRESS,
        SERVICE_UNABLE_TO_START_VEHICLE_UNREACHABLE,
        VEHICLE_IN_USE,
        UNLOCK_TIME_FRAME_PASSED,
        MANUAL_ACTION_REQUIRED,
        SERVICE_UNABLE_TO_COMPLETE_DOOR_OPEN
    }

    @SerializedName("subscriptionStatus")
    private SubscriptionStatusEnum subscriptionStatus = null;

    /**
     * Same mapping rule as the other nested enums: the JSON value must equal one of these three
     * names.
     */
    public enum SubscriptionStatusEnum implements Serializable {
        END_DATE_REACHED,
        MAX_END_DATE_EXCEEDED,
        END_DATE_PASSED
    }

    /**
     * Get generalServiceStatus
     *
     * @return generalServiceStatus
     **/
    public GeneralServiceStatusEnum getGeneralServiceStatus() {
        return generalServiceStatus;
    }

    public void setGeneralServiceStatus(GeneralServiceStatusEnum generalServiceStatus) {
        this.generalServiceStatus = generalServiceStatus;
    }

    /**
     * Get invocationServiceStatus
     *
     * @return invocationServiceStatus
     **/
    public InvocationServiceStatusEnum getInvocationServiceStatus() {
        return invocationServiceStatus;
    }

    public void setInvocationServiceStatus(InvocationServiceStatusEnum invocationServiceStatus) {
        this.invocationServiceStatus = invocationServiceStatus;
    }

    /**
     * Get subscriptionStatus
     *
     * @return subscriptionStatus
     **/

    public SubscriptionStatusEnum getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(SubscriptionStatusEnum subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }


    /**
     * Enum constants are singletons, so each field matches only when both objects hold the same
     * constant or both hold null.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PcsStatus pcsStatus = (PcsStatus) o;
        return (this.generalServiceStatus == null ? pcsStatus.generalServiceStatus == null : this.generalServiceStatus.equals(pcsStatus.generalServiceStatus)) &&
                (this.invocationServiceStatus == null ? pcsStatus.invocationServiceStatus == null : this.invocationServiceStatus.equals(pcsStatus.invocationServiceStatus)) &&
                (this.subscriptionStatus == null ? pcsStatus.subscriptionStatus == null : this.subscriptionStatus.equals(pcsStatus.subscriptionStatus));
    }

    /**
     * Enum hashCode is the constant's identity hash, so this value is stable within one JVM but
     * can differ between runs. With all three fields null it is 17*31^3 = 506447.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (generalServiceStatus == null ? 0 : generalServiceStatus.hashCode());
        result = 31 * result + (invocationServiceStatus == null ? 0 : invocationServiceStatus.hashCode());
        result = 31 * result + (subscriptionStatus == null ? 0 : subscriptionStatus.hashCode());
        return result;
    }

    /**
     * Enums print through their default toString, which is the constant name. Absent fields print
     * as null.
     */
    @Override
    public String toString() {
        String sb = "class PcsStatus {\n" +
                "  generalServiceStatus: " + generalServiceStatus + "\n" +
                "  invocationServiceStatus: " + invocationServiceStatus + "\n" +
                "  subscriptionStatus: " + subscriptionStatus + "\n" +
                "}\n";
        return sb;
    }
}
