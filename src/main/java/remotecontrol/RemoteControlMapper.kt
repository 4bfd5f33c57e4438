/*
 * Maps car information to SoldeRo capabilities; the empty Default companion is the receiver for
 * the factory extension.
 */
package remotecontrol

import com.galrebex.car.information.domain.entity.CarInformation
import soldero.domain.entity.SoldeRoCapabilities
import com.galrebex.vocmosdk.common.Mapper

interface RemoteControlMapper : Mapper<CarInformation, SoldeRoCapabilities> {
    companion object Default
}
