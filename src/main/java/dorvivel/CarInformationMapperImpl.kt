/*
 * Copies car information flags and temperature limits into climate settings capabilities, one
 * field each. Only the steering wheel and seat settings are gated, on the setting level count.
 */
package dorvivel

import app.climate.state.ClimateSettingsCapabilities
import com.galrebex.car.information.domain.entity.CarInformation

class CarInformationMapperImpl : CarInformationMapper {

    override fun mapCarInformation(carInformation: CarInformation) = carInformation.run {
        ClimateSettingsCapabilities(
            supportsDirectStartSettings = supportsParkingSolvezaDirectStartSettings,
            supportsSteeringWheelSettings = parkingSolvezaSettingLevels == levelsSupported &&
                supportsParkingSolvezaSteeringWheelSettings,
            supportsFrontSeatsSettings = parkingSolvezaSettingLevels == levelsSupported &&
                supportsParkingSolvezaFrontSeatsSettings,
            supportsRearSeatsSettings = parkingSolvezaSettingLevels == levelsSupported &&
                supportsParkingSolvezaRearSeatsSettings,
            supportsCompartmentTemperatureSettings = supportsParkingSolvezaCompartmentTemperatureSettings,
            maxCompartmentTemperatureCelsius = parkingSolvezaCompartmentTemperatureMaxLimit,
            minCompartmentTemperatureCelsius = parkingSolvezaCompartmentTemperatureMinLimit,
            driverSide = driverSide
        )
    }

    companion object {
        private const val levelsSupported = 3
    }
}
