package se.evtanor.vcc.ui.fragments.dialogs.intentData

import java.io.Serializable

/**
 * What a retry/cancel dialog shows: its title and message.
 */
data class RetryCancelDialogIntentData(
    val title: String?,
    val message: String?,
) : Serializable
