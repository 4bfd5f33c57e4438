package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import analytics.AnalyticsTracker
import androidx.fragment.app.Fragment
import booking.FetchLuxeBookingDetailsUseCase
import com.galrebex.featureflags.features.invoices.supportsInvoicesFlag
import com.galrebex.featureflags.features.payment.supportsPaymentProfile
import com.galrebex.invoices.domain.usecase.GetInvoicesCountUseCase
import com.galrebex.navigation.Navigation
import com.galrebex.parch.BackPressHandler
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
import com.galrebex.subscriptions.domain.usecase.SubscriptionRepository
import com.galrebex.subscriptions.domain.usecase.SubscriptionStatusUseCase
import com.galrebex.subscriptions.ui.addon.AddonItemUiMapper
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import se.evtanor.vcc.crashlytics.crashlyticsReporter
import se.evtanor.vcc.utils.UnitUtil

public fun subscriptionListPARCHViewModule(): yd0.a_2 {
  val result = ce0.c_2.c {
    val qualifier = ae0.d_2(SubscriptionListView::class)
    val definitionContext = ce0.d_2(
        qualifier,
        this
    )
    val viewScopeBuilder = ViewScopeBuilder(definitionContext)
    // Read back by getScreenName() when Analytics2 is built below, so the two must stay in step.
    viewScopeBuilder.screenName { "subscriptionList_view" }
    // Read back by getFirebaseScreenName() for Analytics2.
    viewScopeBuilder.firebaseScreenName { "subscriptions" }
    // Shared by all three definitions, so each resolves to one instance per view scope instead of
    // a new one per lookup.
    val kind = Kind.Scoped
    // Scoped navigation bound to the view scope
    val context = viewScopeBuilder.scopeDsl
    val qualifier1 = context.b()
    // Empty, so this definition is bound only under its own class and under no extra types.
    val list = emptyList<KClass<*>>()
    val definition = BeanDefinition(
        qualifier1,
        ChargingSummaryOrchestrator::class,
        null,
        {
        ChargingSummaryOrchestrator(
            g(Navigator::class, null, null) as Navigator,
            g(Navigation::class, null, null) as Navigation,
            FetchLuxeBookingDetailsUseCase::class.simpleName.toString()
        )
    },
        kind,
        list
    )
    val factory = ScopedInstanceFactory(definition)
    context.a().g(org.koin.core.definition.a_2.a(definition.c(), null, context.b()), factory)
    Pair(context.a(), factory)
    // Scoped analytics bound to the view scope
    val context1 = viewScopeBuilder.scopeDsl
    val qualifier2 = context1.b()
    val list1 = emptyList<KClass<*>>()
    val definition1 = BeanDefinition(
        qualifier2,
        Analytics2::class,
        null,
        {
        Analytics2(
            getScreenName(),
            g(AnalyticsTracker::class, null, null) as AnalyticsTracker,
            getFirebaseScreenName()
        )
    },
        kind,
        list1
    )
    val factory1 = ScopedInstanceFactory(definition1)
    context1.a().g(org.koin.core.definition.a_2.a(definition1.c(), null, context1.b()), factory1)
    Pair(context1.a(), factory1)
    viewScopeBuilder.viewDataMapper {
        AppointmentSummaryViewDataMapper.createMapper(g(
        AddonItemUiMapper::class, null, null) as AddonItemUiMapper) }
    // Scoped orchestrator, also bound as the back press handler
    val context2 = viewScopeBuilder.scopeDsl
    val qualifier3 = context2.b()
    val list2 = emptyList<KClass<*>>()
    val definition2 = BeanDefinition(
        qualifier3,
        SubscriptionListOrchestrator::class,
        null,
        {
        // The cast requires the mapper registered by viewDataMapper above to be an
        // AppointmentSummaryViewDataMapper.LockError, or resolution fails with ClassCastException.
        // ChargingSummaryOrchestrator and Analytics2 come from the definitions above in this same
        // builder.
        SubscriptionListOrchestrator.createOrchestrator(
            getViewDataMapper() as AppointmentSummaryViewDataMapper.LockError,
            g(ChargingSummaryOrchestrator::class, null, null) as
                ChargingSummaryOrchestrator,
            g(Analytics2::class, null, null) as Analytics2,
            SubscriptionListView.getVin((g(Fragment::class, null, null) as Fragment).requireArguments()),
            xf0.c_2.b(this),
            UnitUtil(),
            g(SubscriptionRepository::class, null, null) as SubscriptionRepository,
            g(GetAllSubscriptionsUseCase::class, null, null) as
                GetAllSubscriptionsUseCase,
            g(SubscriptionPaymentUseCase::class, null, null) as
                SubscriptionPaymentUseCase,
            g(SubscriptionStatusUseCase::class, null, null) as SubscriptionStatusUseCase,
            g(SaveUserSelectedTimeSlotUseCase::class, null, null) as
                SaveUserSelectedTimeSlotUseCase,
            supportsPaymentProfile(),
            supportsInvoicesFlag(),
            g(GetInvoicesCountUseCase::class, null, null) as GetInvoicesCountUseCase,
            crashlyticsReporter(),
            getOrchestratorScope()
        )
    },
        kind,
        list2
    )
    val factory2 = ScopedInstanceFactory(definition2)
    context2.a().g(org.koin.core.definition.a_2.a(definition2.c(), null, context2.b()), factory2)
    ce0.a_2.a(Pair(context2.a(), factory2), BackPressHandler::class)
    // Runs last, after all three scoped definitions have been registered in this block.
    this.d().add(qualifier)
  }
  return result
}
