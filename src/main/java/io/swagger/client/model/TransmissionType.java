/*
 * Two transmission kinds, each printing its stored label, which equals its constant name.
 */
package io.swagger.client.model;

import java.io.Serializable;

/**
 * Indicates whether this vehicle is an automatic.
 */
public enum TransmissionType implements Serializable {
  Manual("Manual"),
  Automatic("Automatic");

  private final String text;

  private TransmissionType(String text) {
    this.text = text;
  }

  /**
   * Case-sensitive: "manual" or null throws, since valueOf accepts only exact constant names.
   */
  public static TransmissionType getTransmissionType(String val) {
    return valueOf(val);
  }

  @Override
  public String toString() {
    return text;
  }
}
