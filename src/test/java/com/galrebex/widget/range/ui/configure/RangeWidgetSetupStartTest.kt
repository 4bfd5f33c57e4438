package com.galrebex.widget.range.ui.configure

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import com.galrebex.widget.range.data.datasource.WidgetConfigurationDataSource
import com.galrebex.widget.range.ui.RangeWidgetReceiver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 26, "Range widget (+ setup)": signed in with the car cloud stand-in's two cars, a range widget dropped on the
 * home screen opens the manifest's setup screen (RangeWidgetSetupActivity), which lists the account's cars; the car
 * tapped is linked to the new widget and the setup ends confirmed.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["range.widget.setup"])
class RangeWidgetSetupStartTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theCarTappedIsLinkedToTheNewWidget() {
        val app = start.start().signIn().app
        // The widget that the user drops on the home screen.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(
            21,
            AppWidgetProviderInfo().apply { provider = ComponentName(app, RangeWidgetReceiver::class.java) },
        )
        ShadowChoreographer.setPaused(true)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .setClass(app, RangeWidgetSetupActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 21)
        val setup = Robolectric.buildActivity(RangeWidgetSetupActivity::class.java, intent).setup().get()

        runCatching { start.waitFor { if (click(setup.window.decorView, "Borealis 60 2024")) true else null } }
            .onFailure { throw AssertionError("${texts(setup)}", it) }
        start.waitFor { if (setup.isFinishing) true else null }

        assertEquals(Activity.RESULT_OK, shadowOf(setup).resultCode)
        assertEquals(21, shadowOf(setup).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        val linked = runBlocking { start.koin.get<WidgetConfigurationDataSource>().getVinForWidget(21).first() }
        assertEquals(AppStart.SECOND_VIN, linked)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
