/*
 * Builds a Koin module scoped to OneTimePasswordScope that supplies the one-time password screen's
 * collaborators. The screen name set first feeds analytics. The navigator combines the contact,
 * scope-mapping and failure-navigation helpers. The orchestrator is created from the destination's
 * session together with other scope dependencies.
 */
package com.galrebex.auth.ui.onetimepassword

import com.galrebex.auth.ui.createNavigateToFailureViewCompose
import com.galrebex.navigation.getNavigationScopeMapper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.getContactVolvoViewScopeHelper
import di.OneTimePasswordSession
import uu.OneTimePasswordDestination
import uu.OneTimePasswordScope
import org.koin.core.module.Module

fun oneTimePasswordViewComposeModule(): Module = parchScope<OneTimePasswordScope> {
    // getFirebaseScreenName in the analytics definition below reads this value back.
    firebaseScreenName { "login enter pin" }
    navigation {
        OneTimePasswordNavigator(
            getContactVolvoViewScopeHelper(),
            getNavigationScopeMapper(),
            createNavigateToFailureViewCompose(),
            get(),
        )
    }
    analytics { OneTimePasswordAnalytics(getFirebaseScreenName(), get()) }
    viewDataMapper {
        OneTimePasswordContract.createViewDataMapper()
    }
    orchestrator {
        // The destination is resolved first so that its raw session string can be wrapped as a
        // OneTimePasswordSession. Koin resolves the surrounding get() calls by the types of the
        // parameters of create.
        val destination: OneTimePasswordDestination = get()
        OneTimePasswordOrchestrator.create(
            get(),
            get(),
            get(),
            OneTimePasswordSession(destination.session),
            get(),
            get(),
            get(),
        )
    }
}
