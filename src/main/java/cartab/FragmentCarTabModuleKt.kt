/*
 * Builds the car tab screen graph for a scope keyed by CarTabView, reading the VIN from the
 * fragment's arguments rather than from a provider. As in CarTabModuleKt, the scope declares a
 * back-navigation wrapper and an analytics object, both scoped, plus a scoped ScreenOrchestrator
 * that is also bound as Orchestrator. The view data is declared through
 * declarePresentationViewModel. The orchestrator obtains its VinMarker through resolvePresentable
 * instead of a plain get, so it depends on how that helper exposes the declared view data.
 */
@file:JvmName("FragmentCarTabModuleKt")

package cartab

import com.galrebex.service.booking.ui.views.ServiceBookingAnalytics
import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.root.tabs.car.view.CarTabView
import app.di7.ScopeDslWrapper
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.declareScreenName as declareViewScopedString
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import org.koin.dsl.bind
import org.koin.dsl.module
import kotlinx.coroutines.CoroutineScope
import app.navigation8.BackNavigationWrapper
import app.charging.orchestration.ScreenOrchestrator
import app.charging.orchestration.createScreenOrchestrator
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.TypeQualifier
import app.tracking.ScreenEventTracker
import vin2.VinTypes
import vin2.VinTypes.VinMarker
import vin2.createVinCarrier as asVinCarrier

fun createFragmentCarTabModule() = module {
    val scopeQualifier = TypeQualifier(CarTabView::class)
    // The scope is keyed by the CarTabView type, so these definitions resolve only inside a scope
    // opened for that view.
    scope(scopeQualifier) { ScopeDslWrapper(this).defineViewScope() }
}

private fun ScopeDslWrapper.defineViewScope() {
    // Registers the "car tab" text in this scope before the analytics definition below is added.
    declareViewScopedString { "car tab" }

    val navigationDsl = scopeDsl
    val scopedKind = Kind.Scoped
    val navigationScopeQualifier = navigationDsl.scopeQualifier
    // There is one BackNavigationWrapper per scope, built on first get from the scope's
    // ScreenCloser.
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
    navigationDsl.module.indexPrimaryType(navigationFactory)
    Pair(navigationDsl.module, navigationFactory)

    val analyticsDsl = scopeDsl
    val analyticsScopeQualifier = analyticsDsl.scopeQualifier
    // The analytics object is created once per scope from getAnalyticsScreenName() and a
    // ScreenEventTracker resolved at that moment.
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

    // The view data lambda runs when the helper builds its ViewModel, so the VIN is read from the
    // fragment at that time.
    declareViewModel {
        // requireArguments() throws IllegalStateException when the fragment has no arguments, so
        // the view data fails to build for a fragment created without them.
        val arguments = get<Fragment>().requireArguments()
        val vinValue = CarTabView.getVin(arguments)
        VinTypes.asVinCarrier(Vin(vinValue))
    }

    val orchestratorDsl = scopeDsl
    val orchestratorScopeQualifier = orchestratorDsl.scopeQualifier
    // The orchestrator is scoped and is built once per scope on first request.
    val orchestratorDefinition = BeanDefinition(
        orchestratorScopeQualifier,
        ScreenOrchestrator::class,
        null,
        {
            // resolvePresentable supplies the VinMarker instead of get, while the other three
            // dependencies come straight from this scope.
            ScreenOrchestrator.createScreenOrchestrator(
                resolvePresentable<VinMarker>(),
                get<BackNavigationWrapper>(),
                get<ServiceBookingAnalytics>(),
                get<CoroutineScope>()
            )
        },
        scopedKind,
        emptyList()
    )
    val orchestratorKey = indexKey(orchestratorDefinition.primaryType, null, orchestratorDsl.scopeQualifier)
    val orchestratorFactory = ScopedInstanceFactory(orchestratorDefinition)
    orchestratorDsl.module.indexPrimaryType(orchestratorFactory)
    // Binding Orchestrator makes get<Orchestrator>() return the same scoped instance.
    KoinDefinition(orchestratorDsl.module, orchestratorFactory).bind(Orchestrator::class)
}
