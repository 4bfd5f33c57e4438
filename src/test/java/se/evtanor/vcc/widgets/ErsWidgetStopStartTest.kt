/*
 * Calls WidgetReceiver.onReceive directly with widget-action intents, on a Koin graph made of
 * widgetKoinModule plus mocked session, subscription, honk-and-flash and alarm services and one
 * selected car. The stop action is not checked right away: the test drains the main looper and
 * then polls for the car's stopERS call. The start action is checked without waiting, through the
 * activity the receiver starts. Koin must be running before either tap, because the receiver
 * resolves its dependencies from the global context.
 */
package se.evtanor.vcc.widgets

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.di7.appCoroutineScopeQualifier
import app.vehicle.alarm.VehicleAlarmController
import com.galrebex.auth.data.AuthenticationRepository
import com.galrebex.car.honkandflash.HonkAndFlashService
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import tokenstatus.RefreshTokenStatusRepository
import tokenstatus.createRefreshTokenStatusRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.utils.SubscriptionUtil
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import se.evtanor.vcc.widgets.koin.widgetKoinModule
import vehicle.info.VehicleService

/**
 * The legacy engine-start widget (job 8.4): its stop button, reaching the manifest's WidgetReceiver,
 * stops the selected car's engine; its start button opens the app at the engine start (the
 * INTENT_ACTION_ERS_START shortcut). The car and the session are stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErsWidgetStopStartTest {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others; the scope is
     * bound under appCoroutineScopeQualifier and cancelled in tearDown, so its work does not
     * outlive the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        stopKoin()
        scope.cancel()
    }

    /**
     * onReceive is called directly rather than through a broadcast, and the action is passed as
     * its ordinal in the "WIDGET_ACTION" int extra.
     */
    private fun tap(app: Application, action: WidgetActionType) =
        WidgetReceiver().onReceive(app, Intent(app, WidgetReceiver::class.java).putExtra("WIDGET_ACTION", action.ordinal))

    @Test
    fun stopStopsTheCarsEngineAndStartOpensTheAppAtEngineStart() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Relaxed, so the car's members that are not stubbed return default values; vehicleManager
        // is null, and the copied info sets supportsSoldeRo to true.
        val car = mockk<VehicleService>(relaxed = true) {
            every { vin } returns Vin("YV1TEST0000000017")
            every { vehicleManager } returns null
            every { vehicleInfo } returns CarInformation2.DEFAULT.copy(nickname = "Family car", supportsSoldeRo = true)
        }
        // coEvery is needed because stopERS is a suspend function; it returns success so that the
        // stop path completes.
        coEvery { car.stopERS() } returns Result.success(Unit)
        startKoin {
            androidContext(app)
            modules(
                widgetKoinModule,
                module {
                    // Each of these mocks answers only the single call stubbed in it: a signed-in
                    // session, a subscription that has not expired, and this car as the selected
                    // one.
                    single<VehicleRepository2> { mockk { every { getSelectedVehicle() } returns car } }
                    single<AuthenticationRepository> { mockk { every { isAuthenticated() } returns true } }
                    single<SubscriptionUtil> { mockk { every { isExpired } returns false } }
                    single<RefreshTokenStatusRepository> { RefreshTokenStatusRepository.createRefreshTokenStatusRepository() }
                    single<HonkAndFlashService> { mockk(relaxed = true) }
                    single<VehicleAlarmController> { mockk(relaxed = true) }
                    single(appCoroutineScopeQualifier) { scope }
                },
            )
        }

        tap(app, WidgetActionType.ERS_STOP)
        // Draining the main looper runs anything the receiver posted there; coVerify then polls
        // for up to 5,000 ms for the call made on the Default scope.
        shadowOf(Looper.getMainLooper()).idle()
        coVerify(timeout = 5_000) { car.stopERS() }

        tap(app, WidgetActionType.ERS_START)
        // nextStartedActivity takes the next activity intent that Robolectric recorded from
        // startActivity.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(BottomTabsActivity::class.java.name, opened.component?.className)
        assertEquals("INTENT_ACTION_ERS_START", opened.getStringExtra("INTENT_ACTION"))
    }
}
