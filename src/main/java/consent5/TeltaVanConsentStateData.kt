/*
 * The default instance means not loading, no description yet, and Idle status.
 */
package consent5

import teltavan.model.TeltaVanConsentDescription

data class TeltaVanConsentStateData(
    val isLoading: Boolean = false,
    val consentDescription: TeltaVanConsentDescription? = null,
    val screenStatus: ConsentState = ConsentState.Idle,
)
