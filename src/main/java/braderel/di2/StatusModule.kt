/*
 * Builds the dependency module for the charge-status screen. A presenter is reached by type
 * through ViewModelRetriever, which takes it out of a HolderViewModel; ViewModelDefinition fills
 * that view model using createViewDataMapper. The presenter turns domain data into view data with
 * a ChargingInfoMapper, which is put together from seven smaller mappers, and with a
 * ChargeAmountMapper. The orchestrator feeds the presenter from use cases for the vehicle's VIN.
 * Scoped entries keep one instance per scope, and factory entries run again on every lookup.
 */
package braderel.di2

import app.backnavigation.NavigationBackDelegate
import app.charging.mapping.AmperageTextMapper
import app.charging.mapping.ChargeAmountMapper
import app.charging.mapping.ChargeTitleMapper
import app.charging.mapping.ChargingInfoMapper
import app.charging.mapping.DurationMapper
import app.charging.mapping.PowerMapper
import app.charging.mapping.RangeMapper
import app.charging.mapping.StatusMapper
import app.charging.mapping.SubtitleMapper
import app.charging.mapping.create
import app.charging.mapping.createChargeAmountMapper
import app.charging.mapping.createSubtitleMapper
import app.charging.mapping.createTitleMapper
import app.common.time.TimeFormatter
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import app.tracking.ScreenEventTracker
import charging.statusmapper.ChargeTimeMapper
import charging.statusmapper.create
import com.galrebex.car.charge.braderel.ui.status.ChargeStatusIdentifier
import com.galrebex.car.charge.braderel.ui.status.ChargeStatusOrchestrator
import com.galrebex.car.charge.braderel.ui.status.ChargeStatusPresentation
import com.galrebex.car.charge.braderel.ui.status.ChargeStatusScreen
import com.galrebex.car.charge.braderel.ui.status.createChargeStatusOrchestrator
import com.galrebex.car.charge.braderel.ui.status.createPresenter
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds

/**
 * Every definition below is registered inside the scope typed by ChargeStatusIdentifier, and
 * createOrchestrator reads the VIN from an identifier resolved in that same scope.
 */
public fun statusModule(): Module = parchScope<ChargeStatusIdentifier> {
    registerDefinitions()
}

/**
 * Scoped definitions are built on first request within the scope and then reused, so the order of
 * this listing does not have to follow the dependencies between the entries.
 */
private fun ScopeDslOwner.registerDefinitions() {
    scopeDsl.scoped(definition = Scope::createNavigationHelper)
    scopeDsl.scoped(definition = Scope::createStatusAnalytics)
    // One qualifier keys the HolderViewModel factory and is also handed to both
    // ViewModelDefinition and ViewModelRetriever, so the view model's lookup and its coroutine
    // name come from the same value.
    val presenterQualifier = TypeQualifier(ChargeStatusPresentation.Presenter::class)
    // Declared as a factory, so every resolution through this qualifier builds a new
    // HolderViewModel with a new presenter inside it.
    scopeDsl.factory<HolderViewModel<ChargeStatusPresentation.Presenter>>(
        qualifier = presenterQualifier,
        definition = ViewModelDefinition(presenterQualifier, Scope::createViewDataMapper),
    )
    // The presenter held by the view model is exposed under each of the presenter's supertypes.
    scopeDsl.factory<Any>(definition = ViewModelRetriever(presenterQualifier)) binds
        // The supertypes are read by reflection from the Presenter type, and each classifier is
        // cast to KClass. Because this entry is a factory, each lookup runs ViewModelRetriever
        // again and returns the presenter held by the current view model.
        ChargeStatusPresentation.Presenter::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()
    // Also bound as Orchestrator, so a request for the general Orchestrator type gets this scope's
    // single ChargeStatusOrchestrator.
    scopeDsl.scoped(definition = Scope::createOrchestrator) bind Orchestrator::class
    // Registers the ChargingInfoMapper that createViewDataMapper passes to the presenter.
    scopeDsl.scoped(definition = Scope::createStatusViewModel)
    // This entry and the eight below each register one mapper: ChargeTitleMapper here, then
    // ChargeTimeMapper, SubtitleMapper, DurationMapper, RangeMapper, PowerMapper,
    // AmperageTextMapper, StatusMapper and ChargeAmountMapper.
    scopeDsl.scoped(definition = Scope::provideStatusUseCase)
    scopeDsl.scoped(definition = Scope::provideChargeSource)
    scopeDsl.scoped(definition = Scope::provideStatusRepository)
    scopeDsl.scoped(definition = Scope::provideRemoteFeature)
    scopeDsl.scoped(definition = Scope::provideChargeLimitSource)
    scopeDsl.scoped(definition = Scope::provideSettingsSource)
    scopeDsl.scoped(definition = Scope::provideTimerSource)
    scopeDsl.scoped(definition = Scope::provideAvailabilitySource)
    scopeDsl.scoped(definition = Scope::provideVehicleSource)
}

