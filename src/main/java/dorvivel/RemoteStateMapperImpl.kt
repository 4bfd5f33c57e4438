/*
 * Builds climate capabilities from the parking solveza and cooling flags, plus a platform derived
 * from the car's remote control type.
 */
package dorvivel

import app.climate.state.ClimateCapabilities
import com.galrebex.car.climate.domain.entity.Platform
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.RemoteControlType

class RemoteStateMapperImpl : RemoteStateMapper {

    override fun map(value: CarInformation) =
        ClimateCapabilities(
            value.supportsParkingSolveza,
            value.toPlatform(),
            value.supportsParkingSolvezaCooling
        )

    /**
     * Only three remote control types have a platform counterpart. Any other type maps to NONE, so
     * an unlisted type falls back without error.
     */
    private fun CarInformation.toPlatform() = when (this.remoteControlType) {
        RemoteControlType.CLASSIC -> Platform.CLASSIC
        RemoteControlType.ICUP -> Platform.ICUP
        RemoteControlType.ACCOUNT_LINKING -> Platform.ACCOUNT_LINKING
        else -> Platform.NONE
    }
}
