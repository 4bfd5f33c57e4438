/*
 * Load failures from the Leanplum inbox, returned as Result failures rather than thrown.
 */
package se.evtanor.vcc.plugins.inappengagement.leanplum.model

internal sealed class InAppInboxError(message: String?) : Exception(message) {
    object LeanplumFailedToLoad : InAppInboxError("Leanplum failed to load")
}
