/*
 * Builds SoldeRo capabilities from car information, copying the max runtime and translating the
 * remote-control type between two like-named enums.
 */
package remotecontrol

import com.galrebex.car.soldero.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.RemoteControlType as CarInformationRemoteControlType
import soldero.domain.entity.SoldeRoCapabilities

internal class RemoteControlMapperImpl : RemoteControlMapper {
    /**
     * The runtime passes through unchanged, so its unit stays whatever the source field holds.
     */
    override fun map(value: CarInformation) = SoldeRoCapabilities(
        maxRuntime = value.soldeRoMaxRuntimeMinutes,
        remoteControlType = value.toRemoteControlType(),
    )

    /**
     * CLASSIC, ICUP and ACCOUNT_LINKING map by name; every other source value, including any
     * constant added later, falls to NONE.
     */
    fun CarInformation.toRemoteControlType() = when (remoteControlType) {
        CarInformationRemoteControlType.CLASSIC -> RemoteControlType.CLASSIC
        CarInformationRemoteControlType.ICUP -> RemoteControlType.ICUP
        CarInformationRemoteControlType.ACCOUNT_LINKING -> RemoteControlType.ACCOUNT_LINKING
        else -> RemoteControlType.NONE
    }
}
