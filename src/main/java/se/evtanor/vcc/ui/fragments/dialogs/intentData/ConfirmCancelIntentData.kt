package se.evtanor.vcc.ui.fragments.dialogs.intentData

import java.io.Serializable

/**
 * What a confirm/cancel dialog shows; customDataString travels back to the target fragment with
 * the confirm result.
 */
data class ConfirmCancelIntentData @JvmOverloads constructor(
    val title: String?,
    val message: String?,
    val confirmText: String?,
    val cancelText: String?,
    val neutralText: String? = null,
    val customDataString: String? = null,
) : Serializable
