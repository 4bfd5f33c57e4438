/*
 * Builds a Koin module whose scope, tied to the consent details destination, declares navigation,
 * analytics, the view model and the orchestrator for the read-more screen. The view model is built
 * by a creator registered under a type qualifier. A provider fetches it from the view-model store
 * and exposes the held object under each contract interface. The orchestrator receives the view
 * model only through its DataSink side, together with the read-more text use case and a coroutine
 * scope.
 */
package com.galrebex.marketing.consent.ui.readmore

import com.galrebex.marketing.consent.usecase.loadMarketingConsentReadMoreTextUseCase
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentDetailsDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.scopeDslOwner as wrapScopeDsl

fun marketingConsentReadMoreModule(): Module {
    // The declarations are written against ScopeDslOwner so that the same block can run on the
    // wrapped Koin scope DSL further down.
    val declareScope: ScopeDslOwner.() -> Unit = {
        screenName { "marketing communication read more" }

        scopeDsl.scoped {
            ReadMoreNavigation(
                backNavigation = get(),
                navigation = get(),
                webBrowserNavigation = get(),
            )
        }

        scopeDsl.scoped {
            ReadMoreAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        val viewDataMapper: Scope.(CoroutineScope) -> ReadMoreContract.ReadMoreViewModel = {
            ReadMoreContract.create()
        }
        val viewModelQualifier = TypeQualifier(ReadMoreContract.ReadMoreViewModel::class)
        scopeDsl.factory<HolderViewModel<ReadMoreContract.ReadMoreViewModel>>(
            qualifier = viewModelQualifier,
            definition = ReadMoreViewModelCreator(viewModelQualifier, viewDataMapper),
        )
        // The held view model is exposed under each of its contract interfaces
        scopeDsl.factory<Any>(definition = ReadMoreViewModelProvider(viewModelQualifier)) binds
            ReadMoreContract.ReadMoreViewModel::class.supertypes
                .map { it.classifier as KClass<*> }
                .toTypedArray()

        scopeDsl.scoped {
            // The presentable is cast to DataSink, so resolution throws ClassCastException if it
            // does not implement that interface; the instance is also bound as Orchestrator.
            ReadMoreView.create(
                resolvePresentable() as ReadMoreContract.DataSink,
                get<ReadMoreNavigation>(),
                get<ReadMoreAnalytics>(),
                loadMarketingConsentReadMoreTextUseCase(),
                get<CoroutineScope>(),
            )
        } bind Orchestrator::class
    }

    return module {
        // The scope is keyed by the destination type
        scope<MarketingConsentDetailsDestination> {
            declareScope(wrapScopeDsl(this))
        }
    }
}
