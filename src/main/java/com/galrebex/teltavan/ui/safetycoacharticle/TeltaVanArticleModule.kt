/*
 * Builds the dependency graph for the safety coach article screen's view scope: a screen name used
 * by the analytics screen, a state mapper set up with a start destination, a view data mapper,
 * back navigation and the orchestrator. The start destination, VIN, article id and partner id all
 * come from the fragment's arguments through requireArguments, so the fragment must have arguments
 * when these definitions are resolved.
 */
package com.galrebex.teltavan.ui.safetycoacharticle

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import app.teltavan.ui.TeltaVanStateMapper
import app.teltavan.ui.createStateMapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

internal fun provideTeltaVanArticleModule() =
    viewScope<TeltaVanArticleView> {
        screenName { "Safety coach article" }
        analytics {
            TeltaVanArticleAnalyticsScreen(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }
        scoped {
            // The start destination is chosen by TeltaVanArticleView from the fragment arguments,
            // not by this module.
            TeltaVanStateMapper.createStateMapper(
                startFlowDestination = TeltaVanArticleView.getStartFlowDestination(get<Fragment>().requireArguments())
            )
        }
        viewDataMapper { coroutineScope ->
            TeltaVanArticleContract.createViewDataMapper(get(), coroutineScope)
        }
        navigation {
            BackNavigationWrapper(
                backNavigation = get()
            )
        }
        orchestrator {
            // The VIN argument is optional: when it is absent, vin is null and no Vin is built.
            // The article id and partner id are passed on as read. The bind makes this
            // orchestrator resolvable as Orchestrator as well as by its own type.
            TeltaVanArticleOrchestrator.create(
                vin = TeltaVanArticleView.getVin(get<Fragment>().requireArguments())?.let { Vin(it) },
                teltaVanArticleId = TeltaVanArticleView.getArticleId(get<Fragment>().requireArguments()),
                partnerId = TeltaVanArticleView.getPartnerId(get<Fragment>().requireArguments()),
                presentable = resolvePresentable(),
                navigation = get(),
                getTeltaVanDataPrivacyUseCase = get(),
                coroutineScope = get(),
            )
        } bind Orchestrator::class
    }
