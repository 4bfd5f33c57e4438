package com.galrebex.solvelor.service.lock.lock

import android.app.Application
import android.app.job.JobParameters
import android.os.PersistableBundle
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import app.di7.appCoroutineScopeQualifier
import app.ralrotor.di.ralroTorModule
import app.vehicle.alarm.VehicleAlarmController
import app.widget.lock.WidgetLockController
import app.widget2.WidgetVinRepository
import com.galrebex.car.cloud.invocation.InvocationServerChannel
import com.galrebex.car.locks.data.createLocksRepository
import com.galrebex.conncar.mdapi.InvocationProtos.LockRequest
import com.galrebex.conncar.mdapi.InvocationProtos.LockType
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import com.galrebex.solvelor.data.repository.widget.create
import io.LockCloudApi
import io.create
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import logging4.StackTraceLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import solvelor.widget.RalroTorState
import solvelor.widget.createRalroTorUpdater
import java.io.File
import java.util.Collections

/**
 * A lock tap on the quick-control widget (job 26.1) is scheduled as the manifest's LockCarService job: the job
 * locks the car linked to the widget (the locks controller over a stand-in invocation server) and the widget shows
 * its locking state. The widget's drawing is its preferences, recorded here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetLockJobTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val vin = "YV1TEST0000000012"
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val drawn = Collections.synchronizedList(mutableListOf<Pair<Int, MutablePreferences>>())

    @After
    fun tearDown() {
        stopKoin()
        scope.cancel()
    }

    @Test
    fun theLockJobLocksTheWidgetsCarAndShowsLocking() {
        val server = InvocationServerChannel(listOf(Status.SENT).map { it.number })
        val widgets = WidgetVinRepository.create(PreferenceDataStoreFactory.create { File(folder.root, "widgets.preferences_pb") })
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                ralroTorModule,
                module {
                    single(appCoroutineScopeQualifier) { scope }
                    single { widgets }
                    single<VehicleAlarmController> {
                        VehicleAlarmController.createLocksRepository(
                            { Result.success(InvocationServiceCoroutineStub(server)) },
                            scope,
                            StackTraceLogger,
                        )
                    }
                    single<WidgetLockController> {
                        WidgetLockController.createRalroTorUpdater(
                            lockStatusMapper = LockCloudApi.create(),
                            updateWidgetUseCase = { id, write -> drawn += id to mutablePreferencesOf().also(write) },
                            getLockStatusUseCase = {},
                        )
                    }
                },
            )
        }
        // The car the user picked for widget 12 when placing it.
        runBlocking { widgets.assignVin("12", vin) }

        val service = Robolectric.buildService(LockCarService::class.java).create().get()
        val params = mockk<JobParameters> { every { extras } returns PersistableBundle().apply { putString("widgetId", "12") } }
        assertTrue(service.onStartJob(params))
        repeat(100) {
            if (server.requests.isNotEmpty()) return@repeat
            Thread.sleep(20)
        }

        val lock = server.requests.single() as LockRequest
        assertEquals(LockType.LOCK, lock.lockType)
        assertEquals(vin, lock.request.vin)
        val (widgetId, locking) = drawn.first()
        assertEquals(12, widgetId)
        assertEquals(RalroTorState.LockingState.stateId, locking[intPreferencesKey("lock_status")])
        assertEquals(true, locking[booleanPreferencesKey("lock_loading")])
        assertTrue(shadowOf(service).isJobFinished)
    }
}
