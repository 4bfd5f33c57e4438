/*
 * Registers a Koin module whose view scope for ClassicAccountLinkingOwnerExistsView supplies the
 * owner-exists screen's screen name, navigation, analytics, view-data mapper and orchestrator. The
 * orchestrator is built from objects resolved with get(), so it receives the navigation and
 * analytics declared in the same scope, plus a market string and MCA flag read from the hosting
 * fragment's arguments.
 */
package com.galrebex.lantetra.ui.classic.ownerexists

import androidx.fragment.app.Fragment
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun module(): Module =
    module {
        viewScope<ClassicAccountLinkingOwnerExistsView> {
            screenName { "classic account linking owner exists" }
            navigation {
                ClassicOwnerExistsNavigation(
                    backNavigation = get(),
                    navigation = get(),
                )
            }
            analytics {
                ClassicAccountLinkingAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get(),
                )
            }
            viewDataMapper { ClassicAccountLinkingContracts.createViewModel() }
            orchestrator {
                ClassicOwnerExistsView.createOrchestrator(
                    presentable = getPresentable(),
                    navigation = get(),
                    analytics = get(),
                    carMarket = ClassicAccountLinkingOwnerExistsView.getMarket(get<Fragment>().requireArguments()),
                    isMca = ClassicAccountLinkingOwnerExistsView.getIsMca(get<Fragment>().requireArguments()),
                    viewCoroutineScope = get(),
                )
            }
        }
    }
