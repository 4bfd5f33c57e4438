/*
 * Stores and observes a per-user boolean flag in a local data source, exposed through
 * ConnectionStatusSource. refreshConnection writes true for the current user's subject id, and
 * observeConnected streams that user's stored value.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.remotecontrol.api.ConnectionStatusSource
import com.galrebex.car.charge.braderel.data.datasource.local.ChargingReminderShownDataSource
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logging.Logger

class ChargingReminderRepositoryImpl(
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val localDataSource: ChargingReminderShownDataSource,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,
) : ConnectionStatusSource {

    private val logTag = ChargingReminderRepositoryImpl::class.java.simpleName

    /**
     * Returns at once because the write runs later on coroutineScope; any failure is only logged.
     */
    override fun refreshConnection() {
        coroutineScope.launch {
            try {
                val userId = fetchUserId()
                localDataSource.setShown(userId, true)
            } catch (e: Exception) {
                logger.e(logTag, e)
            }
        }
    }

    override fun observeConnected(): Flow<Boolean> {
        val userId = getUserIdFlow()
        return userId.switchToLocalFlow()
    }

    // Falls back to an empty id when no authorized user is available.
    private fun fetchUserId(): String =
        getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.subject ?: ""

    /**
     * Each collection reads the user id once, so a later user change shows up only on a new
     * collection.
     */
    private fun getUserIdFlow(): Flow<String> = flow { emit(fetchUserId()) }

    /**
     * Flags that are not yet stored are dropped, so collectors see nothing until the stored value
     * is non-null.
     */
    private fun Flow<String>.switchToLocalFlow(): Flow<Boolean> =
        flatMapLatest { localDataSource.get(it).filterNotNull() }
}
