/*
 * Builds a Koin module scoped to PostSignInView that wires the screen's navigation, error mapper,
 * analytics, view-data mapper and orchestrator. The screen name is registered first because the
 * error mapper and analytics factories read it back through getFirebaseScreenName(), so both
 * report under the same label. Bare get() calls are resolved by type within this view scope. The
 * orchestrator also receives a flag read from the hosting fragment's arguments.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

import androidx.fragment.app.Fragment
import com.galrebex.auth.ui.common.getSignInErrorAnalyticsMapper
import com.galrebex.auth.ui.createNavigateToFailureViewUseCase
import com.galrebex.featureflags.features.navigation.createSupportsComposeNavigationJob3
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getBackPressHandler
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getToolbarManager
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.ContactVolvoErrorMapper
import org.koin.core.module.Module
import se.evtanor.vcc.crashlytics.getCrashLogger

fun postSignInViewModule(): Module = viewScope<PostSignInView> {

    // This value is what getFirebaseScreenName() returns in the error mapper and analytics
    // factories below.
    firebaseScreenName { "login" }

    navigation {
        // The three get() arguments come from the Koin scope by parameter type, while the
        // failure-view use case and the compose-navigation check are built by their own factory
        // functions.
        PostSignInViewNavigation.create(
            get(),
            get(),
            get(),
            createNavigateToFailureViewUseCase(),
            createSupportsComposeNavigationJob3()
        )
    }

    scoped { ContactVolvoErrorMapper(getFirebaseScreenName(), get()) }

    analytics {
        PostSignInViewAnalytics(getFirebaseScreenName(), get(), getSignInErrorAnalyticsMapper())
    }

    viewDataMapper { PostSignInViewData.createMapper() }

    // Registered through the orchestrator DSL, which also binds it as an orchestrator
    orchestrator {
        // requireArguments() throws IllegalStateException when the fragment has no arguments
        // bundle, so the view must be created with one for this factory to succeed.
        PostSignInViewOrchestrator.create(
            get(),
            get(),
            get(),
            get(),
            PostSignInView.isAutoSignIn(get<Fragment>().requireArguments()),
            getCrashLogger(),
            getBackPressHandler(),
            getToolbarManager()
        )
    }
}
