/*
 * Builds the Koin module for the purchase screen, with every binding in the view scope of
 * CaltaRenPurchaseFragment. Navigation and the orchestrator both read values from the fragment
 * arguments, so the fragment must carry arguments when they are resolved. The scoped formatters
 * and mappers are resolved by type through get() wherever later bindings need them. The
 * orchestrator is also bound as Orchestrator.
 */
package com.galrebex.payment.ui.caltaren

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.payment.domain.usecase.getDocumentsFunction
import com.galrebex.payment.ui.common.factory.DateFormatType
import com.galrebex.presentation.ScreenCloser
import app.payment.confirmation.ConfirmationProvider
import app.payment.confirmation.SelectPromptProvider
import confirmation.invoke
import java.util.Locale
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import payment.CorporateDetailsMapper
import payment.PurchaseStateUpdater
import payment.PurchaseUiStateMapper
import payment.invoke
import plans.planListQualifier
import app.subscription.pricing.SubscriptionOfferFormatter
import pricing.invoke
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Every binding below lives in the view scope of CaltaRenPurchaseFragment, so scoped
 * instances are shared within one screen and rebuilt for the next one.
 */
fun caltaRenPurchaseModule(): Module = viewScope<CaltaRenPurchaseFragment> {
    screenName { "" }
    navigation {
        // The previous route comes from the fragment arguments. requireArguments throws
        // IllegalStateException when the fragment was created without arguments, so resolving
        // navigation fails in that case.
        CaltaRenNavigation(
            ScreenCloser(get()),
            get(),
            CaltaRenPurchaseFragment.getPreviousRoute(get<Fragment>().requireArguments())
        )
    }
    analytics {
        CaltaRenPurchaseAnalytics(getAnalyticsScreenName(), get(), get(), get())
    }
    scoped { SelectPromptProvider() }
    scoped { SubscriptionOfferFormatter(get(), get(), DateFormatType.Exact) }
    scoped { ConfirmationProvider(get()) }
    scoped { CorporateDetailsMapper(get()) }
    // Every argument is matched by type except the second. That one uses planListQualifier to pick
    // a single qualified binding among those of the same type.
    scoped {
        PurchaseUiStateMapper(
            get(),
            get(qualifier = planListQualifier()),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    scoped { PurchaseStateUpdater(get()) }
    // The coroutine scope is supplied by whoever calls this factory and is passed straight through
    // to createDataMapper.
    viewDataMapper { coroutineScope ->
        Presentable.createDataMapper(get(), get(), coroutineScope)
    }
    orchestrator {
        // The vehicle identifier is read from the fragment arguments before other dependencies are resolved.
        val vin = CaltaRenPurchaseFragment.getVin(get<Fragment>().requireArguments())

        // The arguments are positional, so their order must match createOrchestrator. The named
        // lookups pick the V1 bindings for payment instruments and payment settings. The language
        // tag, such as en-US, is read from the default locale once, when the orchestrator is
        // built.
        CaltaRenPurchaseView.createOrchestrator(
            getViewDataMapper(),
            get(),
            get(),
            get(),
            vin,
            get(),
            get(),
            get(named("LOAD_PAYMENT_INSTRUMENTS_V1")),
            get(named("GET_VALID_PAYMENT_INSTRUMENTS_V1")),
            get(),
            get(),
            getDocumentsFunction(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(named("CONFIGURE_PAYMENT_SETTINGS_V1")),
            Locale.getDefault().toLanguageTag(),
            get()
        )
    } bind Orchestrator::class
}
