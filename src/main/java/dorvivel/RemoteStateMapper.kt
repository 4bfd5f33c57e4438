/*
 * Contract mapping car information to climate capabilities, built through its companion factory.
 */
package dorvivel

import app.climate.state.ClimateCapabilities
import com.galrebex.car.information.domain.entity.CarInformation
import mapper.Mapper

interface RemoteStateMapper : Mapper<CarInformation, ClimateCapabilities> {
    companion object
}
