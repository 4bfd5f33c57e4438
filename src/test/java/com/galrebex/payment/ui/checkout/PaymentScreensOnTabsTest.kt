package com.galrebex.payment.ui.checkout

import Uo.NavigationController
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrebex.navigation.destinations.payment.CheckoutDestination
import com.galrebex.navigation.destinations.payment.ConnectedServicesPurchaseDestination
import com.galrebex.payment.ui.confirmationview.ConfirmationView2
import com.galrebex.navigation.destinations.payment.PaymentProfileDestination
import com.galrebex.payment.ui.paymentprofile.PaymentProfileView2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 19, Payment profile, Cart & checkout; jobs.md 18, Buy/renew connected services: on the tabs screen, the
 * profile tab's payment row (ProfileTabNavigator.navigateToPaymentProfile) opens the payment profile for the car it
 * names, a product detail's next step opens the checkout and the connected services' buy opens their purchase (which
 * ends in its confirmation), each through the tabs screen's navigator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["payment.screens.tabs"])
class PaymentScreensOnTabsTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun thePaymentScreensOpenOnTheTabsScreen() {
        val tabs = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        val navigator = tabs.scope.get<NavigationController>()

        navigator.navigateTo(PaymentProfileDestination(AppStart.FIRST_VIN, "ProfileTabDestination"))
        start.idle()
        val profile = shown(tabs.supportFragmentManager).filterIsInstance<PaymentProfileView2>().single()
        assertEquals(AppStart.FIRST_VIN, PaymentProfileView2.getVin(profile.requireArguments()))

        navigator.navigateTo(CheckoutDestination(previousRoute = "ProductDetailDestination"))
        start.idle()
        val checkout = shown(tabs.supportFragmentManager).filterIsInstance<CheckoutView2>().single()
        assertEquals("ProductDetailDestination", CheckoutView2.previousRoute(checkout.requireArguments()))

        navigator.navigateTo(ConnectedServicesPurchaseDestination(AppStart.FIRST_VIN, "ConnectedServicesDetail", false))
        // No payment server stands in here: the purchase screen can't load its prices and ends in its confirmation
        // (the error scenario), which the tabs screen opens too.
        val confirmation = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<ConfirmationView2>().singleOrNull() }
        assertEquals("ConfirmationDestination", confirmation.tag)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
