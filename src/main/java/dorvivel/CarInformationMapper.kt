/*
 * Contract that derives climate settings capabilities from car information; the empty companion
 * hosts the factory.
 */
package dorvivel

import app.climate.state.ClimateSettingsCapabilities
import com.galrebex.car.information.domain.entity.CarInformation

interface CarInformationMapper {
    fun mapCarInformation(carInformation: CarInformation): ClimateSettingsCapabilities

    companion object
}
