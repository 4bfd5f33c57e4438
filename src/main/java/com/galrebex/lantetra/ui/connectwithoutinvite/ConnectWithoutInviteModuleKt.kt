/*
 * Sets up the view-scoped bindings for ConnectWithoutInviteGuideView: screen name, navigation,
 * analytics, view data mapper and orchestrator. Analytics and the orchestrator each read the
 * option from the fragment's arguments on their own, through requireArguments, which throws if the
 * fragment has none. After that, parseOptions throws if the option is missing or unknown. The
 * analytics and navigation objects built here are the same types the orchestrator factory asks for
 * through get().
 */
package com.galrebex.lantetra.ui.connectwithoutinvite

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import app.tracking.ScreenEventTracker
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

internal fun ScopeDslWrapper.defineViewScopeBindings() {
    screenName { provideScreenName() }

    navigation { provideNavigation() }

    analytics { provideAnalytics() }

    viewDataMapper { provideViewDataMapper(it) }

    orchestrator { provideOrchestrator() }
}

/**
 * Has the same value as SCREEN_NAME_CONNECT_WITHOUT_INVITE in the analytics class.
 */
private fun ScopeDslWrapper.provideScreenName(): String = "connect without invite"

private fun Scope.provideNavigation(): ConnectWithoutInviteNavigation = ConnectWithoutInviteNavigation(
    navigation = get(),
    backNavigation = get(),
)

private fun Scope.provideAnalytics(): ConnectWithoutInviteAnalytics {
    val screenName = getAnalyticsScreenName()
    val accountLinkCreationOption = ConnectWithoutInviteGuideView.readOptionsFromArguments(
        arguments = get<Fragment>().requireArguments(),
    )

    val trackingDispatcher = get<ScreenEventTracker>()

    return ConnectWithoutInviteAnalytics(
        screenName = screenName,
        accountLinkCreationOption = accountLinkCreationOption,
        baseAnalytics = trackingDispatcher,
    )
}

/**
 * Creates a new state holder on each call. That single object serves as both the view data and the
 * presenter.
 */
private fun Scope.provideViewDataMapper(viewCoroutineScope: CoroutineScope): ConnectWithoutInviteContract.ConnectWithoutInvitePresentation = ConnectWithoutInviteContract.createConnectWithoutInvitePresentation()

private fun Scope.provideOrchestrator(): ConnectWithoutInviteOrchestrator = ConnectWithoutInviteOrchestrator.createConnectWithoutInviteOrchestrator(
    presentable = resolvePresentable(),
    navigation = get(),
    analytics = get(),
    accountLinkCreationOption = ConnectWithoutInviteGuideView.readOptionsFromArguments(
        arguments = get<Fragment>().requireArguments(),
    ),
    viewCoroutineScope = get(),
)

/**
 * These bindings are limited to the scope of the guide fragment type.
 */
fun createModule(): Module = viewScope<ConnectWithoutInviteGuideView> {
    defineViewScopeBindings()
}
