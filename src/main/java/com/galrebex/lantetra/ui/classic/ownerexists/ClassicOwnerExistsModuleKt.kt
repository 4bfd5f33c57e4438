package com.galrebex.lantetra.ui.classic.ownerexists

import androidx.fragment.app.Fragment
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import viewscope.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun ClassicOwnerExistsModule(): Module =
    module {
        // Everything in this block is scoped to the fragment's view, so each new view gets its own
        // navigation, analytics and orchestrator.
        viewScope<ClassicAccountLinkingOwnerExistsFragment> {
            screenName { "classic account linking owner exists" }
            navigation {
                ClassicOwnerExistsNavigation(
                    backNavigation = get(),
                    navigation = get(),
                )
            }
            analytics {
                ClassicAccountLinkingAnalytics(
                    screenNameTaxonomy = getAnalyticsScreenName(),
                    screenEventTracker = get(),
                )
            }
            // The view data mapper is shared with the other classic account linking screens.
            viewDataMapper { ClassicAccountLinkingContracts.createViewDataMapper() }
            orchestrator {
                // Market and MCA flag come from the fragment's arguments; requireArguments()
                // throws if the fragment was created without an arguments bundle.
                ClassicOwnerExistsView.createOrchestrator(
                    presentable = presentable(),
                    navigation = get(),
                    analytics = get(),
                    carMarket = ClassicAccountLinkingOwnerExistsFragment.getMarket(get<Fragment>().requireArguments()),
                    isMca = ClassicAccountLinkingOwnerExistsFragment.getIsMca(get<Fragment>().requireArguments()),
                    viewCoroutineScope = get(),
                )
            }
        }
    }
