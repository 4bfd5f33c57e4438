/*
 * Declares the dependency-injection scope for the account-linking guide view. It registers the
 * navigator, the analytics tracker, the view data mapper and the orchestrator. The analytics
 * tracker and the orchestrator both read their settings from the hosting fragment's arguments.
 */
package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

fun createModule() = viewScope<VolvoUXOwnerAccountLinkingGuideView> {
    screenName { "" }
    navigation {
        // The arguments are named because the navigator's constructor takes navigation first and
        // backNavigation second.
        OwnerAccountLinkingNavigator(backNavigation = get(), navigation = get())
    }
    analytics {
        // requireArguments throws if the fragment was created without arguments, so this
        // definition and the orchestrator's need the creation option to be present.
        OwnerAccountLinkingAnalytics(
            getAnalyticsScreenName(),
            get(),
            VolvoUXOwnerAccountLinkingGuideView.readCreationOption(get<Fragment>().requireArguments()),
        )
    }
    viewDataMapper {
        OwnerAccountLinkingGuideContract.createStore()
    }
    orchestrator {
        // Each get() call here resolves its parameter's declared type from the Koin scope.
        OwnerAccountLinkingScreen.createOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            carHasOwnerSet = VolvoUXOwnerAccountLinkingGuideView.readHasOwnerSet(get<Fragment>().requireArguments()),
            getAuthorizedUserUseCase = get(),
            accountLinkCreationOption = VolvoUXOwnerAccountLinkingGuideView.readCreationOption(get<Fragment>().requireArguments()),
            viewCoroutineScope = get(),
        )
    }.bind<Orchestrator>()
}
