package se.evtanor.vcc.ui.fragments.hometab.climate.control

/**
 * The climate control state the BaseActivity scope hands out per request: the temperature the
 * caller passes (null when the car reports none) and whether utility mode is on.
 */
class ClimateControlViewModel2(
    val currentTemperature: Int?,
    val isUtilityModeEnabled: Boolean,
)
