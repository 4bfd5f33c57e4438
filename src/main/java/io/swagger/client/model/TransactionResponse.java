/*
 * Reply to a vehicle operation, filled by Gson. It holds three status enums giving the overall
 * outcome, a detailed reason and the service state, plus a completed flag and four nested objects:
 * PcsStatus, Location, ServiceReadyModel and LockStatus. Every field starts as null and stays null
 * unless its JSON key is present or a setter is called, and nothing here checks that the fields
 * agree with each other. equals and hashCode cover all eight fields in declaration order and hand
 * the nested objects to their own equals and hashCode, so how those types define equality decides
 * whether two responses match.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionResponse implements Serializable {

  @SerializedName("vehicleFunctionStatusType")
  private VehicleFunctionStatusTypeEnum vehicleFunctionStatusType = null;
  /**
   * Gson matches enum values by the exact constant name, case included, so a JSON value must be
   * spelled as written here, e.g. "ReadyForUnlock". Renaming a constant changes what the wire
   * accepts.
   */
  public enum VehicleFunctionStatusTypeEnum {
    Successful, Failed, TimedOut, ReadyForUnlock
  }

  @SerializedName("vehicleFunctionDetailedStatus")
  private VehicleFunctionDetailedStatusEnum vehicleFunctionDetailedStatus = null;
  /**
   * Finer-grained reason held beside the overall status type. This class sets and reads the two
   * independently.
   */
  public enum VehicleFunctionDetailedStatusEnum {
    UnableToStart, UnableToStartConflictingInvocation, UnableToStartAlreadyInProgress, UnableToStartVehicleUnreachable, VehicleInUse, UnlockTimeFramePassed, ManualActionRequired, UnableToCompleteDoorOpen
  }

  @SerializedName("serviceState")
  private ServiceStateEnum serviceState = null;
  /**
   * Unlike the other two enums in this class, these constants are upper case, so the JSON must
   * send e.g. "QUEUED", not "Queued".
   */
  public enum ServiceStateEnum {
    STARTED, DELIVERED, EXECUTED, SUCCESS, FAILED, QUEUED
  }

  @SerializedName("pcsStatus")
  private PcsStatus pcsStatus = null;

  /**
   * Boxed so that an absent key stays null, which equals treats as different from false.
   */
  @SerializedName("completed")
  private Boolean completed = null;

  @SerializedName("location")
  private Location location = null;

  @SerializedName("serviceReadyModel")
  private ServiceReadyModel serviceReadyModel = null;

  @SerializedName("lockStatus")
  private LockStatus lockStatus = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransactionResponse transactionResponse = (TransactionResponse)o;
    // The && chain stops at the first field that differs. Each clause counts null as equal only to
    // null, so an absent field never matches a present one.
    return (this.vehicleFunctionStatusType == null ? transactionResponse.vehicleFunctionStatusType == null : this.vehicleFunctionStatusType.equals(transactionResponse.vehicleFunctionStatusType)) &&
        (this.vehicleFunctionDetailedStatus == null ? transactionResponse.vehicleFunctionDetailedStatus == null : this.vehicleFunctionDetailedStatus.equals(transactionResponse.vehicleFunctionDetailedStatus)) &&
        (this.serviceState == null ? transactionResponse.serviceState == null : this.serviceState.equals(transactionResponse.serviceState)) &&
        (this.pcsStatus == null ? transactionResponse.pcsStatus == null : this.pcsStatus.equals(transactionResponse.pcsStatus)) &&
        (this.completed == null ? transactionResponse.completed == null : this.completed.equals(transactionResponse.completed)) &&
        (this.location == null ? transactionResponse.location == null : this.location.equals(transactionResponse.location)) &&
        (this.serviceReadyModel == null ? transactionResponse.serviceReadyModel == null : this.serviceReadyModel.equals(transactionResponse.serviceReadyModel)) &&
        (this.lockStatus == null ? transactionResponse.lockStatus == null : this.lockStatus.equals(transactionResponse.lockStatus));
  }

  public Boolean getCompleted() {
    return completed;
  }

  public Location getLocation() {
    return location;
  }

  public LockStatus getLockStatus() {
    return lockStatus;
  }

  public PcsStatus getPcsStatus() {
    return pcsStatus;
  }

  public ServiceReadyModel getServiceReadyModel() {
    return serviceReadyModel;
  }

  public ServiceStateEnum getServiceState() {
    return serviceState;
  }

  public VehicleFunctionDetailedStatusEnum getVehicleFunctionDetailedStatus() {
    return vehicleFunctionDetailedStatus;
  }

  public VehicleFunctionStatusTypeEnum getVehicleFunctionStatusType() {
    return vehicleFunctionStatusType;
  }

  @Override
  public int hashCode() {
    int _hash = 17;
    // Enum hashCode is Object's identity hash, so the same field values can give a different
    // result in another JVM run; rely on it only within one process. The int arithmetic over eight
    // fields can overflow and wrap silently, which is harmless for a hash.
    _hash = 31 * _hash + (this.vehicleFunctionStatusType == null ? 0 : this.vehicleFunctionStatusType.hashCode());
    _hash = 31 * _hash + (this.vehicleFunctionDetailedStatus == null ? 0 : this.vehicleFunctionDetailedStatus.hashCode());
    _hash = 31 * _hash + (this.serviceState == null ? 0 : this.serviceState.hashCode());
    _hash = 31 * _hash + (this.pcsStatus == null ? 0 : this.pcsStatus.hashCode());
    _hash = 31 * _hash + (this.completed == null ? 0 : this.completed.hashCode());
    _hash = 31 * _hash + (this.location == null ? 0 : this.location.hashCode());
    _hash = 31 * _hash + (this.serviceReadyModel == null ? 0 : this.serviceReadyModel.hashCode());
    _hash = 31 * _hash + (this.lockStatus == null ? 0 : this.lockStatus.hashCode());
    return _hash;
  }

  public void setCompleted(Boolean completed) {
    this.completed = completed;
  }

  public void setLocation(Location location) {
    this.location = location;
  }

  public void setLockStatus(LockStatus lockStatus) {
    this.lockStatus = lockStatus;
  }

  public void setPcsStatus(PcsStatus pcsStatus) {
    this.pcsStatus = pcsStatus;
  }

  public void setServiceReadyModel(ServiceReadyModel serviceReadyModel) {
    this.serviceReadyModel = serviceReadyModel;
  }

  public void setServiceState(ServiceStateEnum serviceState) {
    this.serviceState = serviceState;
  }

  public void setVehicleFunctionDetailedStatus(VehicleFunctionDetailedStatusEnum vehicleFunctionDetailedStatus) {
    this.vehicleFunctionDetailedStatus = vehicleFunctionDetailedStatus;
  }

  public void setVehicleFunctionStatusType(VehicleFunctionStatusTypeEnum vehicleFunctionStatusType) {
    this.vehicleFunctionStatusType = vehicleFunctionStatusType;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Nested objects and enums are appended through their own toString, and a null field prints as
    // the word null.
    sb.append("class TransactionResponse {\n");
    sb.append("  vehicleFunctionStatusType: ").append(vehicleFunctionStatusType).append("\n");
    sb.append("  vehicleFunctionDetailedStatus: ").append(vehicleFunctionDetailedStatus).append("\n");
    sb.append("  serviceState: ").append(serviceState).append("\n");
    sb.append("  pcsStatus: ").append(pcsStatus).append("\n");
    sb.append("  completed: ").append(completed).append("\n");
    sb.append("  location: ").append(location).append("\n");
    sb.append("  serviceReadyModel: ").append(serviceReadyModel).append("\n");
    sb.append("  lockStatus: ").append(lockStatus).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