private fun Scope.createOrchestrator(parametersHolder: ParametersHolder): ChargeStatusOrchestrator {
    // The VIN is taken from the scope's identifier, so each status scope's orchestrator works on
    // one vehicle.
    val vin = get<ChargeStatusIdentifier>().vin

    // The presentable and the three use cases are resolved by their parameter types. The coroutine
    // scope is whatever CoroutineScope the surrounding scope provides, not the one
    // ViewModelDefinition builds for the presenter.
    return ChargeStatusOrchestrator.createChargeStatusOrchestrator(
        presentable = get(),
        getChargePropertiesUseCase = get(),
        getChargeStatusUseCase = get(),
        getChargeLimitUseCase = get(),
        vin = vin,
        viewCoroutineScope = get<CoroutineScope>(),
    )
}

/**
 * Joins the analytics screen name with the scope's ScreenEventTracker, giving one
 * ChargeStatusScreen per scope.
 */
private fun Scope.createStatusAnalytics(parametersHolder: ParametersHolder): ChargeStatusScreen {
    return ChargeStatusScreen(
        getAnalyticsScreenName(),
        get<ScreenEventTracker>(),
    )
}

/**
 * Back navigation is handed to the ScreenCloser found in the scope.
 */
private fun Scope.createNavigationHelper(parametersHolder: ParametersHolder): NavigationBackDelegate =
    NavigationBackDelegate(
        backNavigation = get<ScreenCloser>(),
    )

/**
 * The title mapper receives the scoped ChargeTimeMapper from provideChargeSource, so both work
 * with the same instance.
 */
private fun Scope.provideStatusUseCase(parametersHolder: ParametersHolder) =
    ChargeTitleMapper.createTitleMapper(get<ChargeTimeMapper>())

/**
 * The time formatter comes from the scope, while the logger is LoggerHolder's default.
 */
private fun Scope.provideChargeSource(parametersHolder: ParametersHolder) =
    ChargeTimeMapper.create(
        timeFormatProvider = get<TimeFormatter>(),
        logger = LoggerHolder.getDefaultLogger(),
    )

private fun Scope.provideStatusRepository(parametersHolder: ParametersHolder) =
    SubtitleMapper.createSubtitleMapper(
        timeFormatProvider = get<TimeFormatter>(),
        logger = LoggerHolder.getDefaultLogger(),
    )

private fun Scope.provideRemoteFeature(parametersHolder: ParametersHolder) =
    DurationMapper.create()

private fun Scope.provideChargeLimitSource(parametersHolder: ParametersHolder) =
    RangeMapper.create()

private fun Scope.provideSettingsSource(parametersHolder: ParametersHolder) =
    PowerMapper.create()

private fun Scope.provideTimerSource(parametersHolder: ParametersHolder) =
    AmperageTextMapper.create()

private fun Scope.provideAvailabilitySource(parametersHolder: ParametersHolder) =
    StatusMapper.create()

private fun Scope.provideVehicleSource(parametersHolder: ParametersHolder) =
    ChargeAmountMapper.createChargeAmountMapper()

/**
 * Used as presenterFactory by ViewModelDefinition, so coroutineScope is the one built there from
 * the view model's scope. The presenter gets the ChargingInfoMapper for the status and the
 * ChargeAmountMapper for the charge limit.
 */
private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): ChargeStatusPresentation.Presenter {
    return ChargeStatusPresentation.createPresenter(
        coroutineScope = coroutineScope,
        domainToViewChargeStatusMapper = get<ChargingInfoMapper>(),
        domainToViewChargeLimitMapper = get<ChargeAmountMapper>(),
    )
}

/**
 * All seven mappers are scoped entries, so this ChargingInfoMapper shares their instances with any
 * other consumer in the scope.
 */
private fun Scope.createStatusViewModel(parametersHolder: ParametersHolder) =
    ChargingInfoMapper.create(
        chargeTitleMapper = get<ChargeTitleMapper>(),
        subtitleMapper = get<SubtitleMapper>(),
        durationMapper = get<DurationMapper>(),
        rangeMapper = get<RangeMapper>(),
        powerMapper = get<PowerMapper>(),
        amperageMapper = get<AmperageTextMapper>(),
        statusMapper = get<StatusMapper>(),
    )
