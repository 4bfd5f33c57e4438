/*
 * Runs the range widget against a Koin graph made of rangeWidgetModule plus inline single
 * definitions, with one linked electric car and fixed charge data. startWidgetHost registers
 * widget id 7 with the shadow AppWidgetManager and starts Koin, and tearDown stops Koin so the
 * next test can start it again. The setup test launches RangeWidgetSetupActivity, pumps the main
 * looper until the activity finishes, then checks its result and the stored VIN. The content test
 * saves the VIN for widget 7 directly, runs the Glance composition and compares the texts of the
 * inflated RemoteViews.
 */
package com.galrebex.widget.range

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.runComposition
import androidx.work.Configuration
import androidx.work.WorkManager
import app.charge.ChargeLevel
import app.evterel.ChargeLimitLoadState
import app.evterel.ChargeLimitSetting
import app.evterel.ChargeProperties
import app.evterel.ChargeStatus
import app.evterel.ChargingState
import app.evterel.Range
import app.fuel.status.FuelStatusChannel
import carinformation2.LimitedCarInformation
import com.galrebex.car.charge.braderel.domain.model.DistanceUnit
import com.galrebex.car.charge.braderel.domain.model.SettingType
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.car.information.domain.CarInformationRepository2
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.torravan.utils.Percentage
import com.galrebex.usecase.GetCarNicknameUseCase
import com.galrebex.widget.range.data.datasource.WidgetConfigurationDataSource
import com.galrebex.widget.range.di.rangeWidgetModule
import com.galrebex.widget.range.ui.RangeWidget
import com.galrebex.widget.range.ui.RangeWidgetReceiver
import com.galrebex.widget.range.ui.configure.RangeWidgetSetupActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.Koin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The range widget on the home screen for an electric car: the setup screen links the widget to the
 * user's car, and the content shows the car's name, its charge level with the charge limit, and the
 * range left in the car's unit.
 */
@OptIn(ExperimentalGlanceApi::class)
@RunWith(RobolectricTestRunner::class)
class RangeWidgetChargeContentTest {

    private val vin = Vin("YV1XZ12345F123456")
    /**
     * An electric car with charging support; every other field comes from CarInformation2.DEFAULT.
     */
    private val car = CarInformation2.DEFAULT.copy(
        vin = vin,
        engineType = EngineType.ELECTRIC,
        supportsChargingFunctions = true,
    )

    /**
     * loadLinkedCars returns only this car. observeCarInformation emits it for its own VIN and
     * null for any other VIN.
     */
    private val carInformation = object : CarInformationRepository2 {
        override suspend fun loadLinkedCars() = Result.success(listOf(car))
        override fun observeCarInformation(vin: Vin): StateFlow<CarInformation2?> =
            MutableStateFlow(car.takeIf { it.vin == vin })
        override suspend fun getLimitedCarInformation(vin: String): Result<LimitedCarInformation?> =
            Result.success(null)
        @Deprecated("Does not care about staleness")
        override suspend fun getCarInformation(vin: String) = Result.success(car)
    }

    @After
    fun tearDown() {
        // Koin is global, and startKoin fails if Koin is already started, so each test must stop
        // it to let the next one start.
        stopKoin()
    }

    private val context = RuntimeEnvironment.getApplication()

