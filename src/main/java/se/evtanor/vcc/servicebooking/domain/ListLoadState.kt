/*
 * Marks whether loading a list is still running or has finished.
 */
package se.evtanor.vcc.servicebooking.domain

enum class ListLoadState {
    IN_PROGRESS,
    COMPLETE,
}
