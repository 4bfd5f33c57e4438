/*
 * Registers, inside a PostSignInScope, the factories that build the post sign-in screen's parts:
 * screen name, navigation, screen-view tracking, analytics, view-data mapper and orchestrator.
 * Each block is a lambda handed to the scope builder, and the get() calls inside it pull
 * dependencies from that scope. The screen name declared here is read back by
 * getFirebaseScreenName() for both tracking and analytics.
 */
package se.evtanor.vcc.ui.fragments.signin.postsignin

import com.galrebex.auth.ui.createNavigateToFailureViewCompose
import com.galrebex.auth.ui.common.getSignInErrorAnalyticsMapper
import com.galrebex.featureflags.features.navigation.createSupportsComposeNavigationJob
import com.galrebex.navigation.navigationScopeMapper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getMarketConfirmationTermsRepository
import com.galrebex.parch.dependencyinjection.getWebOrderActionRepository
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.ScreenViewTracker
import com.galrebex.presentation.createContactVolvoViewScopeHelper

import se.evtanor.vcc.crashlytics.CrashlyticsHelper

import signin.PostSignInScope
import persistence.SessionStore

/**
 * Declares the post sign-in compose screen module.
 */
val postSignInComposeScreenModule = parchScope<PostSignInScope> {
    // "login" is the single name shared by the tracker and the analytics below, so changing it
    // changes both.
    firebaseScreenName { "login" }

    navigation {
        // Here this is the scope receiver, so the failure-view and compose-navigation helpers are
        // created against the same scope.
        val postSignInNavigation = PostSignInNavigation.create(
            createContactVolvoViewScopeHelper(),
            get(),
            navigationScopeMapper(),
            createNavigateToFailureViewCompose(scope = this),
            createSupportsComposeNavigationJob(this),
        )
        // The block's last expression is its result, so this value is what the navigation entry
        // provides.
        postSignInNavigation
    }

    scoped { ScreenViewTracker(getFirebaseScreenName(), get()) }
    analytics { PostSignInAnalytics(getFirebaseScreenName(), get(), getSignInErrorAnalyticsMapper()) }

    viewDataMapper<PostSignInContract.ViewDataMapper> {
        PostSignInContract.createViewDataMapper()
    }

    orchestrator {
        // Resolved before the other dependencies
        val sessionStore = get<SessionStore>()
        // Each of the four bare get() calls takes its type from the matching create parameter, so
        // each needs a binding visible in this scope.
        PostSignInOrchestrator.create(
            get(),
            get(),
            get(),
            get(),
            sessionStore.getAccountDataStorePicker(),
            CrashlyticsHelper.getShared(),
            getWebOrderActionRepository(),
            getMarketConfirmationTermsRepository(),
        )
    }
}
