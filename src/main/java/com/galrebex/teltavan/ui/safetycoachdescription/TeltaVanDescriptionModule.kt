/*
 * Registers the description screen's object graph twice. One scope is keyed by the navigation
 * destination and takes the vin and start-flow tag from that destination object. The other is
 * keyed by the fragment and reads both from its arguments. Each scope registers a screen name,
 * analytics, a mapper, a view data mapper, navigation and an orchestrator, pulling collaborators
 * with get(). The two scopes must be kept in step when dependencies change.
 */
package com.galrebex.teltavan.ui.safetycoachdescription

import androidx.fragment.app.Fragment
import app.di7.resolvePresentable
import com.galrebex.navigation.destinations.teltavan.TeltaVanDescriptionDestination
import app.teltavan.mapper.DescriptionMapper
import app.teltavan.mapper.createMapper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun teltaVanDescriptionModule() =
    parchScope<TeltaVanDescriptionDestination> {
        screenName { "Safety coach PDP" }
        // Analytics reads back the screen name registered on the line above through
        // getScreenName().
        analytics { TeltaVanAnalytics(getScreenName(), get()) }
        scoped { DescriptionMapper.createMapper() }
        // The block receives a coroutine scope and hands it, with a resolved mapper, to
        // createViewDataMapper, which wraps both in TeltaVanDescriptionViewDataMapper.
        viewDataMapper { coroutineScope ->
            TeltaVanDescriptionContract.createViewDataMapper(get(), coroutineScope)
        }
        navigation {
            // The destination carries the start-flow tag that popToStartFlow and every forward
            // destination later reuse.
            val destination = get<TeltaVanDescriptionDestination>()
            TeltaVanDescriptionNavigation(get(), get(), destination.startFlowDestination)
        }

        orchestrator {
            // Here the vin comes straight from the destination, unlike the fragment scope, which
            // parses it from the arguments.
            TeltaVanDescriptionOrchestrator.createOrchestrator(
                vin = this.get<TeltaVanDescriptionDestination>().vin,
                presentable = get(),
                navigation = get(),
                analytics = get(),
                getTeltaVanDescriptionUseCase = get(),
                putTeltaVanConsentUseCase = get(),
                coroutineScope = get()
            )
        }
    }

/**
 * The same screen hosted by [TeltaVanDescriptionView]: its vin and start-flow tag come from the
 * fragment arguments that newInstance writes.
 */
internal fun provideTeltaVanDescriptionModule() =
    viewScope<TeltaVanDescriptionView> {
        screenName { "Safety coach PDP" }
        analytics { TeltaVanAnalytics(getScreenName(), get()) }
        scoped { DescriptionMapper.createMapper() }
        viewDataMapper { coroutineScope ->
            TeltaVanDescriptionContract.createViewDataMapper(get(), coroutineScope)
        }
        navigation {
            TeltaVanDescriptionNavigation(
                get(),
                get(),
                TeltaVanDescriptionView.startFlowDestinationFrom(get<Fragment>().requireArguments()),
            )
        }
        orchestrator {
            // Unlike the destination scope, presentable comes from resolvePresentable() rather
            // than a plain get().
            TeltaVanDescriptionOrchestrator.createOrchestrator(
                vin = TeltaVanDescriptionView.vinFrom(get<Fragment>().requireArguments()),
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                getTeltaVanDescriptionUseCase = get(),
                putTeltaVanConsentUseCase = get(),
                coroutineScope = get()
            )
        }
    }
