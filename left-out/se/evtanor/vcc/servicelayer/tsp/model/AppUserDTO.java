/*
 * Serializable holder for an app user's account identity, username, first and last name, and a
 * list of account–vehicle relations, exposed through plain getters and setters with no checks.
 */
package se.evtanor.vcc.serviceLayer.tsp.model;

import java.io.Serializable;
import java.util.List;

public class AppUserDTO implements Serializable{
  /**
   * Null until setAccountVehicleRelations is called; the getter hands back the stored list
   * reference itself, so changes made by a caller show up in this object.
   */
  private List<AccountVehicleRelationDTO> accountVehicleRelations;
  /**
   * Only username and the relation list have setters, so account, accountId, firstName and
   * lastName are exposed read-only through these methods.
   */
  private String account;
  private String accountId;
  private String username;
  private String firstName;
  private String lastName;

  public String getUsername() {
    return username;
  }

  public String getAccount() {
    return account;
  }

  public String getAccountId() {
    return accountId;
  }

  public List<AccountVehicleRelationDTO> getAccountVehicleRelations() {
    return accountVehicleRelations;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public void setAccountVehicleRelations(List<AccountVehicleRelationDTO> accountVehicleRelations) {
    this.accountVehicleRelations = accountVehicleRelations;
  }
}
