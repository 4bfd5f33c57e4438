package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

/**
 * Use case to get the timer settings
 */
interface GetTimerSettingsUseCase {
    operator fun invoke(vin: Vin): Flow<TimerSettings?>

    /**
     * The empty companion object lets factory functions be declared as extensions.
     */
    companion object
}
