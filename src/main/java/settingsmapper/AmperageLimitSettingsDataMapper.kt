package settingsmapper

import app.evterel.LanleRelStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * The minimum charge level being edited, as the settings orchestrator drives it.
 */
interface AmperageLimitSettingsDataMapper {
    fun hasChanged(): StateFlow<Boolean>

    fun updateFromStatus(status: LanleRelStatus)

    fun currentLevel(): StateFlow<Float>

    fun maxLevel(): StateFlow<Float>

    fun setCurrentLevel(chargeLevel: Float)

    fun minLevel(): StateFlow<Float>

    fun currentLevelValue(): Float?

    fun saveInProgress(): StateFlow<Boolean>
}
