/*
 * Suspends to send ClosePrivacySettingsEvent through viewActions, and sends nothing when
 * viewActions is null.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

internal suspend fun ProfileTabContentOperation.signalPrivacySettings() {
    viewActions?.sendEvent(ClosePrivacySettingsEvent)
}
