/*
 * Lists the installation states UNKNOWN, COMPLETED and STARTED. Their declared order sets their
 * ordinal values.
 */
package se.evtanor.vcc.common.model.vehicle

enum class OTAInstallationStatus {
    UNKNOWN,
    COMPLETED,
    STARTED,
}
