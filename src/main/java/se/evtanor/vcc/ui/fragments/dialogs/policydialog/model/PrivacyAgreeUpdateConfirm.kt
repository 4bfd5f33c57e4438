/*
 * Pairs an integer action code with a Long member id, without serialization annotations.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.model

import androidx.annotation.Keep

@Keep
data class PrivacyAgreeUpdateConfirm(
    val action: Int,
    val memberId: Long,
)
