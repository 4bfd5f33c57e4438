package com.galrebex.solvelor.ui.widget.base

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.SplashActivity
import se.evtanor.vcc.ui.activities.route.RouteActivity

/**
 * jobs.md 26 "Widgets, watch & external entry points", job "Quick-control widget (lock/unlock/climate, select car)":
 * signed out, the widget shows its sign-in prompt; its tap (the actions receiver's "navigate_to_login_action") opens
 * the widget's login link, which the manifest hands to the app's launcher screen, and that routes on to the start.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.solvelor.ui.widget.base"],
)
class WidgetSignInLinkStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theSignedOutWidgetsTapOpensTheAppsStart() {
        val app = start.start().app
        app.sendBroadcast(
            Intent("navigate_to_login_action").setClass(app, SolveLorWidgetActionsReceiver::class.java).putExtra("widgetId", "12"),
        )
        val link = start.waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        // The system finds the link's screen from the manifest.
        val screen = app.packageManager.resolveActivity(link, 0)?.activityInfo
        assertEquals(link.toString(), RouteActivity::class.java.name, screen?.name)

        Robolectric.buildActivity(RouteActivity::class.java, Intent(link).setClassName(app, screen!!.name)).setup()
        val next = start.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
