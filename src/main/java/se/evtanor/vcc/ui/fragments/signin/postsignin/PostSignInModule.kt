package se.evtanor.vcc.ui.fragments.signin.postsignin

import androidx.fragment.app.Fragment
import com.galrebex.auth.ui.FailureViewRegistry
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenAnalytics
import app.crashes.CrashReporterProvider
import messaging.analytics
import messaging.findViewHost
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.scoped
import messaging.screenName
import messaging.viewDataMapper
import messaging.viewScope
import navigation.supportsComposeNavigation
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin module whose bindings live in the PostSignInView view scope.
 */
fun module(): Module = module {
    viewScope<PostSignInView> {
        screenName { "login" }

        navigation<PostSignInActions> {
            createPostSignInNavigator(
                default = PostSignInActions.Default,
                screenCloser = get(),
                androidScreenHelper = get(),
                navigator = get(),
                defaultFailureViewRouteFactory = FailureViewRegistry.getNavigateToFailureViewUseCase(this)
            )
        }

        // Scoped, so the view scope shares one ScreenAnalytics instance.
        scoped { ScreenAnalytics(getAnalyticsScreenName(), get()) }
        analytics {
            PostSignInAnalytics(
                getAnalyticsScreenName(),
                get()
            )
        }
        viewDataMapper {
            createPostSignInState(PostSignInContracts)
        }

        orchestrator {
            // requireArguments throws if the fragment was created without arguments. isAutoSignIn
            // is read from them once, when the orchestrator is created. The bind lets the
            // orchestrator be resolved as Orchestrator too.
            createViewOrchestrator(
                default = PostSignInLifecycleView.Default,
                actions = get(),
                analytics = get(),
                signInUseCase = get(),
                isAutoSignIn = PostSignInView.isAutoSignIn(get<Fragment>().requireArguments()),
                crashReporter = CrashReporterProvider.createCrashReporter(),
                supportsComposeNavigation = supportsComposeNavigation(this),
                coroutineScope = get(),
                viewHost = findViewHost(this)
            )
        } bind Orchestrator::class
    }
}
