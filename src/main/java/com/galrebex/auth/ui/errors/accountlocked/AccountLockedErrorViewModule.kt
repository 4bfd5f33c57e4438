/*
 * Koin module for the account-locked error view's scope. It registers the screen name, navigation,
 * analytics, view-data mapper and orchestrator, and the later entries resolve what the earlier
 * ones provide.
 */
package com.galrebex.auth.ui.errors.accountlocked

import com.galrebex.auth.domain.url.getResetAuthenticationPasswordUrlUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

internal fun accountLockedErrorViewModule() =
    viewScope<AccountLockedErrorView> {
        firebaseScreenName {
            "login error account locked"
        }

        navigation { AccountLockedErrorNavigation(get(), get()) }

        // Analytics receive the screen name registered just above in this same scope.
        analytics { AccountLockedErrorAnalytics(getFirebaseScreenName(), get()) }

        viewDataMapper {
            AccountLockedErrorContract.createViewDataMapper()
        }

        // The orchestrator is also bound as BackPressHandler so that back presses routed through
        // that type reach it.
        orchestrator {
            // The get() calls are resolved by the parameter types that create expects; the view
            // coroutine scope and the reset-password URL supplier are passed in explicitly.
            AccountLockedErrorOrchestrator.create(
                get(),
                get(),
                viewCoroutineScope(),
                getResetAuthenticationPasswordUrlUseCase(),
                get()
            )
        } bind BackPressHandler::class
    }
