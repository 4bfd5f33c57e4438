/*
 * Bundles three Date fields with an RPCStatus, RPCWarning and RPCWarningType in a mutable bean
 * whose getters and setters pass values straight through. equals and hashCode compare all six
 * fields, so two instances are equal only when every timestamp and enum matches, with nulls
 * matching nulls.
 */
package se.evtanor.vcc.common.model.vehicle;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class RemotePreCleaning implements Serializable {
    private Date rpcReceived;
    private Date rpcLastCycleCompleted;
    private Date rpcWarningTimestamp;
    private RPCStatus rpcStatus;
    private RPCWarning rpcWarning;
    private RPCWarningType rpcWarningType;

    /**
     * All fields start null.
     */
    public RemotePreCleaning() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemotePreCleaning that = (RemotePreCleaning) o;
        // Dates compare by millisecond value through Date.equals, and enums compare by identity.
        return Objects.equals(rpcReceived, that.rpcReceived) && Objects.equals(rpcLastCycleCompleted, that.rpcLastCycleCompleted) && Objects.equals(rpcWarningTimestamp, that.rpcWarningTimestamp) && rpcStatus == that.rpcStatus && rpcWarning == that.rpcWarning && rpcWarningType == that.rpcWarningType;
    }

    /**
     * Getters return the stored Date objects themselves, so changing one alters this instance and
     * its hashCode.
     */
    public Date getRpcLastCycleCompleted() {
        return rpcLastCycleCompleted;
    }

    public Date getRpcReceived() {
        return rpcReceived;
    }

    public RPCStatus getRpcStatus() {
        return rpcStatus;
    }

    public RPCWarning getRpcWarning() {
        return rpcWarning;
    }

    public Date getRpcWarningTimestamp() {
        return rpcWarningTimestamp;
    }

    public RPCWarningType getRpcWarningType() {
        return rpcWarningType;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal instances hash alike.
        return Objects.hash(rpcReceived, rpcLastCycleCompleted, rpcWarningTimestamp, rpcStatus, rpcWarning, rpcWarningType);
    }

    public void setRpcLastCycleCompleted(Date rpcLastCycleCompleted) {
        this.rpcLastCycleCompleted = rpcLastCycleCompleted;
    }

    public void setRpcReceived(Date rpcReceived) {
        this.rpcReceived = rpcReceived;
    }

    public void setRpcStatus(RPCStatus rpcStatus) {
        this.rpcStatus = rpcStatus;
    }

    public void setRpcWarning(RPCWarning rpcWarning) {
        this.rpcWarning = rpcWarning;
    }

    public void setRpcWarningTimestamp(Date rpcWarningTimestamp) {
        this.rpcWarningTimestamp = rpcWarningTimestamp;
    }

    public void setRpcWarningType(RPCWarningType rpcWarningType) {
        this.rpcWarningType = rpcWarningType;
    }
}
