/*
 * Applies a new charge limit setting for one vin, then collects the repository's set-setting flow
 * with start, error and value handlers.
 */
package com.galrebex.car.charge.braderel.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import model.ChargeLimitSetting

internal class SetChargeLimitSettingAction(
    private val repository: ChargeLimitSettingRepositoryImpl,
    private val vin: String,
    private val setting: ChargeLimitSetting,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.resetSettingState()
        repository.applySetting(setting = setting)

        // catch sits before onStart, so it sees only errors from the set flow, not ones thrown by
        // the start handler.
        repository.setChargeLimitSettingFlow(vin)
            .catch(SetChargeLimitSettingCatch(repository, vin))
            .onStart(SetChargeLimitSettingStart(repository, vin))
            .collect(SetChargeLimitSettingCollector(repository, vin))
    }
}
