/*
 * Immutable value joining a partner with an admin flag, consent id and status.
 */
package teltavan.model

import com.galrebex.teltavan.domain.model.TeltaVanStatus

data class TeltaVanDescription(
    val partner: TeltaVanPartner,
    val isAdmin: Boolean,
    val consentId: String,
    val status: TeltaVanStatus,
)
