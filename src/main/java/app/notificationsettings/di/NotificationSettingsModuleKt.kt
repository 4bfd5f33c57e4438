/*
 * Registers Koin singletons for notification settings: one Room database built from the
 * application context, four repository interfaces each taken from that database, and a local data
 * source whose constructor arguments Koin fills by type from the container.
 */
package app.notificationsettings.di

import android.content.Context
import androidx.room.Room
import app.settings.dao.FeatureToggleRepository
import app.settings.dao.SettingCategoryIdResolver
import app.settings.dao.SettingsRepository
import app.settings.dao.UserSettingsRepository
import com.galrebex.communication.notificationsettings.db.NotificationSettingsDatabase
import com.galrebex.communication.notificationsettings.db.datasource.LocalNotificationSettingsDataSource
import com.galrebex.communication.notificationsettings.db.datasource.NotificationSettingsDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val notificationSettingsModule = module {
    single<NotificationSettingsDataSource> {
        LocalNotificationSettingsDataSource(
            database = get(),
            userSettingsDao = get(),
            categoryDao = get(),
            settingDao = get(),
            toggleDao = get(),
        )
    }

    // Passing the application context keeps the singleton database from holding a shorter-lived
    // context.
    single { createDatabase(androidContext().applicationContext) }

    // Each binding is registered under its factory's declared return interface, so lookups must
    // ask for that interface, not the DAO class.
    single { settingsDaoOf(get()) }

    single { subscriptionDaoOf(get()) }

    single { channelDaoOf(get()) }

    single { topicDaoOf(get()) }
}

/**
 * On a schema version change with no matching migration, Room drops and recreates the tables, so
 * stored settings are lost.
 */
fun createDatabase(context: Context): NotificationSettingsDatabase =
    Room.databaseBuilder(context, NotificationSettingsDatabase::class.java, "notification_settings_db")
        .fallbackToDestructiveMigration()
        .build()

fun subscriptionDaoOf(database: NotificationSettingsDatabase): SettingCategoryIdResolver =
    database.settingsDao()

fun channelDaoOf(database: NotificationSettingsDatabase): SettingsRepository =
    database.detailsDao()

fun topicDaoOf(database: NotificationSettingsDatabase): FeatureToggleRepository =
    database.togglesDao()

fun settingsDaoOf(database: NotificationSettingsDatabase): UserSettingsRepository =
    database.versionDao()
