/*
 * Describes a dialog as dismissed, confirmed, or an error that carries a title and message.
 */
package com.galrebex.settings.ui.vallevel

sealed class ValleVelSettingsDialogState {

    object Dismissed : ValleVelSettingsDialogState()

    object Confirmed : ValleVelSettingsDialogState()

    data class VocError(val title: String, val message: String) : ValleVelSettingsDialogState()
}
