/*
 * Outcome of a vehicle operation as filled by Gson: one OperationResultEnum value plus optional
 * Location, ConnectivityStatus, EngineStatus and SolvezaStatus details. Two of these types are
 * imported from packages outside this one, so their own fields, equals and hashCode shape this
 * class's JSON, equality and text. equals, hashCode and toString all cover the same five fields in
 * the same order, with null matching only null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import connectivity.ConnectivityStatus;

import java.io.Serializable;

import se.evtanor.vcc.carsharing.api.models.SolvezaStatus;

public class TransactionResult implements Serializable {

  @SerializedName("operationResult")
  private OperationResultEnum operationResult = null;
  /**
   * Gson matches each JSON value to the exact constant name, so the mixed styles here must arrive
   * as written, e.g. "TimedOut" but "Vehicle_in_sleep_mode". Several outcomes also appear in
   * TransactionResponse under other spellings, such as Vehicle_unreachable versus
   * UnableToStartVehicleUnreachable, so converting between the two enums by name with valueOf
   * would throw IllegalArgumentException.
   */
  public enum OperationResultEnum {
    Successful, Failed, TimedOut, Vehicle_in_sleep_mode, Vehicle_missing_subscription, Service_not_available_in_vehicle, Privacy_policy_enabled, Service_unavailable, Already_in_progress, Conflicting_invocation, Vehicle_unreachable, Manual_action_required, Vehicle_in_use, Unable_to_complete_door_open, Unlock_time_frame_passed, Service_unable_to_start, Vehicle_error, Vehicle_timeout, Send_failed, Send_timeout
  }

  @SerializedName("location")
  private Location location = null;

  /**
   * ConnectivityStatus comes from the connectivity package, not from this one, and is unrelated to the constant
   * Transaction.TransactionTypeEnum.ConnectivityStatus.
   */
  @SerializedName("connectivityStatus")
  private ConnectivityStatus connectivityStatus = null;

  @SerializedName("engineStatus")
  private EngineStatus engineStatus = null;

  /**
   * Compared and hashed through SolvezaStatus's own equals and hashCode, so this class's equality
   * depends on how that type defines them.
   */
  @SerializedName("solvezaStatus")
  private SolvezaStatus solvezaStatus = null;

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransactionResult transactionResult = (TransactionResult)o;
    return (this.operationResult == null ? transactionResult.operationResult == null : this.operationResult.equals(transactionResult.operationResult)) &&
        (this.location == null ? transactionResult.location == null : this.location.equals(transactionResult.location)) &&
        (this.connectivityStatus == null ? transactionResult.connectivityStatus == null : this.connectivityStatus.equals(transactionResult.connectivityStatus)) &&
        (this.engineStatus == null ? transactionResult.engineStatus == null : this.engineStatus.equals(transactionResult.engineStatus)) &&
        (this.solvezaStatus == null ? transactionResult.solvezaStatus == null : this.solvezaStatus.equals(transactionResult.solvezaStatus));
  }

  public SolvezaStatus getSolvezaStatus() {
    return solvezaStatus;
  }

  public ConnectivityStatus getConnectivityStatus() {
    return connectivityStatus;
  }

  public EngineStatus getEngineStatus() {
    return engineStatus;
  }

  public Location getLocation() {
    return location;
  }

  public OperationResultEnum getOperationResult() {
    return operationResult;
  }

  @Override
  public int hashCode() {
    int _hash = 17;
    // Starts at 17 and multiplies by 31 before each field. With every field null the result is
    // 17*31^5 = 486695567, which still fits in an int, while any non-zero field hash may make the
    // sum wrap.
    _hash = 31 * _hash + (this.operationResult == null ? 0 : this.operationResult.hashCode());
    _hash = 31 * _hash + (this.location == null ? 0 : this.location.hashCode());
    _hash = 31 * _hash + (this.connectivityStatus == null ? 0 : this.connectivityStatus.hashCode());
    _hash = 31 * _hash + (this.engineStatus == null ? 0 : this.engineStatus.hashCode());
    _hash = 31 * _hash + (this.solvezaStatus == null ? 0 : this.solvezaStatus.hashCode());
    return _hash;
  }

  public void setSolvezaStatus(SolvezaStatus solvezaStatus) {
    this.solvezaStatus = solvezaStatus;
  }

  public void setConnectivityStatus(ConnectivityStatus connectivityStatus) {
    this.connectivityStatus = connectivityStatus;
  }

  public void setEngineStatus(EngineStatus engineStatus) {
    this.engineStatus = engineStatus;
  }

  public void setLocation(Location location) {
    this.location = location;
  }

  public void setOperationResult(OperationResultEnum operationResult) {
    this.operationResult = operationResult;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransactionResult {\n");
    // A null field prints as null, and the nested types print through their own toString.
    sb.append("  operationResult: ").append(operationResult).append("\n");
    sb.append("  location: ").append(location).append("\n");
    sb.append("  connectivityStatus: ").append(connectivityStatus).append("\n");
    sb.append("  engineStatus: ").append(engineStatus).append("\n");
    sb.append("  solvezaStatus: ").append(solvezaStatus).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
