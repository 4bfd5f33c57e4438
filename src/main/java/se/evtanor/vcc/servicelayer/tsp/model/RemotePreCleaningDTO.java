/*
 * Carries six values, each with a getter and a setter: three Date timestamps and three Strings for
 * status, warning text and warning type. No value is checked or converted, so each setter stores
 * its argument, null included, and each getter returns it unchanged.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.Date;

public class RemotePreCleaningDTO implements Serializable {


    /**
     * Date objects are mutable and stored by reference, so a caller that changes a Date it passed
     * in or got back also changes this DTO's value.
     */
    private Date rpcLastCycleCompleted;
    private Date rpcReceived;
    /**
     * Status is kept as free text rather than as the Status enum, and no mapping between the two
     * is done here.
     */
    private String rpcStatus;
    private String rpcWarning;
    private Date rpcWarningTimestamp;
    private String rpcWarningType;

    public Date getRpcLastCycleCompleted() {
        return rpcLastCycleCompleted;
    }

    public Date getRpcReceived() {
        return rpcReceived;
    }

    public String getRpcStatus() {
        return rpcStatus;
    }

    public String getRpcWarning() {
        return rpcWarning;
    }

    public Date getRpcWarningTimestamp() {
        return rpcWarningTimestamp;
    }

    public String getRpcWarningType() {
        return rpcWarningType;
    }

    public void setRpcLastCycleCompleted(Date rpcLastCycleCompleted) {
        this.rpcLastCycleCompleted = rpcLastCycleCompleted;
    }

    public void setRpcReceived(Date rpcReceived) {
        this.rpcReceived = rpcReceived;
    }

    public void setRpcStatus(String rpcStatus) {
        this.rpcStatus = rpcStatus;
    }

    public void setRpcWarning(String rpcWarning) {
        this.rpcWarning = rpcWarning;
    }

    public void setRpcWarningTimestamp(Date rpcWarningTimestamp) {
        this.rpcWarningTimestamp = rpcWarningTimestamp;
    }

    public void setRpcWarningType(String rpcWarningType) {
        this.rpcWarningType = rpcWarningType;
    }
}
