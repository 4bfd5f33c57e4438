/*
 * Describes the state of one remote service request: identifiers and start and status times kept
 * as strings, a Status stage and a FailureReason. Only the status field can be changed through a
 * method; every other field can only be read from outside the class.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;

public class BCallAssistanceNumberServiceDTO implements Serializable
{

    /**
     * This nested type is distinct from the package-level FailureReason enum and has its own,
     * larger set of values.
     */
    public enum FailureReason
    {
        Unknown,
        StartTimeout,
        TimeframePassed,
        NewerValue,
        CarInUseIHU,
        GeneralErrorHMI,
        NotAllowed,
        WrongType,
        ValueOutOfRange,
        KeyNotSupported,
        External,
        GetFailed,
        SetFailed,
        WakeUpFailed,
        NoOperation,
        PendingNotification
    }

    /**
     * The declaration order Queued, Started, MessageDelivered, Successful, Failed fixes the
     * ordinals and compareTo order.
     */
    public enum Status
    {
        Queued,
        Started,
        MessageDelivered,
        Successful,
        Failed
    }

    private String applicationServiceId;
    private String bCallAssistanceNumber;
    private FailureReason failureReason;
    private String service;
    private String serviceType;
    private String startTime;
    private Status status;
    private String statusTimestamp;
    private String vehicleId;

    public String getApplicationServiceId() {
        return applicationServiceId;
    }

    public FailureReason getFailureReason() {
        return failureReason;
    }

    public String getService() {
        return service;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStartTime() {
        return startTime;
    }

    public Status getStatus() {
        return status;
    }

    public String getStatusTimestamp() {
        return statusTimestamp;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getbCallAssistanceNumber() {
        return bCallAssistanceNumber;
    }
    /**
     * The only mutator, which updates the stage and leaves every other field untouched.
     */
    public void setStatus(Status status) {
        this.status = status;
    }
}
