/*
 * Keeps notification settings in a Room database and turns them back into domain models.
 * updateSettings replaces what is stored in one transaction: it resets the user settings, then
 * writes the profile row and its categories, then the vehicle row and its categories. Each
 * category's settings and their toggles are written under it, and each generated row id is passed
 * down to the child rows. Reads either stream changes from the DAOs or build a one-off snapshot
 * from the two rows keyed by SettingsType ordinal. isEmpty is built on that snapshot.
 */
package com.galrebex.communication.notificationsettings.db.datasource

import androidx.room.withTransaction
import app.settings.dao.FeatureToggleRepository
import app.settings.dao.SettingCategoryIdResolver
import app.settings.dao.SettingsRepository
import app.settings.dao.UserSettingsRepository
import app.settings.model.UserSettingsEntity
import app.settings.model.UserSettingsWithCategories
import com.galrebex.communication.notificationsettings.db.NotificationSettingsDatabase
import com.galrebex.communication.notificationsettings.db.entities.SettingsType
import com.galrebex.communication.notificationsettings.db.entities.SettingsType.USER_SETTINGS
import com.galrebex.communication.notificationsettings.db.entities.SettingsType.VEHICLE_SETTINGS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import notification.settings.NotificationCategory
import notification.settings.NotificationSettings
import notification.settings.NotificationSettingsDetail
import notification.settings.NotificationToggle
import notification.settings.UserSettings
import notification.settings.VehicleSettings
import notificationsettings.mapper.toDataCategory
import notificationsettings.mapper.toDataGroup
import notificationsettings.mapper.toDataSetting
import notificationsettings.mapper.toDataUserSettings
import notificationsettings.mapper.toDomainCategoryGroup
import notificationsettings.mapper.toDomainGroup
import notificationsettings.mapper.toDomainSettingsSnapshot

/**
 * Implementation of [NotificationSettingsDataSource] that stores and retrieves data from
 * the Room [database].
 */
