/*
 * Describes one requested vehicle operation: its kind, one of the nine TransactionTypeEnum
 * constants, and a needsPolling flag, both filled by Gson from the named JSON keys. Equality,
 * hashing and text output use both fields in declaration order, with null matching only null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Transaction implements Serializable {

  /**
   * Boxed Boolean with three states: true, false, or null when the key is missing from the JSON or
   * was never set.
   */
  @SerializedName("needsPolling")
  private Boolean needsPolling = null;

  @SerializedName("transactionType")
  private TransactionTypeEnum transactionType = null;
  public enum TransactionTypeEnum {
    Lock, Unlock, Honk, HonkAndBlink, Blink, RemoteUpdate, LockStatus, GetLocation, ConnectivityStatus
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Transaction transaction = (Transaction)o;
    return (this.needsPolling == null ? transaction.needsPolling == null : this.needsPolling.equals(transaction.needsPolling)) &&
        (this.transactionType == null ? transaction.transactionType == null : this.transactionType.equals(transaction.transactionType));
  }

  public Boolean getNeedsPolling() {
    return needsPolling;
  }

  public TransactionTypeEnum getTransactionType() {
    return transactionType;
  }

  @Override
  public int hashCode() {
    int _hash = 17;
    // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0. For needsPolling
    // true and a null type the result is (17*31+1231)*31 = 54498.
    _hash = 31 * _hash + (this.needsPolling == null ? 0 : this.needsPolling.hashCode());
    _hash = 31 * _hash + (this.transactionType == null ? 0 : this.transactionType.hashCode());
    return _hash;
  }

  public void setNeedsPolling(Boolean needsPolling) {
    this.needsPolling = needsPolling;
  }

  public void setTransactionType(TransactionTypeEnum transactionType) {
    this.transactionType = transactionType;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Transaction {\n");
    sb.append("  needsPolling: ").append(needsPolling).append("\n");
    sb.append("  transactionType: ").append(transactionType).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
