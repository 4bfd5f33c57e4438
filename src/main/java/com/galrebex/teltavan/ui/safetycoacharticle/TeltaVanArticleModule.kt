package com.galrebex.teltavan.ui.safetycoacharticle

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import app.teltavan.ui.TeltaVanStateMapper
import statemapper.createStateMapper
import viewscope.analytics
import viewscope.getAnalyticsScreenName
import viewscope.navigation
import viewscope.orchestrator
import viewscope.resolvePresentable
import viewscope.scoped
import viewscope.screenName
import viewscope.viewDataMapper
import viewscope.viewScope

internal fun createModule() =
    viewScope<TeltaVanArticleView> {
        screenName { "Safety coach article" }
        analytics {
            TeltaVanArticleAnalyticsScreen(
                name = getAnalyticsScreenName(),
                screenEventTracker = get()
            )
        }
        // requireArguments throws IllegalStateException if the fragment has no arguments. The
        // start destination is read from them once, when this scoped mapper is first resolved.
        scoped {
            TeltaVanStateMapper.createStateMapper(
                startFlowDestination = TeltaVanArticleView.getStartFlowDestination(get<Fragment>().requireArguments())
            )
        }
        viewDataMapper { coroutineScope ->
            TeltaVanArticleContract.createViewDataMapper(get(), coroutineScope)
        }
        navigation {
            BackNavigationWrapper(
                backPressedHandler = get()
            )
        }
        // The orchestrator is also bound to Orchestrator, so it resolves by that type as well.
        orchestrator {
            TeltaVanArticleOrchestrator.createTeltaVanArticleOrchestrator(
                vin = TeltaVanArticleView.getVin(get<Fragment>().requireArguments())?.let { Vin(it) },
                articleId = TeltaVanArticleView.getArticleId(get<Fragment>().requireArguments()),
                partnerId = TeltaVanArticleView.getPartnerId(get<Fragment>().requireArguments()),
                presentable = resolvePresentable(),
                screenCloser = get(),
                partnerConsentUseCase = get(),
                coroutineScope = get(),
            )
        } bind Orchestrator::class
    }
