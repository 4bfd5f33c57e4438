/*
 * Turns an OTA inbox message into navigation to the matching car software screen. onMessage parses
 * the raw notification type with ICupNotificationType.fromRawType and builds a Vin from the
 * message id. Download-completed and installation-completed messages are handled in coroutines
 * launched on the injected dispatcher, and those coroutines switch to the main dispatcher before
 * navigating. The failure types navigate at once on the calling thread, and any other type is
 * ignored.
 */
package com.galrebex.car.software.ui.ota.inbox

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.CarSoftwareFailureDestination
import com.galrebex.navigation.destinations.car.software.CarSoftwareFailureType
import com.galrebex.navigation.destinations.car.software.OtaUpdateCompletedDestination
import com.galrebex.navigation.destinations.car.software.OtaUpdatesAvailableDestination
import com.galrebex.pushhandling.domain.vehicleevent.icup.ICupNotificationType
import softwareupdate.SoftwareNavigator
import inbox.InboxMessage
import information.vin.VinPredicate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messaging.MessageHandler

class OtaInboxNavigator(
    private val navigation: NavigationController,
    private val isOtaRemoteInstallScheduleEnabledUseCase: VinPredicate,
    private val otaUpdateAvailableDeepLinkHandler: SoftwareNavigator,
    private val otaInboxNavigatorAnalytics: OtaInboxNavigatorAnalytics,
    dispatcher: CoroutineDispatcher,
) : MessageHandler<InboxMessage.OtaMessage> {
    /**
     * The SupervisorJob stops a failure in one launched handler from cancelling this scope, so
     * later messages can still launch their own coroutines.
     */
    private val coroutineScope = CoroutineScope(context = dispatcher + SupervisorJob())

    private fun navigateToOtaUpdatesAvailable(vin: Vin) {
        navigation.navigateTo(OtaUpdatesAvailableDestination(vin))
    }

    override fun onMessage(message: InboxMessage.OtaMessage) {
        when (ICupNotificationType.fromRawType(message.notificationType)) {
            ICupNotificationType.OTA_DOWNLOAD_COMPLETED ->
                coroutineScope.launch {
                    val vin = Vin(message.id.value)
                    // The predicate runs on the injected dispatcher. When it is true, the tap is
                    // tracked and the software screen is opened through the deep link handler;
                    // otherwise the updates-available screen is shown and no analytics event is
                    // logged.
                    if (isOtaRemoteInstallScheduleEnabledUseCase(vin)) {
                        otaInboxNavigatorAnalytics.trackTapInboxMessage()
                        withContext(Dispatchers.Main) {
                            otaUpdateAvailableDeepLinkHandler.openSoftware(Vin(message.id.value))
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            navigateToOtaUpdatesAvailable(vin = Vin(message.id.value))
                        }
                    }
                }

            ICupNotificationType.OTA_INSTALLATION_COMPLETED ->
                coroutineScope.launch {
                    withContext(Dispatchers.Main) {
                        navigation.navigateTo(
                            OtaUpdateCompletedDestination(vin = Vin(message.id.value)),
                        )
                    }
                }

            // Both of these failures map to the non-critical OTA_UPDATE_FAILED screen and, unlike
            // the branches above, navigate synchronously on the caller's thread.
            ICupNotificationType.OTA_INSTALLATION_FAILED_CONFIGURATION_MISMATCH,
            ICupNotificationType.OTA_INSTALLATION_FAILED_REQUEST_NOT_ALLOWED,
            ->
                navigation.navigateTo(
                    CarSoftwareFailureDestination(CarSoftwareFailureType.OTA_UPDATE_FAILED),
                )

            // Plain and critical installation failures both open the critical failure screen.
            ICupNotificationType.OTA_INSTALLATION_FAILED, ICupNotificationType.OTA_INSTALLATION_FAILED_CRITICAL ->
                navigation.navigateTo(
                    CarSoftwareFailureDestination(CarSoftwareFailureType.OTA_UPDATE_FAILED_CRITICAL),
                )

            else -> {}
        }
    }
}
