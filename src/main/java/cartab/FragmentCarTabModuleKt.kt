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

/**
 * This sets up the same definitions as the car tab module, scoped to CarTabView, but takes the VIN
 * from the fragment arguments.
 */
fun createFragmentCarTabModule() = module {
    val scopeQualifier = TypeQualifier(CarTabView::class)
    scope(scopeQualifier) { ScopeDslWrapper(this).defineViewScope() }
}

private fun ScopeDslWrapper.defineViewScope() {
    declareViewScopedString { "car tab" }

    // The same ScopeDsl is used for every definition, so they all share one Koin scope.
    val navigationDsl = scopeDsl
    val scopedKind = Kind.Scoped
    val navigationScopeQualifier = navigationDsl.scopeQualifier
    val beanDefinition = BeanDefinition(
        navigationScopeQualifier,
        BackNavigationWrapper::class,
        null,
        { BackNavigationWrapper(get<ScreenCloser>()) },
        scopedKind,
        emptyList()
    )
    val key = indexKey(beanDefinition.primaryType, null, navigationDsl.scopeQualifier)
    val factory = ScopedInstanceFactory(beanDefinition)
    navigationDsl.module.indexPrimaryType(factory)
    Pair(navigationDsl.module, factory)

    val analyticsDsl = scopeDsl
    val analyticsScopeQualifier = analyticsDsl.scopeQualifier
    val beanDefinition2 = BeanDefinition(
        analyticsScopeQualifier,
        ServiceBookingAnalytics::class,
        null,
        { ServiceBookingAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) },
        scopedKind,
        emptyList()
    )
    val key2 = indexKey(beanDefinition2.primaryType, null, analyticsDsl.scopeQualifier)
    val factory2 = ScopedInstanceFactory(beanDefinition2)
    analyticsDsl.module.indexPrimaryType(factory2)
    Pair(analyticsDsl.module, factory2)

    declareViewModel {
        // requireArguments() throws IllegalStateException if the fragment was created without
        // arguments.
        val arguments = get<Fragment>().requireArguments()
        val vinValue = CarTabView.getVin(arguments)
        VinTypes.asVinCarrier(Vin(vinValue))
    }

    val orchestratorDsl = scopeDsl
    val orchestratorScopeQualifier = orchestratorDsl.scopeQualifier
    val beanDefinition3 = BeanDefinition(
        orchestratorScopeQualifier,
        ScreenOrchestrator::class,
        null,
        {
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
    val key3 = indexKey(beanDefinition3.primaryType, null, orchestratorDsl.scopeQualifier)
    val factory3 = ScopedInstanceFactory(beanDefinition3)
    orchestratorDsl.module.indexPrimaryType(factory3)
    // Binding Orchestrator lets generic lookups get this same scoped ScreenOrchestrator.
    KoinDefinition(orchestratorDsl.module, factory3).bind(Orchestrator::class)
}
