/*
 * Builds a Koin module holding the dependencies of the subscription list screen, scoped to the
 * SubscriptionListView type. A ViewScopeBuilder wraps that scope's DSL and sets its screen names.
 * Each bean is defined by hand as a BeanDefinition, wrapped in a ScopedInstanceFactory and indexed
 * on the module. The navigation and analytics beans and the view data mapper are registered first,
 * and the orchestrator's factory then resolves them along with the repository, use cases, feature
 * flags and fragment arguments. The orchestrator is also bound as BackPressHandler.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import app.tracking.ScreenEventTracker as AnalyticsTracker
import androidx.fragment.app.Fragment
import booking.FetchLuxeBookingDetailsUseCase
import com.galrebex.featureflags.features.invoices.supportsInvoicesFlag
import com.galrebex.featureflags.features.payment.supportsPaymentProfile
import com.galrebex.invoices.domain.usecase.GetInvoicesCountUseCase
import com.galrebex.navigation.Navigation
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.ViewScopeBuilder
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getOrchestratorScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.Navigator
import com.galrebex.subscriptions.domain.usecase.GetAllSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.SaveUserSelectedTimeSlotUseCase
import com.galrebex.subscriptions.domain.usecase.SubscriptionPaymentUseCase
import app.subscriptions.SubscriptionRepository
import com.galrebex.subscriptions.domain.usecase.SubscriptionStatusUseCase
import com.galrebex.subscriptions.ui.addon.AddonItemUiMapper
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.dsl.bind
import se.evtanor.vcc.crashlytics.crashlyticsReporter
import se.evtanor.vcc.utils.UnitUtil

public fun subscriptionListPARCHViewModule(): org.koin.core.module.Module {
  val result = org.koin.dsl.module {
    // The same type qualifier keys the ScopeDSL here and the scope declared at the end, so every
    // definition below belongs to the SubscriptionListView scope.
    val qualifier = org.koin.core.qualifier.TypeQualifier(SubscriptionListView::class)
    val definitionContext = org.koin.dsl.ScopeDSL(
        qualifier,
        this
    )
    val viewScopeBuilder = ViewScopeBuilder(definitionContext)
    // The Analytics2 factory below reads screen names back through getScreenName() and
    // getFirebaseScreenName().
    viewScopeBuilder.screenName { "subscriptionList_view" }
    viewScopeBuilder.firebaseScreenName { "subscriptions" }
    // Shared by all three hand-built definitions, so each yields one instance per scope instance
    // rather than a new one per lookup.
    val kind = Kind.Scoped
    // Scoped navigation bound to the view scope
    val context = viewScopeBuilder.scopeDsl
    val qualifier1 = context.scopeQualifier
    // No secondary types, so this bean can only be looked up by its exact primary class.
    val list = emptyList<KClass<*>>()
    val definition = BeanDefinition(
        qualifier1,
        ChargingSummaryOrchestrator::class,
        null,
        {
        ChargingSummaryOrchestrator(
            get(Navigator::class, null, null) as Navigator,
            get(Navigation::class, null, null) as Navigation,
            FetchLuxeBookingDetailsUseCase::class.simpleName.toString()
        )
    },
        kind,
        list
    )
    val factory = ScopedInstanceFactory(definition)
    context.module.indexPrimaryType(factory)
    Pair(context.module, factory)
    // Scoped analytics bound to the view scope
    val context1 = viewScopeBuilder.scopeDsl
    val qualifier2 = context1.scopeQualifier
    val list1 = emptyList<KClass<*>>()
    val definition1 = BeanDefinition(
        qualifier2,
        Analytics2::class,
        null,
        {
        Analytics2(
            getScreenName(),
            get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            getFirebaseScreenName()
        )
    },
        kind,
        list1
    )
    val factory1 = ScopedInstanceFactory(definition1)
    context1.module.indexPrimaryType(factory1)
    Pair(context1.module, factory1)
    // The orchestrator retrieves this mapper through getViewDataMapper() and casts it to
    // AppointmentSummaryViewDataMapper.LockError, so the object createMapper returns must be of
    // that type or resolution throws.
    viewScopeBuilder.viewDataMapper {
        AppointmentSummaryViewDataMapper.createMapper(get(
        AddonItemUiMapper::class, null, null) as AddonItemUiMapper) }
    // Scoped orchestrator, also bound as the back press handler
    val context2 = viewScopeBuilder.scopeDsl
    val qualifier3 = context2.scopeQualifier
    val list2 = emptyList<KClass<*>>()
    val definition2 = BeanDefinition(
        qualifier3,
        SubscriptionListOrchestrator::class,
        null,
        {
        // Created lazily when first requested in a scope. The ChargingSummaryOrchestrator and
        // Analytics2 lookups resolve the scoped beans defined above, so they share this scope's
        // instances. The Fragment must be resolvable from the scope and must have arguments, since
        // requireArguments throws otherwise. UnitUtil is constructed fresh for each orchestrator.
        SubscriptionListOrchestrator.createOrchestrator(
            getViewDataMapper() as AppointmentSummaryViewDataMapper.LockError,
            get(ChargingSummaryOrchestrator::class, null, null) as
                ChargingSummaryOrchestrator,
            get(Analytics2::class, null, null) as Analytics2,
            SubscriptionListView.getVin((get(Fragment::class, null, null) as Fragment).requireArguments()),
            xf0.c_2.b(this),
            UnitUtil(),
            get(SubscriptionRepository::class, null, null) as SubscriptionRepository,
            get(GetAllSubscriptionsUseCase::class, null, null) as
                GetAllSubscriptionsUseCase,
            get(SubscriptionPaymentUseCase::class, null, null) as
                SubscriptionPaymentUseCase,
            get(SubscriptionStatusUseCase::class, null, null) as SubscriptionStatusUseCase,
            get(SaveUserSelectedTimeSlotUseCase::class, null, null) as
                SaveUserSelectedTimeSlotUseCase,
            supportsPaymentProfile(),
            supportsInvoicesFlag(),
            get(GetInvoicesCountUseCase::class, null, null) as GetInvoicesCountUseCase,
            crashlyticsReporter(),
            getOrchestratorScope()
        )
    },
        kind,
        list2
    )
    val factory2 = ScopedInstanceFactory(definition2)
    context2.module.indexPrimaryType(factory2)
    // Adds BackPressHandler as a secondary type, so a BackPressHandler lookup in this scope
    // returns the same scoped orchestrator instance.
    org.koin.core.definition.KoinDefinition(context2.module, factory2).bind(BackPressHandler::class)
    // Declares the qualifier as a scope of this module. The block is empty because the definitions
    // were already indexed through the builder's ScopeDSL.
    this.scope(qualifier) {}
  }
  return result
}