    /** Widget 7 on the home screen, and the app's Koin with the range widget module. */
    private fun startWidgetHost(): Koin {
        // Binds id 7 to RangeWidgetReceiver, so lookups of widget 7, such as getGlanceIdBy(7),
        // find a widget for this receiver.
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(
            7,
            AppWidgetProviderInfo().apply { provider = ComponentName(context, RangeWidgetReceiver::class.java) },
        )
        // 80 % charge and 320 km of range; the content test expects "80%" and "320" among the
        // shown texts.
        val charge = ChargeStatus(
            chargeLevel = Percentage(80),
            estimatedRange = Range(320u, DistanceUnit.Kilometer),
            chargingStatus = ChargingState.Scheduled(chargingInterval = null),
        )
        // Charge levels 20 and 90. Only 90 appears in the expected "80% / 90%", so the second
        // level is the one the widget shows.
        val limit = ChargeLimitSetting(ChargeLevel(20.0), ChargeLevel(90.0), SettingType.DAILY)
        return startKoin {
            androidContext(context)
            modules(
                rangeWidgetModule,
                module {
                    single { GlanceAppWidgetManager(context) }
                    single<CarInformationRepository2> { carInformation }
                    single<GetCarNicknameUseCase> {
                        object : GetCarNicknameUseCase {
                            override suspend fun invoke(vin: String) = Result.success("Family car")
                        }
                    }
                    // Each use case here emits one value and completes.
                    single { GetDepartureTimesUseCase { flowOf(charge) } }
                    // hasError = false, so the limit arrives as a loaded setting without error.
                    single { GetChargeLimitUseCase { flowOf(ChargeLimitLoadState.Loaded(limit, hasError = false)) } }
                    // Charge limit support is switched on; every other property keeps its default.
                    single<GetChargePropertiesUseCase> {
                        object : GetChargePropertiesUseCase {
                            override fun getChargeProperties(vin: Vin) =
                                flowOf(ChargeProperties.DEFAULT.copy(supportsChargeLimit = true))
                        }
                    }
                    // Opening and closing channels do nothing, and the status flow holds a default
                    // FuelStatus.
                    single<FuelStatusChannel> {
                        object : FuelStatusChannel {
                            override fun openChannel(vin: String) = Unit
                            override fun closeChannels() = Unit
                            override fun clearStatus() = Unit
                            override fun getFuelStatusFlow(vin: String) = MutableStateFlow(FuelStatus())
                        }
                    }
                },
            )
        }.koin
    }

    @Test
    fun pickingTheCarLinksItToTheWidgetAndConfirmsTheSetup() = runBlocking {
        val koin = startWidgetHost()
        // An executor that calls run() directly makes any work enqueued during setup execute at
        // once, in the thread that enqueued it.
        WorkManager.initialize(context, Configuration.Builder().setExecutor { it.run() }.build())
        val intent = Intent(context, RangeWidgetSetupActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)

        // The user has one car, so the setup takes it without a pick.
        val activity = Robolectric.buildActivity(RangeWidgetSetupActivity::class.java, intent).setup().get()
        // The activity finishes asynchronously, so the loop idles the main looper every 50 ms
        // until isFinishing, and fails after 20 000 ms.
        withTimeout(20_000) {
            while (!activity.isFinishing) {
                ShadowLooper.idleMainLooper()
                delay(50)
            }
        }

        // A confirmed setup returns RESULT_OK and echoes the widget id; if the extra is missing,
        // the fallback 0 fails the check.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(7, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // The car's VIN is the only one assigned to any widget.
        assertEquals(listOf(vin.value), koin.get<WidgetConfigurationDataSource>().getAllVinsAssignedToWidgets())
    }

    @Test
    fun theWidgetShowsItsCarsChargeLevelLimitAndRange() = runBlocking {
        val koin = startWidgetHost()
        // What the setup screen stores when the car is picked for widget 7.
        koin.get<WidgetConfigurationDataSource>().saveVinForWidget(7, vin.value)
        val glanceId = koin.get<GlanceAppWidgetManager>().getGlanceIdBy(7)

        // runComposition emits RemoteViews as the content recomposes. Each emission is inflated
        // into a FrameLayout and flattened to its texts, and the first one with a text starting
        // with "80%" is kept, so earlier states without charge data are skipped.
        val shown = withTimeout(20_000) {
            RangeWidget().runComposition(context, glanceId)
                .map { remoteViews -> textsOf(remoteViews.apply(context, FrameLayout(context))) }
                .first { texts -> texts.any { it.startsWith("80%") } }
        }

        // Texts are checked by position: the nickname first, charge with limit third, range
        // fourth, four in all. The second text is not checked.
        assertEquals("Family car", shown[0])
        assertEquals("80% / 90%", shown[2])
        // The range is the metric short distance string formatted with "320", which matches the
        // car's 320 km.
        assertEquals(context.getString(se.evtanor.vcc.R.string.dashboardData_units_distance_metric_short, "320"), shown[3])
        assertEquals(4, shown.size)
    }

    /**
     * Collects every TextView's text depth-first in child order, so indices follow the layout
     * order; any other view adds nothing.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }
}
