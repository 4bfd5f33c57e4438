/*
 * Declares two Koin modules that wire the same post-sign-in collaborators. module() ties them to
 * the PostSignInView scope and createModule() to the PostSignInDestination scope. Both register a
 * screen name, a navigator, two analytics objects, a view-data mapper and an orchestrator. They
 * differ mainly in where isAutoSignIn comes from, either the fragment's arguments or the
 * destination object. They also differ in whether arguments are passed by name or by position.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenAnalytics
import app.crashes.CrashReporterProvider
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import navigation2.supportsComposeNavigation
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.auth.ui.getNavigateToFailureViewUseCase
import com.galrebex.navigation.destinations.signin.PostSignInDestination
import app.di7.getAppCoroutineScope
import com.galrebex.parch.dependencyinjection.parchScope

fun module(): Module = module {
    viewScope<PostSignInView> {
        screenName { "login" }

        navigation<PostSignInActions> {
            PostSignInActions.createPostSignInNavigator(
                backNavigation = get(),
                androidHelper = get(),
                navigation = get(),
                navigateToFailureViewUseCase = getNavigateToFailureViewUseCase()
            )
        }

        scoped { ScreenAnalytics(getAnalyticsScreenName(), get()) }
        analytics {
            PostSignInAnalytics(
                getAnalyticsScreenName(),
                get()
            )
        }
        viewDataMapper {
            PostSignInContracts.createPostSignInState()
        }

        // The bind makes the orchestrator resolvable as Orchestrator as well as by its own type.
        orchestrator {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // this scope must be created with a Fragment that has an arguments bundle.
            PostSignInLifecycleView.createPostSignInViewOrchestrator(
                navigation = get(),
                analytics = get(),
                postSignInUseCase = get(),
                isAutoSignIn = PostSignInView.isAutoSignIn(get<Fragment>().requireArguments()),
                crashReporter = CrashReporterProvider.createCrashReporter(),
                supportsComposeNavigation = supportsComposeNavigation(),
                viewCoroutineScope = get(),
                applicationCoroutineScope = getAppCoroutineScope()
            )
        } bind Orchestrator::class
    }
}

/**
 * Koin Module for declaring the Dependencies of the [com.galrebex.navigation.destinations.signin.PostSignInDestination]
 */
fun createModule(): Module = module {
    parchScope<PostSignInDestination> {
        screenName { "login" }

        navigation {
            // The arguments are positional, and each get() is resolved by the type of its slot.
            // The order must therefore stay backNavigation, androidHelper, navigation, then the
            // failure use case, as named in module().
            PostSignInActions.createPostSignInNavigator(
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

        viewDataMapper<PostSignInContracts.PostSignInState> { PostSignInContracts.createPostSignInState() }

        orchestrator {
            // The destination resolved from this scope supplies isAutoSignIn, which replaces the
            // fragment-argument lookup used in module().
            val destination: PostSignInDestination = get()
            // The positional order matches the named call in module(): navigation, analytics,
            // postSignInUseCase, isAutoSignIn, crashReporter, supportsComposeNavigation,
            // viewCoroutineScope, applicationCoroutineScope.
            PostSignInLifecycleView.createPostSignInViewOrchestrator(
                get(),
                get(),
                get(),
                destination.isAutoSignIn,
                CrashReporterProvider.createCrashReporter(),
                supportsComposeNavigation(),
                get(),
                getAppCoroutineScope()
            )
        } bind Orchestrator::class
    }
}
