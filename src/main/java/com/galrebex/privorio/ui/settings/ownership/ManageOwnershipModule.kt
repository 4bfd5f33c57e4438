package com.galrebex.privorio.ui.settings.ownership

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.privorio.domain.usecase.getAccessTagsUseCase
import com.galrebex.privorio.domain.usecase.removeAccessTagUseCase
import com.galrebex.privorio.domain.usecase.unpairPrivorioUseCase
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.privorio.flags.supportsPrivorioAccessTags
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.dsl.bind
import app.tracking.ScreenEventTracker

// Definitions scoped to the manage ownership screen
fun ownershipModule() = viewScope<PrivorioManageOwnershipFragment> {
    screenName { "privorio manage ownership" }
    // The orchestrator below asks for OwnershipNavigation and PrivorioManageOwnershipAnalytics by
    // these concrete types, so these blocks must keep building exactly them.
    navigation {
        OwnershipNavigation(
            get<ScreenCloser>(),
            get<NavigationController>(),
        )
    }
    analytics {
        PrivorioManageOwnershipAnalytics(
            getAnalyticsScreenName(),
            get<ScreenEventTracker>(),
        )
    }
    viewDataMapper { coroutineScope -> PrivorioManageOwnershipContract.createViewDataMapper(coroutineScope) }
    // The bind makes this definition resolvable as Orchestrator as well as by its own type.
    orchestrator {
        // requireArguments() throws if the fragment was opened without arguments, so the privorio
        // id and the access-tag flag must always be put in its bundle.
        ManageOwnershipView.createManageOwnershipView(
            resolvePresentable(),
            get<OwnershipNavigation>(),
            get<PrivorioManageOwnershipAnalytics>(),
            PrivorioManageOwnershipFragment.getPrivorioId(get<Fragment>().requireArguments()),
            PrivorioManageOwnershipFragment.getShowAccessTagSection(get<Fragment>().requireArguments()),
            get<GetCurrentUserUseCase>(),
            unpairPrivorioUseCase(),
            supportsPrivorioAccessTags(),
            getAccessTagsUseCase(),
            removeAccessTagUseCase(),
            get<CoroutineScope>(),
        )
    } bind Orchestrator::class
}
