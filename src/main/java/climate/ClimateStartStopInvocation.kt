package climate

import app.climate.state.ClimateDirectStartSettings

/**
 * A request sent to the car's climate: start it, stop it, or update its direct-start settings.
 */
sealed interface ClimateStartStopInvocation {
    data object StartInvocation : ClimateStartStopInvocation

    data object StopInvocation : ClimateStartStopInvocation

    data class UpdateSettingsInvocation(val settings: ClimateDirectStartSettings) : ClimateStartStopInvocation
}
