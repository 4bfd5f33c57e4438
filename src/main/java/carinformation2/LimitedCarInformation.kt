/*
 * Immutable data holder for a vehicle's identity, ownership and pairing flags, market and model
 * details, two remote-control types and its account-linking support and creation options.
 */
package carinformation2

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.car.information.domain.entity.RemoteControlType

data class LimitedCarInformation(
    val vin: String,
    val hasOwner: Boolean,
    val hasAnyPairing: Boolean,
    val market: String,
    val modelName: String,
    val modelYear: String,
    val remoteControlType: RemoteControlType,
    val deprecatedRemoteControlType: RemoteControlType,
    val supportsAccountLinking: Boolean,
    val accountLinkCreationOptions: List<AccountLinkCreationOptions>,
)
