/*
 * Registers with Koin everything the range widget needs. That means one shared configuration data
 * source over a preferences DataStore, use cases and a repository built fresh per request,
 * per-widget content parts, and a scope for the setup activity. The per-widget factories take a
 * GlanceId and a CoroutineScope, so each widget instance resolves its own orchestrator and mappers
 * tied to its id and scope. The setup orchestrator saves a VIN through the same data source whose
 * flow the widgets' use case reads, which is how a choice in setup reaches a widget.
 */
package com.galrebex.widget.range.di

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.glance.GlanceId
import app.di7.ScopeDslWrapper
import app.di7.declarePresentationViewModel
import app.di7.resolvePresentable
import com.galrebex.car.fuel.domain.usecase.getFuelStatusUseCase
import com.galrebex.car.information.domain.loadLinkedCarsUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.usecase.GetCarNicknameUseCase
import com.galrebex.widget.range.data.datasource.WidgetConfigurationDataSource
import com.galrebex.widget.range.data.datasource.WidgetConfigurationDataSourceImpl
import com.galrebex.widget.range.data.repository.WidgetCarInformationRepositoryImpl
import com.galrebex.widget.range.data.usecase.GetWidgetChargeStatusUseCaseImpl
import com.galrebex.widget.range.data.usecase.GetWidgetFuelRangeStatusUseCaseImpl
import com.galrebex.widget.range.domain.repository.CarInformationRepository
import com.galrebex.widget.range.domain.usecase.GetVinForWidgetUseCase
import com.galrebex.widget.range.domain.usecase.GetWidgetChargeStatusUseCase
import com.galrebex.widget.range.domain.usecase.GetWidgetFuelRangeStatusUseCase
import com.galrebex.widget.range.ui.RangeWidgetAnalytics
import com.galrebex.widget.range.ui.RangeWidgetContract
import com.galrebex.widget.range.ui.RangeWidgetNavigation
import com.galrebex.widget.range.ui.RangeWidgetViewDataMapper
import com.galrebex.widget.range.ui.RangeWidgetViewOrchestrator
import com.galrebex.widget.range.ui.RangeWidgetViewOrchestratorImpl
import com.galrebex.widget.range.ui.configure.RangeWidgetSetupActivity
import com.galrebex.widget.range.ui.configure.RangeWidgetSetupOrchestratorImpl
import com.galrebex.widget.range.ui.configure.RangeWidgetSetupViewDataMapper
import com.galrebex.widget.range.ui.electric.ChargeLevelMapper
import com.galrebex.widget.range.ui.electric.ChargeLimitMapper
import com.galrebex.widget.range.ui.electric.ChargingStateMapper
import com.galrebex.widget.range.ui.electric.ElectricRangeMapper
import com.galrebex.widget.range.ui.electric.ElectricRangeWidgetContract
import com.galrebex.widget.range.ui.electric.ElectricRangeWidgetViewDataMapper
import com.galrebex.widget.range.ui.fuel.FuelRangeWidgetContract
import com.galrebex.widget.range.ui.fuel.FuelRangeWidgetViewDataMapper
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * One DataStore per file name: the widget id -> VIN links the setup screen saves.
 */
private val Context.rangeWidgetDataStore: DataStore<Preferences> by preferencesDataStore(name = "range_widget_configuration")

/**
 * The range widget: its car links, charge/fuel status, content parts (built per widget with its
 * GlanceId and composition scope) and its setup screen. GlanceAppWidgetManager comes from the
 * SolveLor widget module.
 */
