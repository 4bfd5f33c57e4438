@file:JvmName("FragmentCarTabModuleKt")

package cartab

import com.galrebex.service.booking.ui.views.ServiceBookingAnalytics
import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.root.tabs.car.view.CarTabView
import app.di7.ScopeDslWrapper
import messaging.declareViewModel
import messaging.declareViewScopedString
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import dsl.ScopeDsl
import dsl.bind
import dsl.module
import kotlinx.coroutines.CoroutineScope
import app.navigation8.BackNavigationWrapper
import app.charging.orchestration.ScreenOrchestrator
import orchestration.createScreenOrchestrator
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.TypeQualifier
import app.tracking.ScreenEventTracker
import vin2.VinTypes
import vin2.VinTypes.VinMarker
import vin.asVinCarrier

/**
 * This sets up the same definitions as the car tab module, scoped to CarTabView, but takes the VIN
 * from the fragment arguments.
 */
fun createFragmentCarTabModule() = module {
    val scopeQualifier = TypeQualifier(CarTabView::class)
    val scopeDsl = ScopeDsl(scopeQualifier, this)
    ScopeDslWrapper(scopeDsl).defineViewScope()
    scopes.add(scopeQualifier)
}

private fun ScopeDslWrapper.defineViewScope() {
    declareViewScopedString(this) { "car tab" }

    // The same ScopeDsl is used for every definition, so they all share one Koin scope.
    val navigationDsl = scope
    val scopedKind = Kind.Scoped
    val navigationScopeQualifier = navigationDsl.koinScopeQualifier
    val beanDefinition = BeanDefinition(
        navigationScopeQualifier,
        BackNavigationWrapper::class,
        null,
        { BackNavigationWrapper(get<ScreenCloser>()) },
        scopedKind,
        emptyList()
    )
    val key = indexKey(beanDefinition.primaryType, null, navigationDsl.koinScopeQualifier)
    val factory = ScopedInstanceFactory(beanDefinition)
    navigationDsl.module.register(key, factory)
    Pair(navigationDsl.module, factory)

    val analyticsDsl = scope
    val analyticsScopeQualifier = analyticsDsl.koinScopeQualifier
    val beanDefinition2 = BeanDefinition(
        analyticsScopeQualifier,
        ServiceBookingAnalytics::class,
        null,
        { ServiceBookingAnalytics(getAnalyticsScreenName(this), "car tab", get<ScreenEventTracker>()) },
        scopedKind,
        emptyList()
    )
    val key2 = indexKey(beanDefinition2.primaryType, null, analyticsDsl.koinScopeQualifier)
    val factory2 = ScopedInstanceFactory(beanDefinition2)
    analyticsDsl.module.register(key2, factory2)
    Pair(analyticsDsl.module, factory2)

    declareViewModel(this) {
        // requireArguments() throws IllegalStateException if the fragment was created without
        // arguments.
        val arguments = get<Fragment>().requireArguments()
        val vinValue = CarTabView.getVin(arguments)
        VinTypes.asVinCarrier(Vin(vinValue))
    }

    val orchestratorDsl = scope
    val orchestratorScopeQualifier = orchestratorDsl.koinScopeQualifier
    val beanDefinition3 = BeanDefinition(
        orchestratorScopeQualifier,
        ScreenOrchestrator::class,
        null,
        {
            ScreenOrchestrator.createScreenOrchestrator(
                resolvePresentable(this) as VinMarker,
                get<BackNavigationWrapper>(),
                get<ServiceBookingAnalytics>(),
                get<CoroutineScope>()
            )
        },
        scopedKind,
        emptyList()
    )
    val key3 = indexKey(beanDefinition3.primaryType, null, orchestratorDsl.koinScopeQualifier)
    val factory3 = ScopedInstanceFactory(beanDefinition3)
    orchestratorDsl.module.register(key3, factory3)
    // Binding Orchestrator lets generic lookups get this same scoped ScreenOrchestrator.
    Pair(orchestratorDsl.module, factory3).bind(Orchestrator::class)
}
