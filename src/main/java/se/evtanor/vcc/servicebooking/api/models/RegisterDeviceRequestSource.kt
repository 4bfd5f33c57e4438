/*
 * Holds four required strings describing a device and its operating system.
 */
package se.evtanor.vcc.servicebooking.api.models

data class RegisterDeviceRequestSource(
    val uniqueId: String,
    val deviceIdentifier: String,
    val os: String,
    val osVersion: String
)
