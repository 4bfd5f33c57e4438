/*
 * Turns incoming car push messages into navigation. handleMessage matches the message's push type
 * against the CarPushType constant names and picks a destination for each handled type. Failure
 * and unknown-installation types navigate at once on the calling thread. Completion types launch
 * on a scope built from the injected dispatcher and switch to the main dispatcher before
 * navigating. For a finished download, the remote-install-schedule check chooses between the
 * deep-link handler, with an analytics event, and the updates-available screen.
 */
package com.galrebex.car.software.ui.inbox

import navigation.Navigator
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.software.CarSoftwareFailureDestination
import com.galrebex.navigation.destinations.car.software.CarSoftwareFailureTypeDestination
import com.galrebex.navigation.destinations.car.software.OtaUpdateCompletedDestination
import com.galrebex.navigation.destinations.car.software.OtaUpdatesAvailableDestination
import com.galrebex.pushhandling.model.CarPushType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import usecase.IsOtaRemoteInstallScheduleEnabledUseCase
import deeplink.OtaUpdateAvailableDeepLinkHandler
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import handler.MessageHandler

/**
 * This class takes care of the navigation of when the car receives the OTA_UPDATE_X pushes
 */
class OtaInboxNavigator(
    private val navigation: Navigator,
    private val isOtaRemoteInstallScheduleEnabledUseCase: IsOtaRemoteInstallScheduleEnabledUseCase,
    private val otaUpdateAvailableDeepLinkHandler: OtaUpdateAvailableDeepLinkHandler,
    private val otaInboxNavigatorAnalytics: OtaInboxNavigatorAnalytics,
    dispatcher: CoroutineDispatcher,
) : MessageHandler<GetCarStateUseCase.Message> {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later messages can still
     * launch; nothing in this class cancels the scope.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    override fun handleMessage(message: GetCarStateUseCase.Message) {
        // A pushType naming no CarPushType constant, and known constants not listed here,
        // reach else and are ignored.
        when (CarPushType.values().firstOrNull { it.name == message.pushType() }) {
            // Both critical failure types share the OTA_UPDATE_FAILED_CRITICAL screen.
            CarPushType.OTAInstallationFailed,
            CarPushType.OTAInstallationFailedCritical,
            -> navigation.navigate(
                CarSoftwareFailureDestination(CarSoftwareFailureTypeDestination.OTA_UPDATE_FAILED_CRITICAL),
            )
            // Configuration mismatch and request-not-allowed both map to the plain
            // OTA_UPDATE_FAILED screen, not the critical one.
            CarPushType.OTAInstallationFailedConfigurationMismatch,
            CarPushType.OTAInstallationFailedRequestNotAllowed,
            -> navigation.navigate(
                CarSoftwareFailureDestination(CarSoftwareFailureTypeDestination.OTA_UPDATE_FAILED),
            )
            CarPushType.OTAInstallationUnknown -> {
                navigation.navigate(
                    CarSoftwareFailureDestination(CarSoftwareFailureTypeDestination.OTA_INSTALLATION_UNKNOWN),
                )
            }
            CarPushType.OTAInstallationCompleted -> {
                // Navigation is posted to the main dispatcher, so it happens after handleMessage
                // returns rather than synchronously like the failure cases.
                scope.launch {
                    withContext(Dispatchers.Main) {
                        navigation.navigate(OtaUpdateCompletedDestination(Vin(message.id.value())))
                    }
                }
            }
            CarPushType.OTADownloadCompleted -> {
                scope.launch {
                    // The suspend check runs on the injected dispatcher, and only the navigation
                    // steps switch to Main. The analytics event is tracked only when scheduling is
                    // enabled.
                    if (isOtaRemoteInstallScheduleEnabledUseCase.isEnabled(Vin(message.id.value()))) {
                        otaInboxNavigatorAnalytics.trackOtaDownloadCompleted()
                        withContext(Dispatchers.Main) {
                            otaUpdateAvailableDeepLinkHandler.handle(Vin(message.id.value()))
                        }
                    } else {
                        // User not has the schedule enabled, send user to ota notification
                        withContext(Dispatchers.Main) {
                            showUpdatesAvailable(Vin(message.id.value()))
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Navigation target for a download-completed push when scheduling is disabled.
     */
    private fun showUpdatesAvailable(vin: Vin) {
        navigation.navigate(OtaUpdatesAvailableDestination(vin))
    }
}