val rangeWidgetModule: Module = module {
    // This is a single because the setup scope and every widget's use case must read and write the
    // same stored widget-to-VIN links.
    single<WidgetConfigurationDataSource> { WidgetConfigurationDataSourceImpl(androidContext().rangeWidgetDataStore) }

    // The use case drops null emissions. A widget with no VIN saved yet therefore waits without
    // emitting until setup saves one, instead of receiving null.
    factory<GetVinForWidgetUseCase> {
        val dataSource = get<WidgetConfigurationDataSource>()
        GetVinForWidgetUseCase { widgetId -> dataSource.getVinForWidget(widgetId).filterNotNull() }
    }

    // Wraps the app's car information repository resolved from the container. Being a factory, it
    // builds a new wrapper on each request.
    factory<CarInformationRepository> { WidgetCarInformationRepositoryImpl(carInformationRepository = get()) }

    factory<GetWidgetChargeStatusUseCase> {
        GetWidgetChargeStatusUseCaseImpl(
            carInformationRepository = get(),
            getChargeStatusUseCase = get(),
            getChargeLimitUseCase = get(),
            getChargePropertiesUseCase = get(),
        )
    }

    // getFuelStatusUseCase() is called as a function, not resolved with get(), so the fuel use
    // case is built outside the container each time this factory runs.
    factory<GetWidgetFuelRangeStatusUseCase> {
        GetWidgetFuelRangeStatusUseCaseImpl(
            getLocalFuelStatusUseCase = getFuelStatusUseCase(),
            carInformationRepository = get(),
        )
    }

    factory { RangeWidgetNavigation(androidContext()) }

    // This object overrides nothing, so it compiles only while no RangeWidgetAnalytics member is
    // abstract. Every call uses the interface's own member bodies.
    factory<RangeWidgetAnalytics> { object : RangeWidgetAnalytics {} }

    // Callers must pass parametersOf with the GlanceId first and the CoroutineScope second. The
    // destructuring takes parameters by position, and a missing or wrongly typed one fails at
    // resolution.
    factory<RangeWidgetViewOrchestrator> { (glanceId: GlanceId, coroutineScope: CoroutineScope) ->
        RangeWidgetViewOrchestratorImpl(
            glanceId = glanceId,
            navigation = get(),
            analytics = get(),
            getVinForWidgetUseCase = get(),
            glanceAppWidgetManager = get(),
            coroutineScope = coroutineScope,
        )
    }

    // The explicit type argument resolves the GetCarNicknameUseCase binding for the parameter
    // named getCarPreferencesUseCase. The time format is the locale's medium time style, and the
    // clock is passed in as Instant::now.
    factory<RangeWidgetContract.RangeWidget> { (glanceId: GlanceId, coroutineScope: CoroutineScope) ->
        RangeWidgetViewDataMapper(
            glanceId = glanceId,
            glanceAppWidgetManager = get(),
            widgetCarInformationRepository = get(),
            getCarPreferencesUseCase = get<GetCarNicknameUseCase>(),
            coroutineScope = coroutineScope,
            timeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM),
            getVinForWidgetUseCase = get(),
            getCurrentTime = Instant::now,
        )
    }

    // The four mappers are created directly in this factory. Each resolution gets new instances,
    // and none are shared between widgets.
    factory<ElectricRangeWidgetContract.ElectricRangeWidgetData> { (glanceId: GlanceId, coroutineScope: CoroutineScope) ->
        ElectricRangeWidgetViewDataMapper(
            glanceId = glanceId,
            getWidgetChargeStatusUseCase = get(),
            coroutineScope = coroutineScope,
            chargeLevelMapper = ChargeLevelMapper(),
            rangeMapper = ElectricRangeMapper(),
            chargingStateMapper = ChargingStateMapper(),
            chargeLimitMapper = ChargeLimitMapper(),
            getVinForWidgetUseCase = get(),
            glanceAppWidgetManager = get(),
        )
    }

    // This factory takes the same two positional parameters as the other per-widget factories, so
    // one widget's GlanceId and scope can resolve all of its parts.
    factory<FuelRangeWidgetContract.FuelRangeWidgetData> { (glanceId: GlanceId, coroutineScope: CoroutineScope) ->
        FuelRangeWidgetViewDataMapper(
            glanceId = glanceId,
            getWidgetFuelRangeStatusUseCase = get(),
            getVinForWidgetUseCase = get(),
            glanceAppWidgetManager = get(),
            coroutineScope = coroutineScope,
        )
    }

    // Definitions in this scope live as long as the setup activity's Koin scope.
    // get<AppCompatActivity>() and the CoroutineScope are looked up from this scope or its
    // parents.
    scope<RangeWidgetSetupActivity> {
        ScopeDslWrapper(this).declarePresentationViewModel { RangeWidgetSetupViewDataMapper() }
        scoped {
            // saveVinForWidget is a function reference bound to the single data source when the
            // orchestrator is created. bind then also exposes this scoped instance as Orchestrator
            // within the activity scope.
            RangeWidgetSetupOrchestratorImpl(
                activity = get<AppCompatActivity>(),
                presentable = resolvePresentable(),
                loadLinkedCarsUseCase = loadLinkedCarsUseCase,
                saveVinForWidget = get<WidgetConfigurationDataSource>()::saveVinForWidget,
                glanceAppWidgetManager = get(),
                coroutineScope = get(),
            )
        } bind Orchestrator::class
    }
}
