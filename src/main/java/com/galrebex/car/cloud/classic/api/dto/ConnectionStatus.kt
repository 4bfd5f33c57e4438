/*
 * Connection state that separates connected with and without power, plus fault and unknown.
 */
package com.galrebex.car.cloud.classic.api.dto

enum class ConnectionStatus {
    Disconnected,
    ConnectedWithoutPower,
    ConnectedWithPower,
    Fault,
    Unknown,
}
