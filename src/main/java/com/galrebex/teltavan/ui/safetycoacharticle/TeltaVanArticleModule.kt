package com.galrebex.teltavan.ui.safetycoacharticle

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import app.teltavan.ui.TeltaVanStateMapper
import statemapper.createStateMapper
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
