/*
 * Stores per-user boolean settings through a local data source, keyed by setting id and the
 * authorized user's id. Reads resolve the user id inside a flow, then switch to the data source's
 * flow for that user. Writes launch on the injected scope and resolve the user id again there.
 */
package com.galrebex.car.charge.braderel.data.repository

import com.galrebex.car.charge.braderel.data.datasource.local.SettingLocalDataSource
import com.galrebex.logging.domain.Categories
import com.galrebex.user.domain.usecases.GetAuthorizedUserIdUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import com.galrebex.car.charge.braderel.data.repository.SettingRepository

class SettingRepositoryImpl constructor(
    private val getAuthorizedUserIdUseCase: GetAuthorizedUserIdUseCase,
    private val localDataSource: SettingLocalDataSource,
    private val coroutineScope: CoroutineScope,
) : SettingRepository {

    /**
     * Cold: the user id is resolved only when the flow is collected, once per collection.
     */
    override fun observeSetting(settingId: String): Flow<Boolean> {
        return getUserIdFlow()
            .switchToLocalDataSourceGetFlow(settingId = settingId)
    }

    /**
     * Only ever stores true, and returns before the write runs, so a read made right after may not
     * see it yet.
     */
    override fun saveSetting(settingId: String) {
        saveSettingLocally(settingId = settingId, value = true)
    }

    // Falls back to an empty id when the authorized user id cannot be resolved.
    private suspend fun getUserId(): String {
        return getAuthorizedUserIdUseCase.invoke().getOrNull() ?: ""
    }

    private fun getUserIdFlow(): Flow<String> = flow {
        emit(getUserId())
    }

    private fun saveSettingLocally(
        settingId: String,
        value: Boolean,
    ) {
        // Exceptions thrown here go to the scope's handling, not to the caller of saveSetting.
        coroutineScope.launch {
            Logger.e(
                "saveSettingLocally: settingId = $settingId, value = $value",
                Categories.Charge.chargeSettings,
            )
            localDataSource.updateSetting(
                settingId,
                userId = getUserId(),
                value = value,
            )
        }
    }

    private fun Flow<String>.switchToLocalDataSourceGetFlow(
        settingId: String,
    ): Flow<Boolean> {
        // The upstream emits one id, so only one inner flow is ever collected; repeated equal
        // values are dropped before logging.
        return flatMapLatest { userId ->
            localDataSource.get(settingId, userId = userId)
                .distinctUntilChanged()
                .onEach {
                    Logger.e(
                        "getSetting: settingId = $settingId, value = $it",
                        Categories.Charge.chargeSettings,
                    )
                }
        }
    }
}
