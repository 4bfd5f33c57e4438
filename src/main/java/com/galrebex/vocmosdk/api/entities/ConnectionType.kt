package com.galrebex.vocmosdk.api.entities

/**
 * Represents the underlying connection type.
 */
enum class ConnectionType {
  /**
   * The entries come back in declaration order, BLE first and then MQTT.
   */
  BLE,
  MQTT
}
