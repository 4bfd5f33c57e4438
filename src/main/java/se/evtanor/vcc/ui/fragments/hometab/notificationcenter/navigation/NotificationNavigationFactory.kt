/*
 * Picks the navigator that opens a notification's content by checking the notification's runtime
 * type, and resolves that navigator's dependencies from the Koin container at call time.
 */
package se.evtanor.vcc.ui.fragments.hometab.notificationcenter.navigation

import android.content.Context

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import se.evtanor.vcc.servicebooking.domain.Feature

import app.core.lib.notifications.data.model.types.GenericNotification
import app.core.lib.notifications.data.model.types.Notification
import app.core.lib.notifications.data.model.types.VehicleNotification
import app.core.lib.servicetabs.ServiceTabsConfig
import app.core.lib.session.Session
import app.core.lib.ui.fragments.hometab.notificationcenter.navigation.NoNavigator
import app.core.lib.ui.fragments.hometab.notificationcenter.navigation.NotificationContentNavigator
import app.core.lib.ui.fragments.hometab.notificationcenter.navigation.OnlyAndroidBackNavigator
import app.core.lib.ui.fragments.hometab.notificationcenter.navigation.OwnedVehicleNavigator

/**
 * As a KoinComponent, the object's get() calls look up the global Koin container, so Koin must be
 * started with these definitions before the first call.
 */
object NotificationNavigationFactory : KoinComponent {

    fun getNavigatorFor(notification: Notification, withContext: Context): NotificationContentNavigator =
            when (notification) {
                is VehicleNotification -> {
                    // The session is resolved lazily, when the navigator needs it
                    val sessionInjector = { get<Session>() }
                    // Unlike the session, these are resolved eagerly on every call, and a new
                    // navigator is built each time.
                    val feature: Feature = get()
                    val serviceTabsConfig: ServiceTabsConfig = get()
                    OwnedVehicleNavigator(sessionInjector, serviceTabsConfig, feature, withContext)
                }
                is GenericNotification -> {
                    // Only this branch hands the notification itself to its navigator.
                    OnlyAndroidBackNavigator(notification, withContext)
                }
                else -> {
                    // Any other Notification subtype falls through to NoNavigator.
                    NoNavigator()
                }
            }
}