internal class LocalNotificationSettingsDataSource(
    private val database: NotificationSettingsDatabase,
    private val userSettingsDao: UserSettingsRepository,
    private val categoryDao: SettingCategoryIdResolver,
    private val settingDao: SettingsRepository,
    private val toggleDao: FeatureToggleRepository,
) : NotificationSettingsDataSource {

    /**
     * Clears every table of the database at once, so all settings, categories and toggles are
     * gone, not only the rows of one type.
     */
    override suspend fun clear() {
        database.clearAllTables()
    }

    /**
     * Reset previous settings, save profile settings, vehicle specific settings
     * and all related categories, settings and toggles.
     */
    override suspend fun updateSettings(settings: NotificationSettings) =
        with(settings) {
            database.withTransaction {
                // The reset runs inside the same transaction as the inserts. If any later insert
                // throws, Room rolls the whole block back and the previous settings stay as they
                // were.
                userSettingsDao.reset()
                insertUserSettings(userSettings)
                insertCategories(userSettings.categories, USER_SETTINGS)
                // The vehicle data is written only after all user categories, settings and toggles
                // are in place, and it follows the same row-then-categories order.
                insertVehicleSettings(vehicleSettings)
                insertCategories(vehicleSettings.categories, VEHICLE_SETTINGS)
            }
        }

    override suspend fun updateToggle(toggle: NotificationToggle) {
        // Changes only the enabled flag of the toggle whose id matches toggle.id.value. It is a
        // single write, so it needs no transaction.
        toggleDao.setToggleEnabled(
            toggleId = toggle.id.value,
            isEnabled = toggle.isEnabled,
        )
    }

    override fun observeSettings(): Flow<NotificationSettings> {
        // Every emission from the DAO is mapped again into a full domain snapshot, so subscribers
        // get a new NotificationSettings on each change in the database.
        return userSettingsDao.observeUserSettings().map { data ->
            data.toDomainSettingsSnapshot()
        }
    }

    override fun observeDetails(categoryId: Long): Flow<NotificationSettingsDetail> {
        // distinctUntilChanged runs before filter. For emissions A, empty, A, all three pass
        // distinct, the empty one is then dropped, and subscribers receive A twice. A category
        // with no settings emits nothing at all.
        return settingDao.observeSettingsByCategory(categoryId)
            .map { list ->
                NotificationSettingsDetail(
                    false,
                    settings = list.map {
                        it.toDomainCategoryGroup()
                    },
                )
            }
            .distinctUntilChanged()
            .filter { settings -> settings.settings.isNotEmpty() }
    }

    /**
     * Returns available stored [NotificationSettings]
     * or null if the user settings or the vehicle specific settings aren't stored.
     */
    suspend fun getNotificationSettings(): NotificationSettings? {
        // Each row is looked up with the ordinal of its SettingsType as the key. A missing row
        // becomes the default value so that both cases can be checked with one comparison.
        val user = (userSettingsDao.getSettingsSnapshot(USER_SETTINGS.ordinal)
            ?: UserSettingsWithCategories.getDefault())

        val vehicle =
            (userSettingsDao.getSettingsSnapshot(VEHICLE_SETTINGS.ordinal)
                ?: UserSettingsWithCategories.getDefault())

        // A stored row equal to the default counts as missing too. Either side being absent makes
        // the whole result null.
        if (user == UserSettingsWithCategories.getDefault()
            || vehicle == UserSettingsWithCategories.getDefault()
        ) {
            return null
        }

        val userSettings = UserSettings(
            title = user.userSettings.localizedName,
            showMultiToggle = user.userSettings.shouldShowMultiToggleLayout,
            categories = user.categories.map { it.toDomainGroup() },
        )

        val vehicleSettings = VehicleSettings(
            title = vehicle.userSettings.localizedName,
            showMultiToggle = vehicle.userSettings.shouldShowMultiToggleLayout,
            categories = vehicle.categories.map { it.toDomainGroup() },
        )

        // Starting from EMPTY keeps every field other than the two settings at its empty value.
        return NotificationSettings.EMPTY.copy(
            userSettings = userSettings,
            vehicleSettings = vehicleSettings,
        )
    }

    private suspend fun insertCategories(
        categories: List<NotificationCategory>,
        type: SettingsType,
    ) {
        categories.forEach { category ->
            // The resolver stores the category and returns its row id, which its settings point at.
            val categoryId = categoryDao(category.toDataGroup(settingsType = type))

            category.settings.forEach {
                with(it) {
                    // The id returned for the setting is what links each of its toggles back to
                    // it.
                    val settingId = settingDao.insertSetting(setting = this.toDataCategory(categoryId))

                    toggles.forEach {
                        toggleDao.saveToggle(
                            toggle = it.toDataSetting(settingId = settingId),
                        )
                    }
                }
            }
        }
    }

    private suspend fun insertUserSettings(userSettings: UserSettings) {
        userSettingsDao.saveUserSettings(userSettings = userSettings.toDataUserSettings())
    }

    private suspend fun insertVehicleSettings(userSettings: VehicleSettings) {
        // The id is the VEHICLE_SETTINGS ordinal, the same key getNotificationSettings reads. The
        // vehicle categories are not part of this entity and are saved separately.
        userSettingsDao.saveUserSettings(
            userSettings =
            UserSettingsEntity(
                id = SettingsType.VEHICLE_SETTINGS.ordinal,
                localizedName = userSettings.title,
                shouldShowMultiToggleLayout = userSettings.showMultiToggle,
            ),
        )
    }

    suspend fun isEmpty(): Boolean {
        // Returns true when no snapshot can be built or both category lists are empty. For
        // example, two user categories and no vehicle categories give false.
        val notificationSettings = getNotificationSettings() ?: return true
        return notificationSettings.userSettings.categories.isEmpty() &&
            notificationSettings.vehicleSettings.categories.isEmpty()
    }
}
