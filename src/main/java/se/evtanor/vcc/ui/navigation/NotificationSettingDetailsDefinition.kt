/*
 * Declares a notification setting details destination in a Koin scope. The caller's secondary
 * types and override flag are passed straight to declare.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingDetailsDestination
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal fun Scope.declareNotificationSettingDetails(
    destination: NotificationSettingDetailsDestination,
    secondaryTypes: List<KClass<*>>,
    allowOverride: Boolean,
) {
    declare(destination, secondaryTypes = secondaryTypes, allowOverride = allowOverride)
}
