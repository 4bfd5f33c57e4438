/*
 * Carries the VIN as profile view data, and @Immutable lets Compose treat instances as stable.
 */
package fenritix.profile

import androidx.compose.runtime.Immutable
import com.galrebex.car.information.domain.entity.Vin

@Immutable
internal class VinViewData(
    override val vin: Vin,
    ) : ProfileContract.ProfileViewData
