/*
 * Builds a Koin module whose scope is keyed by the CarTabVinProvider type and declares the car
 * tab's screen graph inside it by hand. The graph holds a scoped back-navigation wrapper and
 * analytics object, a factory for a HolderViewModel whose holder is a VinCarrier, and a factory
 * that returns that holder from a ViewModelStore. It also holds a scoped ScreenOrchestrator that
 * is bound as Orchestrator. The VIN flows from CarTabVinProvider through CarTabViewModelProvider
 * into the ViewModel. CarTabViewModelResolver then fetches or creates that ViewModel per
 * navigation destination, and the orchestrator requests a VinMarker by type in the same scope.
 * Every definition lives in that scope, so it can be resolved only from a scope opened for a
 * CarTabVinProvider.
 */
@file:JvmName("CarTabModuleKt")

package cartab

import com.galrebex.service.booking.ui.views.ServiceBookingAnalytics
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.root.tabs.car.view.CarTabVinProvider
import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import org.koin.dsl.bind
import org.koin.dsl.binds as bindAll
import org.koin.dsl.module
import kotlinx.coroutines.CoroutineScope
import app.navigation8.BackNavigationWrapper
import app.charging.orchestration.ScreenOrchestrator
import app.charging.orchestration.createScreenOrchestrator
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.TypeQualifier
import app.tracking.ScreenEventTracker
import vin2.VinTypes
import vin2.VinTypes.VinCarrier
import vin2.VinTypes.VinMarker
import vin2.createVinCarrier as asVinCarrier
import kotlin.reflect.KClass

/**
 * Each call creates a new module instance with its own definitions.
 */
fun createCarTabModule() = module {
    val scopeQualifier = TypeQualifier(CarTabVinProvider::class)
    // The ScopeDSL is wrapped so that defineCarTabScope can use the wrapper's helpers and its
    // scopeDsl.
    scope(scopeQualifier) { wrapScopeDsl(this).defineCarTabScope() }
}

