package com.galrebex.communication.notificationsettings.db

import androidx.room.RoomDatabase
import app.settings.dao.FeatureToggleRepository
import app.settings.dao.SettingCategoryIdResolver
import app.settings.dao.SettingsRepository
import app.settings.dao.UserSettingsRepository

abstract class NotificationSettingsDatabase : RoomDatabase() {
    /**
     * The return types do not follow the method names: settingsDao yields the category id
     * resolver, and versionDao yields the user settings repository.
     */
    abstract fun settingsDao(): SettingCategoryIdResolver

    abstract fun detailsDao(): SettingsRepository

    abstract fun togglesDao(): FeatureToggleRepository

    abstract fun versionDao(): UserSettingsRepository
}
