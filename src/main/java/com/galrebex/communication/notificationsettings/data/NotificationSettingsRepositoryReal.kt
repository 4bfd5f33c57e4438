/*
 * Keeps notification settings in a local store and syncs them with a remote source, running store
 * and network work on the injected dispatcher. Readers observe only the local store, while refresh
 * copies remote settings into it. updateToggle writes the new toggle state locally first, sends it
 * remotely, and reverts the local value if the remote call fails.
 */
package com.galrebex.communication.notificationsettings.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOn
import notification.settings.NotificationSettings
import notification.settings.NotificationSettingsDetail
import notification.settings.NotificationToggle
import com.galrebex.communication.notificationsettings.api.datasource.NotificationSettingsDataSource as NotificationSettingsRemoteDataSource
import com.galrebex.communication.notificationsettings.db.datasource.NotificationSettingsDataSource
import com.galrebex.communication.notificationsettings.domain.repository.NotificationsSettingsRepository

class NotificationSettingsRepositoryReal(
    private val remoteDataSource: NotificationSettingsRemoteDataSource,
    private val localDataSource: NotificationSettingsDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : NotificationsSettingsRepository {
    /**
     * filterNot drops emissions flagged isDefault, so subscribers get no value while the store
     * holds only default settings.
     */
    private val settings =
        localDataSource.observeSettings().filterNot { it.isDefault }.flowOn(ioDispatcher)

    override val notificationSettings: Flow<NotificationSettings>
        get() = settings

    override suspend fun refresh(language: String) {
        withContext(ioDispatcher) {
            val result = remoteDataSource.getSettings(language)
            // A failed or empty fetch leaves the cached settings unchanged. The Result is the
            // block's value only and is not returned, so callers of refresh never see the failure.
            result.getOrNull()?.let { localDataSource.updateSettings(it) }
            result
        }
    }

    override suspend fun updateToggle(
        toggle: NotificationToggle,
        checked: Boolean
    ) {
        withContext(ioDispatcher) {
            // Update locally first, then roll back if the remote update fails
            localDataSource.updateToggle(toggle.copy(isEnabled = checked))
            val result = remoteDataSource.updateToggle(toggle = toggle, checked = checked)
            if (result.exceptionOrNull() != null) {
                // The rollback stores the opposite of checked, not the toggle's prior value: with
                // checked true, a failure stores false.
                localDataSource.updateToggle(toggle.copy(isEnabled = checked.not()))
            }
            // As in refresh, this Result is discarded, so callers never learn the remote update
            // failed.
            result
        }
    }

    /**
     * Details come only from the local store; no remote call is made here.
     */
    override fun getNotificationDetails(categoryId: Long): Flow<NotificationSettingsDetail> =
        localDataSource.observeDetails(categoryId).flowOn(ioDispatcher)

    private suspend fun clearCache() {
        withContext(ioDispatcher) {
            localDataSource.clear()
        }
    }
}
