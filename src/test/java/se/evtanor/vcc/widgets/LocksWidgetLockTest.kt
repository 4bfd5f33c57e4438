package se.evtanor.vcc.widgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.di7.appCoroutineScopeQualifier
import app.vehicle.alarm.VehicleAlarmController
import com.galrebex.auth.data.AuthenticationRepository
import com.galrebex.car.cloud.invocation.InvocationServerChannel
import com.galrebex.car.honkandflash.HonkAndFlashService
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locks.data.createLocksRepository
import com.galrebex.conncar.mdapi.InvocationProtos.LockRequest
import com.galrebex.conncar.mdapi.InvocationProtos.LockType
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import logging4.StackTraceLogger
import org.junit.After
import tokenstatus.RefreshTokenStatusRepository
import tokenstatus.createRefreshTokenStatusRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import se.evtanor.vcc.R
import se.evtanor.vcc.utils.SubscriptionUtil
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import se.evtanor.vcc.widgets.koin.widgetKoinModule
import vehicle.info.VehicleService

/**
 * The legacy locks widget (job 26.3): a tap on its lock button reaches the manifest's WidgetReceiver, which sends
 * the lock for the selected car (the locks controller over a stand-in invocation server), and the widget on the
 * home screen is drawn with the car's name and its buttons enabled. The car and the session are stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocksWidgetLockTest {

    private val vin = "YV1TEST0000000007"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        stopKoin()
        scope.cancel()
    }

    @Test
    fun theLockButtonLocksTheSelectedCarAndTheWidgetShowsIt() {
        val app: Application = RuntimeEnvironment.getApplication()
        val server = InvocationServerChannel(listOf(Status.SENT, Status.SUCCESS).map { it.number })
        val car = mockk<VehicleService>(relaxed = true) {
            every { vin } returns Vin(this@LocksWidgetLockTest.vin)
            every { vehicleManager } returns null
            every { vehicleInfo } returns CarInformation2.DEFAULT.copy(nickname = "Family car", supportsLock = true)
        }
        startKoin {
            androidContext(app)
            modules(
                widgetKoinModule,
                module {
                    single<VehicleRepository2> { mockk { every { getSelectedVehicle() } returns car } }
                    single<AuthenticationRepository> { mockk { every { isAuthenticated() } returns true } }
                    single<SubscriptionUtil> { mockk { every { isExpired } returns false } }
                    single<RefreshTokenStatusRepository> { RefreshTokenStatusRepository.createRefreshTokenStatusRepository() }
                    single<HonkAndFlashService> { mockk(relaxed = true) }
                    single(appCoroutineScopeQualifier) { scope }
                    single<VehicleAlarmController> {
                        VehicleAlarmController.createLocksRepository(
                            { Result.success(InvocationServiceCoroutineStub(server)) },
                            scope,
                            StackTraceLogger,
                        )
                    }
                },
            )
        }
        val widgets = AppWidgetManager.getInstance(app)
        shadowOf(widgets).addBoundWidget(
            5,
            AppWidgetProviderInfo().apply { provider = ComponentName(app, LocksWidgetProvider::class.java) },
        )

        // The intent that the widget's lock button carries.
        WidgetReceiver().onReceive(app, Intent(app, WidgetReceiver::class.java).putExtra("WIDGET_ACTION", WidgetActionType.LOCKS_LOCK.ordinal))
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.requests.isNotEmpty()) return@repeat
            Thread.sleep(20)
        }

        val lock = server.requests.single() as LockRequest
        assertEquals(LockType.LOCK, lock.lockType)
        assertEquals(vin, lock.request.vin)
        val shown = shadowOf(widgets).getViewFor(5)
        assertEquals("Family car", shown.findViewById<TextView>(R.id.layout_action_buttons_textview_nickname).text.toString())
        assertTrue(shown.findViewById<android.view.View>(R.id.layout_action_buttons_view_left_button).isEnabled)
    }
}
