/*
 * Registers, in a Koin view scope tied to ReSignInFragment, what that screen needs: its screen
 * name, navigation, analytics, view data mapper and an orchestrator that is also bound as
 * Orchestrator. The view type is read from the fragment's arguments, so the fragment must carry
 * arguments by the time the scope resolves them. The orchestrator takes its navigation and
 * analytics from this same scope.
 */
package com.galrebex.auth.ui.fenritix.resignin

import androidx.fragment.app.Fragment
import com.galrebex.auth.ui.authNavigator
import com.galrebex.auth.ui.common.isMFAEnabled
import com.galrebex.parch.Orchestrator
import navigators.commonNavigator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import viewdsl.coroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import viewdsl.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

public fun reSignInViewModule(): Module = module {
    viewScope<ReSignInFragment> {
        screenName {
            // requireArguments throws if the fragment has no arguments. Only DANAOS gets its own
            // screen name; SMART_CHARGING_UK and DEFAULT share the generic one.
            when (ReSignInFragment.getViewType(get<Fragment>().requireArguments())) {
                ReSignInViewType.DANAOS -> "public charging account setup verify identity"
                else -> "resign in view"
            }
        }

        navigation { ReSignInNavigation(get(), get(), get(), commonNavigator(), authNavigator()) }

        analytics {
            ReSignInAnalytics(
                getScreenName(),
                get(),
                ReSignInFragment.getViewType(get<Fragment>().requireArguments()),
            )
        }

        viewDataMapper { _ -> ReSignInViewContract.createViewDataMapper() }

        orchestrator {
            // The two authentication use cases are passed as lambdas, so they are resolved only
            // when a sign-in actually runs.
            ReSignInViewOrchestrator.create(
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = coroutineScope,
                authenticateUseCase = { get() },
                initAuthenticationUseCase = { get() },
                isMFAEnabled = { isMFAEnabled() },
                getAuthorizedUserUseCase = get(),
            )
        }.bind(Orchestrator::class)
    }
}
