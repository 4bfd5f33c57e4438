/*
 * Defines the fragment's Koin view scope, registering the screen name, navigation, analytics,
 * presentable and orchestrator. The orchestrator is built from the other scoped entries plus the
 * market and MCA values read from the fragment's arguments. It is also bound to the generic
 * Orchestrator type.
 */
package com.galrebex.lantetra.ui.classic.preparepairing

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind

fun createModule(): Module =
    viewScope<ClassicAccountLinkingConnectAppGuideFragment> {
        screenName {
            "classic account linking connect app guide"
        }
        navigation {
            ClassicAccountLinkingConnectAppGuideNavigation(get(), get())
        }
        analytics {
            // The screen name given here is replaced by the constant each tracking call in the
            // analytics class sets.
            ClassicAccountLinkingConnectAppGuideAnalytics(getAnalyticsScreenName(), get())
        }
        viewDataMapper { ClassicAccountLinkingConnectAppGuideContract.createPresentable() }
        orchestrator {
            ClassicAccountLinkingConnectAppGuideOrchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                carMarket = ClassicAccountLinkingConnectAppGuideFragment.getMarket(get<Fragment>().requireArguments()),
                isMca = ClassicAccountLinkingConnectAppGuideFragment.getIsMca(get<Fragment>().requireArguments()),
                viewCoroutineScope = get(),
            )
        } bind Orchestrator::class
    }
