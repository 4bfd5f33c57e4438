/*
 * Registers the one-time-password screen's view-scoped bindings with Koin: a screen name,
 * navigator, analytics, view data mapper and orchestrator. Later bindings resolve earlier ones
 * through get(), so the analytics reads back the screen name and the orchestrator receives this
 * scope's navigator and analytics.
 */
package com.galrebex.auth.ui.onetimepassword

import androidx.fragment.app.Fragment
import com.galrebex.auth.ui.createNavigateToFailureViewUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.view
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

fun oneTimePasswordViewModule() = viewScope<OneTimePasswordView> {
    // This label is what getFirebaseScreenName() returns to the analytics binding below.
    firebaseScreenName { "login enter pin" }
    navigation {
        // The failure-view use case is created from this scope rather than resolved with get().
        OneTimePasswordNavigator(
            navigatorProvider = get(),
            navigator = get(),
            navigateToFailureView = this.createNavigateToFailureViewUseCase(),
            contactVolvoStringProvider = get()
        )
    }
    analytics {
        OneTimePasswordAnalytics(
            firebaseScreenName = getFirebaseScreenName(),
            analyticsTracker = get(),
        )
    }
    viewDataMapper {
        OneTimePasswordViewDataMapper.map(OneTimePasswordContract.Companion)
    }

    // The orchestrator also handles back presses for this view scope.
    orchestrator {
        // The session comes from the hosting fragment's arguments; requireArguments() throws if
        // the fragment was started without an arguments bundle.
        OneTimePasswordOrchestrator.create(
            view = view(),
            navigator = get(),
            analytics = get(),
            coroutineScope = viewCoroutineScope(),
            session = get<Fragment>()
                .requireArguments()
                .let(OneTimePasswordView.Companion::getSession),
            dispatcherProvider = get(),
            errorProvider = get(),
        )
    } bind BackPressHandler::class
}
