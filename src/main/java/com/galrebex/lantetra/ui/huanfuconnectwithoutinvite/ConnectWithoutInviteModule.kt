/*
 * Defines a Koin module with a view scope for HuanfuConnectWithoutInviteView that supplies the
 * screen name, navigation, analytics, view data mapper and orchestrator. The orchestrator
 * definition takes navigation, analytics and the coroutine scope back out of the same scope with
 * get(). The account link creation option is read from the fragment's arguments.
 */
package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun createModule(): Module =
    module {
        viewScope<HuanfuConnectWithoutInviteView> {
            screenName { "" }
            // The two get() calls are resolved by type to the NavigationController and
            // ScreenCloser that the constructor takes.
            navigation { ConnectWithoutInviteNavigation(get(), get()) }
            // Analytics and the orchestrator each read the option from the fragment's arguments,
            // and requireArguments throws if the fragment has none.
            analytics {
                AccountLinkingAnalytics(
                    screenName = getAnalyticsScreenName(),
                    accountLinkCreationOption = HuanfuConnectWithoutInviteView.getOptions(get<Fragment>().requireArguments()),
                    baseAnalytics = get(),
                )
            }
            viewDataMapper { HuanfuConnectWithoutInviteContract.createOrchestrator() }
            // The bind makes this same instance also resolvable as Orchestrator.
            orchestrator {
                // Resolved as the visibility controller, whose show and hide the orchestrator
                // calls after a link completes or fails.
                val presentable = resolvePresentable<HuanfuConnectWithoutInviteContract.VisibilityController>()
                ConnectWithoutInviteView.createConnectWithoutInviteOrchestrator(
                    presentable = presentable,
                    navigation = get(),
                    analytics = get(),
                    accountLinkCreationOption = HuanfuConnectWithoutInviteView.getOptions(get<Fragment>().requireArguments()),
                    viewCoroutineScope = get(),
                )
            } bind Orchestrator::class
        }
    }
