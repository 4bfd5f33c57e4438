/*
 * Sets up the Koin view scope for VisaPaymentView, registering a screen name, navigation,
 * analytics, a view data mapper and an orchestrator that all live as long as that scope does. Each
 * definition delegates to a Scope extension below that pulls its collaborators with get(), so
 * resolving the orchestrator also resolves the navigation and analytics registered beside it. The
 * VIN comes from the fragment's arguments, so the orchestrator can only be built once the scope's
 * Fragment carries them.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import flags.supportsFenriTixInvoice
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

// Registers the definitions living in the visa payment view scope.
fun registerDefinitions(viewScope: ScopeDslWrapper) {
    viewScope.screenName {
        this.defaultScreenName()
    }
    viewScope.navigation {
        createNavigation()
    }
    viewScope.analytics {
        createAnalytics()
    }
    viewScope.viewDataMapper {
        createViewDataMapper(it)
    }
    // Binding to Orchestrator lets the same instance be fetched by that general type as well as by
    // VisaPaymentViewOrchestrator.
    viewScope.orchestrator {
        createOrchestrator()
    } bind Orchestrator::class
}

internal fun Scope.defaultScreenName(): String = ""
internal fun Scope.createNavigation(): VisaPaymentNavigation = VisaPaymentNavigation(
    backNavigation = get(),
    navigation = get(),
)
internal fun Scope.createAnalytics() = VisaPaymentAnalytics(
    screenName = this.getAnalyticsScreenName(),
    baseAnalytics = this.get(),
)
/**
 * The view coroutine scope handed in by the viewDataMapper block arrives here as
 * viewCoroutineScope.
 */
internal fun Scope.createViewDataMapper(
    viewCoroutineScope: CoroutineScope,
): VisaPaymentContract.Model = VisaPaymentContract.createStateHolder()
/**
 * requireArguments throws IllegalStateException if the fragment has no arguments, so resolving
 * this definition fails rather than building an orchestrator without a VIN.
 */
internal fun Scope.createOrchestrator(): VisaPaymentViewOrchestrator {
    return VisaPaymentViewOrchestrator.create(
        presentable = resolvePresentable(),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get(),
        getPaymentOptionsCardLinksUseCase = get(),
        getAuthenticationTokenUseCase = get(),
        supportsFenriTixInvoice = supportsFenriTixInvoice(),
        vin = VisaPaymentView
            .vinFromArguments(get<Fragment>().requireArguments()),
        getFenriTixUserStateUseCase = get(),
    )
}

/**
 * Each VisaPaymentView gets its own scope instance, so these definitions are shared within one
 * screen but not across screens.
 */
internal fun visaPaymentModule(): Module = module {
    viewScope<VisaPaymentView> {
        registerDefinitions(this)
    }
}
