package se.evtanor.vcc.ui.fragments.dialogs.intentData

import java.io.Serializable

/**
 * What a confirm-only dialog shows: title, message and the confirm button's text (the dialog's
 * default when null).
 */
data class ConfirmOnlyIntentData @JvmOverloads constructor(
    val title: String?,
    val message: String?,
    val confirm: String? = null,
) : Serializable
