/*
 * Serializable record of one account's link to a vehicle with its verification status; the only
 * constructor fills account, status and vehicle, and the remaining fields have getters only, so
 * these methods leave them null.
 */
package se.evtanor.vcc.serviceLayer.tsp.model;

import java.io.Serializable;

public class CustomerVehicleRelationDTO  implements Serializable{

  private String account;
  private String accountId;
  private String accountVehicleRelation;
  private String nickName;
  private String pushSettings;
  private Status status;
  private AccountVehicleDTO vehicle;
  private String username;

  public String getAccount() {
    return account;
  }

  public String getAccountId() {
    return accountId;
  }

  public String getAccountVehicleRelation() {
    return accountVehicleRelation;
  }

  public String getNickName() {
    return nickName;
  }

  public String getPushSettings() {
    return pushSettings;
  }

  public Status getStatus() {
    return status;
  }

  public String getUsername() {
    return username;
  }

  public AccountVehicleDTO getVehicle() {
    return vehicle;
  }

  /**
   * Stores the three arguments as given, with no null checks, so any of them may come back null
   * from its getter.
   */
  public CustomerVehicleRelationDTO(String account, Status status, AccountVehicleDTO vehicle) {
    this.account = account;
    this.status = status;
    this.vehicle = vehicle;
  }

  /**
   * Verification state of the relation.
   */
  public enum Status {
    Unverified, Verified, Blocked
  }

  ;
}
