/*
 * Serializable pairing of a Long member id with that member's PrivacyAgreement.
 */
package se.evtanor.vcc.ui.fragments.dialogs.policydialog.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MemberPrivacyAgreement(
    val memberId: Long,
    val privacyAgreement: PrivacyAgreement,
)
