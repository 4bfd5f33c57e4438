/*
 * Wires the communication settings screen into Koin, scoped to each CommunicationSettingsView.
 * Several bindings read the settings type from the fragment's arguments. That type chooses the
 * analytics screen name, the analytics category and which preference fetcher the orchestrator
 * receives. The orchestrator is built from the navigation, analytics and presentable declared in
 * the same scope.
 */
package com.galrebex.settings.legal.ui.privacy.communication

import androidx.fragment.app.Fragment
import app.android.extensions.isNetworkAvailable
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenAnalytics as ErrorAnalytics
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.quavinor.ContactPreferenceLoader
import quavinor.ContactPreferenceMarketingLoader as MarketingContactPreferenceFetcher

/**
 * Scoped definitions are created on first resolution, so the order of creation follows the get()
 * calls rather than the order of this listing.
 */
fun registerBindings(viewScope: ScopeDslWrapper) {
    viewScope.declareScopedString { provideScreenName() }
    viewScope.scopeDsl.scoped<CommunicationSettingsNavigation> {
        provideBackNavigation()
    }
    viewScope.scopeDsl.scoped<CommunicationSettingsAnalytics> {
        provideAnalytics()
    }
    viewScope.declareViewModel<CommunicationSettingsContract.ViewDataMapper> {
        provideViewDataMapper()
    }
    viewScope.scopeDsl.scoped<CommunicationSettingsViewOrchestrator> {
        // bind Orchestrator::class lets the same scoped instance also be resolved as the generic
        // Orchestrator type.
        provideOrchestrator()
    } bind Orchestrator::class
}

/**
 * requireArguments throws if the fragment has no arguments, and typeFromArguments throws if the
 * type key is missing or unknown. MARKETING maps to "marketing settings" and FEEDBACK maps to
 * "feedback settings".
 */
private fun Scope.provideScreenName(): String =
    when (CommunicationSettingsView.typeFromArguments(get<Fragment>().requireArguments())) {
        CommunicationSettingsType.MARKETING -> "marketing settings"
        CommunicationSettingsType.FEEDBACK -> "feedback settings"
    }

private fun Scope.provideBackNavigation() = CommunicationSettingsNavigation(get())

/**
 * The category comes from the same arguments as the screen name, so the analytics text always
 * matches the type the screen was opened with.
 */
private fun Scope.provideAnalytics() = CommunicationSettingsAnalytics(
    screenName = getAnalyticsScreenName(),
    category = CommunicationSettingsView.typeFromArguments(get<Fragment>().requireArguments()).category,
    baseAnalytics = get()
)

private fun provideViewDataMapper() = CommunicationSettingsContract.toViewDataMapper()

private fun Scope.provideOrchestrator(): CommunicationSettingsViewOrchestrator {
    val screenArguments = CommunicationSettingsView.typeFromArguments(get<Fragment>().requireArguments())
    // The ErrorHandler is built here rather than resolved, so each orchestrator gets dialogs and
    // analytics tied to this screen's analytics name. Connectivity is passed as a lambda, so it is
    // checked when an error is handled, not when the orchestrator is built.
    return CommunicationSettingsViewOrchestrator.create(
        presentable = resolvePresentable<CommunicationSettingsContract.CommunicationSettingsPresentable>(),
        navigation = get(),
        analytics = get(),
        communicationsSettingsType = screenArguments,
        errorHandler = ErrorHandler(
            presentation = ErrorDialogs(
                context = get(),
                signInOutNavigation = get(),
                analytics = ScreenConfig(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                )
            ),
            analytics = ErrorAnalytics(getAnalyticsScreenName(), baseAnalytics = get()),
            hasNetworkConnectivity = { androidContext().isNetworkAvailable() }
        ),
        getQuaviNor = when (screenArguments) {
            // MARKETING resolves the marketing loader and FEEDBACK the general
            // ContactPreferenceLoader. Both must satisfy the ContactPreferenceFetcher type that
            // getQuaviNor expects.
            CommunicationSettingsType.MARKETING -> get<MarketingContactPreferenceFetcher>()
            CommunicationSettingsType.FEEDBACK -> get<ContactPreferenceLoader>()
        },
        setContactPreferenceConsent = get(),
        viewCoroutineScope = get()
    )
}

/**
 * Each CommunicationSettingsView gets its own scope, so these scoped objects live only as long as
 * that view's scope.
 */
fun communicationSettingsModule(): Module = module {
    scope<CommunicationSettingsView> {
        registerBindings(ScopeDslWrapper(this))
    }
}
