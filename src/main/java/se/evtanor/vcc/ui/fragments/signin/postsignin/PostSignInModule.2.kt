package se.evtanor.vcc.ui.fragments.signin.postsignin

import com.galrebex.auth.ui.getNavigateToFailureViewUseCase
import com.galrebex.navigation.destinations.signin.PostSignInDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenAnalytics
import crashes.createCrashReporter
import messaging.analytics
import messaging.getAnalyticsScreenName
import messaging.getAppCoroutineScope
import messaging.navigation
import messaging.orchestrator
import messaging.parchScope
import messaging.scoped
import messaging.screenName
import messaging.viewDataMapper
import navigation2.supportsComposeNavigation
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin Module for declaring the Dependencies of the [com.galrebex.navigation.destinations.signin.PostSignInDestination]
 */
fun createModule(): Module = module {
    // Every definition below is declared inside the scope for PostSignInDestination, so each get()
    // resolves within that scope.
    parchScope<PostSignInDestination> {
        screenName { "login" }

        navigation {
            PostSignInActions.create(
                get(),
                get(),
                get(),
                getNavigateToFailureViewUseCase()
            )
        }
        scoped {
            ScreenAnalytics(
                getAnalyticsScreenName(),
                get()
            )
        }
        analytics {
            PostSignInAnalytics(
                getAnalyticsScreenName(),
                get()
            )
        }

        viewDataMapper<PostSignInContracts.PostSignInState> { PostSignInContracts.createViewDataMapper() }

        // Binding to Orchestrator lets callers resolve this instance by the Orchestrator type as
        // well as by its own type.
        orchestrator {
            // The auto sign-in flag comes from the destination resolved in this scope, so the
            // orchestrator and its navigation target share one value.
            val destination: PostSignInDestination = get()
            PostSignInLifecycleView.createViewOrchestrator(
                get(),
                get(),
                get(),
                destination.isAutoSignIn,
                createCrashReporter(),
                supportsComposeNavigation(),
                get(),
                getAppCoroutineScope()
            )
        } bind Orchestrator::class
    }
}
