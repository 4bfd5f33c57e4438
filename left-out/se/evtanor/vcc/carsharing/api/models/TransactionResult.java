/*
 * Holds the outcome of one vehicle operation as a mutable bean: an OperationResultEnum code plus
 * optional location, connectivity, engine and solveza status values. Each field carries a Gson
 * @SerializedName key and starts as null, so any of them may stay null if it is never set. equals,
 * hashCode and toString all read the same five fields in the same order, so a field added to one
 * of them must be added to the other two.
 */
package se.evtanor.vcc.carsharing.api.models;

import java.io.Serializable;
import java.util.Objects;

import lm.b_2;

import com.google.gson.annotations.SerializedName;

public class TransactionResult implements Serializable{


    /**
     * When Gson reads a string that matches no constant name, it leaves this field null rather
     * than failing, so callers must handle null as well as every constant.
     */
    @SerializedName("operationResult")
    private OperationResultEnum operationResult = null;
    @SerializedName("location")
    private Location location = null;
    /**
     * The equality and hash of the whole result depend on this field type's own equals and
     * hashCode.
     */
    @SerializedName("connectivityStatus")
    private b_2 connectivityStatus = null;
    @SerializedName("engineStatus")
    private EngineStatus engineStatus = null;
    @SerializedName("solvezaStatus")
    private SolvezaStatus solvezaStatus = null;

    /**
     * Constant names are matched against the wire text exactly, case and underscores included.
     * Renaming a constant changes which strings it accepts and what toString prints.
     */
    public enum OperationResultEnum {

        Successful,
        Failed,
        TimedOut,
        Vehicle_in_sleep_mode,
        Vehicle_missing_subscription,
        Service_not_available_in_vehicle,
        Privacy_policy_enabled,
        Service_unavailable,
        Already_in_progress,
        Conflicting_invocation,
        Vehicle_unreachable,
        Manual_action_required,
        Vehicle_in_use,
        Unable_to_complete_door_open,
        Unlock_time_frame_passed,
        Service_unable_to_start,
        Vehicle_error,
        Vehicle_timeout,
        Send_failed,
        Send_timeout
    }

    /**
     * Operation result
     *
     * @return operationResult
     **/

    public OperationResultEnum getOperationResult() {
        return operationResult;
    }

    public void setOperationResult(OperationResultEnum operationResult) {
        this.operationResult = operationResult;
    }

    /**
     * Get location
     *
     * @return location
     **/

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Get connectivityStatus
     *
     * @return connectivityStatus
     **/

    public b_2 getConnectivityStatus() {
        return connectivityStatus;
    }

    public void setConnectivityStatus(b_2 connectivityStatus) {
        this.connectivityStatus = connectivityStatus;
    }

    /**
     * Get engineStatus
     *
     * @return engineStatus
     **/

    public EngineStatus getEngineStatus() {
        return engineStatus;
    }

    public void setEngineStatus(EngineStatus engineStatus) {
        this.engineStatus = engineStatus;
    }

    /**
     * Get solvezaStatus
     *
     * @return solvezaStatus
     **/

    public SolvezaStatus getSolvezaStatus() {
        return solvezaStatus;
    }

    public void setSolvezaStatus(SolvezaStatus solvezaStatus) {
        this.solvezaStatus = solvezaStatus;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // The identity short-cut makes equals reflexive without comparing any fields.
        if (this == o) {
            return true;
        }
        // Because this uses getClass rather than instanceof, a subclass instance never equals a
        // plain TransactionResult, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransactionResult response = (TransactionResult) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with nothing set
        // compare equal.
        return Objects.equals(this.operationResult, response.operationResult) &&
                Objects.equals(this.location, response.location) &&
                Objects.equals(this.connectivityStatus, response.connectivityStatus) &&
                Objects.equals(this.engineStatus, response.engineStatus) &&
                Objects.equals(this.solvezaStatus, response.solvezaStatus);
    }

    @Override
    public int hashCode() {
        // Seed 17 and multiplier 31 weight each field by its position. With all five fields null,
        // every Objects.hashCode gives 0 and the result is 17*31^5 = 486695567. Objects that are
        // equal give equal hashes because both methods read the same fields.
        int result = 17;
        result = 31 * result + Objects.hashCode(operationResult);
        result = 31 * result + Objects.hashCode(location);
        result = 31 * result + Objects.hashCode(connectivityStatus);
        result = 31 * result + Objects.hashCode(engineStatus);
        result = 31 * result + Objects.hashCode(solvezaStatus);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TransactionResult {\n");

        // StringBuilder.append prints a null field as the text null, and prints the enum by its
        // constant name.
        sb.append("  operationResult: ").append(operationResult).append("\n");
        sb.append("  location: ").append(location).append("\n");
        sb.append("  connectivityStatus: ").append(connectivityStatus).append("\n");
        sb.append("  engineStatus: ").append(engineStatus).append("\n");
        sb.append("  solvezaStatus: ").append(solvezaStatus).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
