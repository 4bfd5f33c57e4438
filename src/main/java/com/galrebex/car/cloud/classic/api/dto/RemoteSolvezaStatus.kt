/*
 * Lists cable and charging states in declared order, with Unknown last.
 */
package com.galrebex.car.cloud.classic.api.dto

enum class RemoteSolvezaStatus {
    NoCableConnected,
    CableConnectedWithoutPower,
    CableConnectedWithPower,
    Charging,
    Solveza,
    RemoteSolveza,
    Unknown;
}
