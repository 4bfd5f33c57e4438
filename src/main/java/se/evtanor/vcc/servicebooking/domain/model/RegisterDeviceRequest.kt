/*
 * Four required strings that identify a device and its operating system version for registration.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class RegisterDeviceRequest(
    val uniqueId: String,
    val deviceIdentifier: String,
    val os: String,
    val osVersion: String,
)
