/*
 * Runs the whole app under Robolectric through AppStart and checks two things for a signed-in user
 * in order mode. Once the tabs open, the order's welcome sheet appears and then closes by itself,
 * and tapping the order's banner opens its banner group. The order and in-app message JSON are
 * written into the start's data folder before start(). The test then waits for the
 * SupportsUSOrderTracking configuration and switches the app mode to that order before opening the
 * tabs. Welcome sheets are recorded through fragment lifecycle callbacks rather than polled, and
 * the final waits check the closed sheet, the resumed banner group with the message title, and an
 * empty crash list.
 */
package com.galrebex.ordertracking.ui.welcome

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.session.AppModeStore
import car.mode.OrderMode
import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import com.galrebex.ordertracking.ui.group.OrderTrackingBannerGroupView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 21, Welcome / banner group: signed in, the account's ordered car chosen (order mode), with the US order
 * tracking whose remote configuration names the order's model for rich media (SupportsUSOrderTracking); the home tab's
 * order tracking loads the order from the US order server's stand-in and, the first time it shows that order, opens
 * the welcome sheet with the user's first name, which closes by itself. The order's banner (an image message of the
 * in-app messages stand-in, servers/communication, grouped for the order) opens its banner group.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["ordertracking.welcome"])
class OrderTrackingWelcomeStartTest {
    /**
     * The flag's richMediaModels entry names the same model as the order's car written in the
     * test.
     */
    private val start = AppStart(
        flags = """[{"id":"SupportsUSOrderTracking","product":"app","custom":{"richMediaModels":["Aurora 40"]}}]""",
    )

    /**
     * Stops the started app after each test so nothing carries over into the next one.
     */
    @After
    fun tearDown() = start.stop()

    @Test
    fun theOrderWelcomesTheUserAndItsBannerOpensItsGroup() {
        // Written before start(). The order's externalOrderId ORD-1002 is the id set as the app
        // mode below and named in the message's inboxGroup.
        File(start.data, "servers/usordertracking").apply { mkdirs() }.resolve("orders.json").writeText(
            """{"status":200,"data":[{"externalOrderId":"ORD-1002","market":"SE","productType":"CAR",
            "partner":{"parmaPartnerCode":"SE100","name":"Nordlys Bil"},"orderCreated":"2026-10-01T09:00:00Z",
            "orderLines":[{"productCategory":"CAR","status":"InProduction","carType":"BTO","salesModelInfo":{"type":"CASH"},
            "car":{"model":"Aurora 40","modelYear":"2027","color":"Fjord blue","type":"BTO"},
            "statusHistory":[{"status":"OrderApproved"},{"status":"InProduction"}]}]}]}""",
        )
        // contentType order and inboxGroup.orderId tie this message to ORD-1002. The inbox
        // subtitle is the text clicked later, and the image message title is the text awaited
        // inside the group.
        File(start.data, "servers/communication/api/v1/inApp").apply { mkdirs() }.resolve("getMessages.json").writeText(
            """{"inAppMessages":[{"messageId":"msg-2","createdAt":1765800000000,"read":false,"saveToInbox":false,
            "inboxMetadata":{"title":"Your car is being built","subtitle":"From the factory"},
            "customPayload":{"contentType":"order","imageMessage":{"imageURL":"https://images.example/factory.png",
            "title":"Built by hand","description":"Every car is checked twice"},
            "inboxGroup":{"groupTitle":"Production","groupId":"g-1","groupPriority":1,"itemPriority":1,"orderId":"ORD-1002",
            "imageURL":"https://images.example/group.png","description":"From order to delivery"}}}]}""",
        )
        start.start().signIn()
        // takeIf turns a false answer into null, so the wait keeps polling until the configuration
        // is present.
        start.waitFor(30) { start.koin.get<RemoteConfigurationRepository>().hasConfiguration("SupportsUSOrderTracking").takeIf { it } }
        // The app mode is set only after the configuration is there, and before the tabs screen is
        // opened.
        runBlocking { start.koin.get<AppModeStore>().setAppMode(OrderMode("ORD-1002", null)) }
        // The welcome may open and close by itself while the tabs screen starts: the sheets are noted as they resume.
        val welcomed = mutableListOf<String>()
        // Registered before openTabs, so the creation of the tabs activity is seen.
        start.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // The fragment callbacks are registered with recursive set to true, so welcome sheets
            // in child fragment managers are noted too.
            override fun onActivityCreated(activity: Activity, state: Bundle?) {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                            // The recorded value is the username from the sheet's own arguments,
                            // not a value held by the test.
                            if (f is OrderTrackingWelcomeView) welcomed += OrderTrackingWelcomeView.getUsername(f.requireArguments())
                        }
                    },
                    true,
                )
            }
            // These callbacks are required by the interface and do nothing here.
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        val tabs = start.openTabs()

        // If the sheet never shows the expected name, the failure lists the shown fragments, the
        // window texts and the recorded crashes.
        runCatching { start.waitFor(30) { welcomed.takeIf { "Alex" in it } } }
            .onFailure { throw AssertionError("${shown(tabs.supportFragmentManager)} ${Windows.texts()} ${start.crashes}", it) }
        // The welcome must also go away on its own: the wait ends only once no
        // OrderTrackingWelcomeView is among the shown fragments.
        start.waitFor(30) { shown(tabs.supportFragmentManager).none { it is OrderTrackingWelcomeView }.takeIf { it } }

        // The banner is found by its inbox subtitle. On failure the message adds the requests the
        // communication server received.
        runCatching { start.waitFor(30) { Windows.layOut(); Windows.click("From the factory") } }
            .onFailure { throw AssertionError("${Windows.texts()} ${start.standIns.servers["communication"]?.requests}", it) }
        // The group view has to be resumed, not only added.
        start.waitFor(30) { shown(tabs.supportFragmentManager).firstOrNull { it is OrderTrackingBannerGroupView && it.isResumed } }
        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { "Built by hand" in it } }
        // Crashes recorded anywhere during the run fail the test, even after every wait has
        // passed.
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
