/*
 * Wraps one SettingsImpl around Robolectric shared preferences and registers it as a Koin single
 * next to the app's server module, then resolves ServerSettings from that container. The test sets
 * five choices and calls save(), stops Koin, and starts a fresh container over the same settings
 * object. A new ServerSettings must then return each saved choice, and the ICL environment, which
 * was never set, must read PROD.
 */
package se.evtanor.vcc.managers

import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import parserfactory.JsonParserFactory
import se.evtanor.vcc.common.model.ServerEnvironment
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import se.evtanor.vcc.environment.serverEnvironmentKoinModule
import se.evtanor.vcc.hse.model.ICLEnvironment
import se.evtanor.vcc.managers.model.CepmobEnvironment
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeRegion
import se.evtanor.vcc.servicebooking.api.source.xtime.EndPoint

/**
 * The sign-in screen's debug server choices are saved with the server settings and come back, through
 * the app's server module, on the next start; choices never made read as production.
 */
@RunWith(RobolectricTestRunner::class)
class ServerSettingsSaveTest {

    /**
     * Made once per test instance, so both startApp calls hand out this same object, and the
     * restored values can only come from what save() wrote through it.
     */
    private val settings: Settings = SettingsImpl(
        JsonParserFactory.createInstance("yyyy-MM-dd'T'HH:mm:ssZ"),
        RuntimeEnvironment.getApplication().getSharedPreferences("server_settings_test", Context.MODE_PRIVATE),
    )

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Each call starts a new global container, so a running one must be stopped before the next
     * call.
     */
    private fun startApp() = startKoin {
        modules(serverEnvironmentKoinModule, module { single { settings } })
    }.koin

    @Test
    fun savedChoicesReadBackOnTheNextStart() {
        startApp().get<ServerSettings>().apply {
            setServerEnvironment(ServerEnvironment.Dev)
            setCustomUrl("http://localhost:8080/")
            setCepmobEnvironment(CepmobEnvironment.qaEnvironment)
            setServiceBookingEndPoint(EndPoint.QA)
            setLuxeRegion(LuxeRegion.EUROPE)
            save()
        }
        // Stopping here, before startApp runs again, lets the second container build
        // ServerSettings anew rather than reuse the first one.
        stopKoin()

        val restored = startApp().get<ServerSettings>()
        assertEquals(ServerEnvironment.Dev, restored.getServerEnvironment())
        assertEquals("http://localhost:8080/", restored.getServerUrl())
        assertEquals(CepmobEnvironment.qaEnvironment, restored.getCepmobEnvironment())
        assertEquals(EndPoint.QA, restored.getServiceBookingEndPoint())
        assertEquals(LuxeRegion.EUROPE, restored.getLuxeRegion())
        // No ICL choice was made above, so the stored settings hold nothing for it and the default
        // must be PROD.
        assertEquals(ICLEnvironment.PROD, restored.getIclEnvironment())
    }
}
