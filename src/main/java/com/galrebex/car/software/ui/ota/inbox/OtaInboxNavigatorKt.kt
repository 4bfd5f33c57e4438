/*
 * Factory extension on MessageHandler's companion that builds an OtaInboxNavigator and wraps the
 * given tracker in OtaInboxNavigatorAnalytics under the screen name "inbox".
 */
package com.galrebex.car.software.ui.ota.inbox

import Uo.NavigationController
import app.tracking.ScreenEventTracker
import softwareupdate.SoftwareNavigator
import inbox.InboxMessage
import information.vin.VinPredicate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import messaging.MessageHandler

/**
 * The dispatcher defaults to Dispatchers.IO, so the VIN predicate check in the download-completed
 * branch runs off the main thread unless the caller supplies another dispatcher.
 */
public fun MessageHandler.Companion.createOtaInboxNavigator(
    navigation: NavigationController,
    isOtaRemoteInstallScheduleEnabledUseCase: VinPredicate,
    otaUpdateAvailableDeepLinkHandler: SoftwareNavigator,
    baseAnalytics: ScreenEventTracker,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
): MessageHandler<InboxMessage.OtaMessage> = OtaInboxNavigator(
    navigation = navigation,
    isOtaRemoteInstallScheduleEnabledUseCase = isOtaRemoteInstallScheduleEnabledUseCase,
    otaUpdateAvailableDeepLinkHandler = otaUpdateAvailableDeepLinkHandler,
    otaInboxNavigatorAnalytics = OtaInboxNavigatorAnalytics(screenName = "inbox", baseAnalytics = baseAnalytics),
    dispatcher = dispatcher,
)
