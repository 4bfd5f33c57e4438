package vehicleconfig

import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl

/**
 * The selected car's configuration as the feature download stored it (VehicleFeatureManager puts
 * the iCUP limited features flag into Settings).
 */
class VehicleConfigurationProvider(private val settings: Settings) {

    fun hasLimitedIcupFeatures(): Boolean = settings.getBoolean(SettingsImpl.ICUP_LIMITED_FEATURES, false)
}