private fun ScopeDslOwner.defineCarTabScope() {
    // Registers the "car tab" text in this scope before any of the definitions below are added.
    declareScopedString { "car tab" }

    val navigationDsl = scopeDsl
    val scopedKind = Kind.Scoped
    val navigationScopeQualifier = navigationDsl.scopeQualifier
    // A scoped definition gives one BackNavigationWrapper per scope instance, built on first get
    // from that scope's ScreenCloser.
    val navigationDefinition = BeanDefinition(
        navigationScopeQualifier,
        BackNavigationWrapper::class,
        null,
        { BackNavigationWrapper(get<ScreenCloser>()) },
        scopedKind,
        emptyList()
    )
    val navigationKey = indexKey(navigationDefinition.primaryType, null, navigationDsl.scopeQualifier)
    val navigationFactory = ScopedInstanceFactory(navigationDefinition)
    // indexPrimaryType stores the factory under its primary type and this scope's qualifier, so
    // get<BackNavigationWrapper>() inside the scope finds it.
    navigationDsl.module.indexPrimaryType(navigationFactory)
    Pair(navigationDsl.module, navigationFactory)

    val analyticsDsl = scopeDsl
    val analyticsScopeQualifier = analyticsDsl.scopeQualifier
    // The analytics object is built once per scope from the screen name returned by
    // getAnalyticsScreenName() and a ScreenEventTracker, both resolved when it is first requested.
    val analyticsDefinition = BeanDefinition(
        analyticsScopeQualifier,
        ServiceBookingAnalytics::class,
        null,
        { ServiceBookingAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) },
        scopedKind,
        emptyList()
    )
    val analyticsKey = indexKey(analyticsDefinition.primaryType, null, analyticsDsl.scopeQualifier)
    val analyticsFactory = ScopedInstanceFactory(analyticsDefinition)
    analyticsDsl.module.indexPrimaryType(analyticsFactory)
    Pair(analyticsDsl.module, analyticsFactory)

    // The mapper ignores its CoroutineScope argument. It reads vinValue() from the scope's
    // CarTabVinProvider, wraps it in Vin and converts it to a VinCarrier.
    val viewDataMapper: Scope.(CoroutineScope) -> VinCarrier = {
        val vinProvider = get<CarTabVinProvider>()
        VinTypes.asVinCarrier(Vin(vinProvider.vinValue()))
    }
    // The same TypeQualifier names the HolderViewModel definition and is passed to the resolver,
    // which hands it to getOrCreateViewModel so the lookup matches this definition.
    val viewModelQualifier = TypeQualifier(VinCarrier::class)
    val viewModelDsl = scopeDsl
    val viewModelProvider = CarTabViewModelProvider(viewModelQualifier, viewDataMapper)
    val viewModelModule = viewModelDsl.module
    val viewModelScopeQualifier = viewModelDsl.scopeQualifier
    val factoryKind = Kind.Factory
    // This is a Factory kind, so every resolution builds a new HolderViewModel; reuse comes only
    // from the ViewModelStore that the resolver goes through.
    val viewModelDefinition = BeanDefinition(
        viewModelScopeQualifier,
        HolderViewModel::class,
        viewModelQualifier,
        viewModelProvider,
        factoryKind,
        emptyList()
    )
    val viewModelKey = indexKey(viewModelDefinition.primaryType, viewModelQualifier, viewModelScopeQualifier)
    val viewModelFactory = FactoryInstanceFactory(viewModelDefinition)
    viewModelModule.indexPrimaryType(viewModelFactory)
    Pair(viewModelModule, viewModelFactory)

    val resolverDsl = scopeDsl
    val viewModelResolver = CarTabViewModelResolver(viewModelQualifier)
    val resolverModule = resolverDsl.module
    val resolverScopeQualifier = resolverDsl.scopeQualifier
    // The resolver's primary type is Any with no qualifier, so the lookups that matter come
    // through the secondary types bound below.
    val resolverDefinition = BeanDefinition(
        resolverScopeQualifier,
        Any::class,
        null,
        viewModelResolver,
        factoryKind,
        emptyList()
    )
    val resolverKey = indexKey(resolverDefinition.primaryType, null, resolverScopeQualifier)
    val resolverFactory = FactoryInstanceFactory(resolverDefinition)
    resolverModule.indexPrimaryType(resolverFactory)
    val resolverPair = KoinDefinition(resolverModule, resolverFactory)
    // The view data is resolvable through every supertype of VinCarrier.
    val boundTypes = VinCarrier::class.supertypes.map { it.classifier as KClass<*> }
    // binds adds each supertype as a secondary type of the resolver definition, so a get for any
    // of them runs the resolver and returns the ViewModel's holder. VinCarrier itself is not in
    // that list, because supertypes excludes the class.
    resolverPair.bindAll(boundTypes.toTypedArray())

    val orchestratorDsl = scopeDsl
    val orchestratorKind = Kind.Scoped
    val orchestratorScopeQualifier = orchestratorDsl.scopeQualifier
    // The orchestrator is scoped, so one instance per scope is built from the VinMarker, the
    // navigation wrapper, the analytics object and a CoroutineScope, all taken from this scope.
    val orchestratorDefinition = BeanDefinition(
        orchestratorScopeQualifier,
        ScreenOrchestrator::class,
        null,
        {
            ScreenOrchestrator.createScreenOrchestrator(
                get<VinMarker>(),
                get<BackNavigationWrapper>(),
                get<ServiceBookingAnalytics>(),
                get<CoroutineScope>()
            )
        },
        orchestratorKind,
        emptyList()
    )
    val orchestratorKey = indexKey(orchestratorDefinition.primaryType, null, orchestratorDsl.scopeQualifier)
    val orchestratorFactory = ScopedInstanceFactory(orchestratorDefinition)
    orchestratorDsl.module.indexPrimaryType(orchestratorFactory)
    // Binding Orchestrator lets get<Orchestrator>() return the same scoped ScreenOrchestrator
    // instance.
    KoinDefinition(orchestratorDsl.module, orchestratorFactory).bind(Orchestrator::class)
}
