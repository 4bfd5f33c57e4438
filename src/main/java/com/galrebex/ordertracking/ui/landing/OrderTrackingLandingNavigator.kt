/*
 * Turns landing screen actions into navigation. Most methods push a destination on the
 * NavigationController, while phone calls, web pages, raw intents and the app restart go to their
 * own injected helpers. Closing the screen is not implemented here but is delegated to the
 * injected ScreenCloser.
 */
package com.galrebex.ordertracking.ui.landing

import android.content.Context
import android.content.Intent
import com.galrebex.navigation.destinations.car.garage.CarSwitchBottomSheetDestination
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.navigation.destinations.inbox.InboxViewDestination
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingBannerGroupDestination
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingDetailsDestination
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingTimelineDestination
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingWelcomeDestination
import com.galrebex.navigation.destinations.lantetra.AccountLinkingFirstTimeGuideDestination
import com.galrebex.ordertracking.model.Order
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import app.model.BannerData
import Uo.NavigationController
import vehicle2.SuspendableAction as RestartApplicationUseCase

/**
 * Because ScreenCloser is implemented by delegation, every ScreenCloser call on this navigator is
 * forwarded unchanged to backNavigation.
 */
internal class OrderTrackingLandingNavigator(
    private val backNavigation: ScreenCloser,
    private val context: Context,
    private val navigation: NavigationController,
    private val phoneNavigation: PhoneDialer,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val restartApplicationUseCase: RestartApplicationUseCase,
) : ScreenCloser by backNavigation {

    fun openInbox() {
        navigation.navigateTo(InboxViewDestination)
    }

    /**
     * The injected Context is the application context, which starts activities only in a new task.
     */
    fun startActivity(intent: Intent) {
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun navigateToOrderTrackingWelcome(username: String, carImageUrl: String) {
        navigation.navigateTo(
            OrderTrackingWelcomeDestination(
                username,
                carImageUrl,
            ),
        )
    }

    fun navigateToOrderDetails(orderId: String) {
        navigation.navigateTo(
            OrderTrackingDetailsDestination(
                orderId,
            ),
        )
    }

    /**
     * When the order has no externalOrderId the call does nothing, so a timeline tap on such an
     * order neither navigates nor reports an error.
     */
    fun navigateToTimeline(order: Order) {
        order.externalOrderId?.let {
            navigation.navigateTo(
                OrderTrackingTimelineDestination(it),
            )
        }
    }

    fun callPhoneNumber(phoneNumber: String) {
        phoneNavigation.dialNumber(phoneNumber)
    }

    /**
     * The destination carries the banner's orderId and groupId: orderId A1 with groupId 7 opens
     * group 7 of order A1.
     */
    fun navigateToBannerGroup(data: BannerData) {
        navigation.navigateTo(
            OrderTrackingBannerGroupDestination(
                data.orderId,
                data.groupId,
            ),
        )
    }

    fun openUrl(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }

    fun navigateToPairCar(vin: String) {
        navigation.navigateTo(PairCarDestination(vin))
    }

    /**
     * Being suspend, this must be called from a coroutine, and it returns only when the injected
     * restart action finishes.
     */
    suspend fun restartApplication() {
        restartApplicationUseCase()
    }

    /**
     * Car switch and account linking use destination objects without arguments, like the inbox.
     */
    fun openCarSwitchBottomSheet() {
        navigation.navigateTo(CarSwitchBottomSheetDestination)
    }

    fun openAccountLinkingGuide() {
        navigation.navigateTo(AccountLinkingFirstTimeGuideDestination)
    }
}
