/*
 * Models the car climate as running or not running, and each state carries an optional
 * notification and direct-start settings.
 */
package climate.state

import app.climate.state.ClimateDirectStartSettings
import app.climate.state.ClimateNotification
import com.galrebex.car.climate.data.model.ActionType
import com.galrebex.car.climate.domain.entity.StartReason

/**
 * Current state for the car climate
 */
sealed class ClimateState {
    /**
     * Declared here so callers can read notification and settings without checking which state
     * they hold.
     */
    abstract val notification: ClimateNotification?
    abstract val settings: ClimateDirectStartSettings

    /**
     * Climate is not running (off).
     */
    data class NotRunning(
        val startReason: StartReason = StartReason.UNSPECIFIED,
        override val notification: ClimateNotification? = null,
        override val settings: ClimateDirectStartSettings = ClimateDirectStartSettings(),
    ) : ClimateState()

    /**
     * Only runningTime and action lack defaults; the other fields default exactly as in
     * NotRunning.
     */
    data class Running(
        val runningTime: ClimateStartTime,
        val action: ActionType,
        val startReason: StartReason = StartReason.UNSPECIFIED,
        override val notification: ClimateNotification? = null,
        override val settings: ClimateDirectStartSettings = ClimateDirectStartSettings(),
    ) : ClimateState()
}
