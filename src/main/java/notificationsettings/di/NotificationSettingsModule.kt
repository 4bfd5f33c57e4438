/*
 * Registers the notification settings repository in Koin and groups that module with the imported
 * API and local notification settings modules in one list.
 */
package notificationsettings.di

import app.notificationsettings.di.notificationSettingsModule as localNotificationSettingsModule
import com.galrebex.communication.notificationsettings.api.datasource.NotificationSettingsDataSource as RemoteNotificationSettingsDataSource
import com.galrebex.communication.notificationsettings.api.di.notificationSettingsModule as apiNotificationSettingsModule
import com.galrebex.communication.notificationsettings.data.NotificationSettingsRepositoryReal
import com.galrebex.communication.notificationsettings.db.datasource.NotificationSettingsDataSource as LocalNotificationSettingsDataSource
import com.galrebex.communication.notificationsettings.domain.repository.NotificationsSettingsRepository
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

internal object NotificationSettingsModule {

	val notificationSettingsModule = module {
		// Koin keeps one shared repository instance, and resolving it fails if no remote or local
		// data source definition is bound.
		single<NotificationsSettingsRepository> {
			NotificationSettingsRepositoryReal(
				remoteDataSource = get<RemoteNotificationSettingsDataSource>(),
				localDataSource = get<LocalNotificationSettingsDataSource>(),
				ioDispatcher = Dispatchers.IO,
			)
		}
	}

	/**
	 * Loading this list brings in all three modules, not just the repository binding.
	 */
	val modules = listOf(
		notificationSettingsModule,
		apiNotificationSettingsModule,
		localNotificationSettingsModule,
	)
}
