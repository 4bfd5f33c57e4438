/*
 * Registers the access-tags screen's objects in a Koin scope tied to PrivorioAccessTagsFragment.
 * Each fragment scope gets its own navigation, analytics, bindings and orchestrator.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.privorio.domain.usecase.addAccessTagUseCase
import com.galrebex.privorio.domain.usecase.scanAccessTagSubscriptionUseCase
import app.di7.ScopeDslWrapper
import app.di7.declareScoped
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun ScopeDslWrapper.declarePrivorioAccessTagsScope() {
    declareScopedString { "privorio access tags" }

    declareScoped {
        // Wraps whichever ScreenCloser the scope resolves as the back navigation.
        PrivorioAccessTagsNavigation(
            backNavigation = get()
        )
    }

    declareScoped {
        // The screen name comes from the scope rather than a literal here.
        ScanAccessTagAnalytics(
            getAnalyticsScreenName(),
            get()
        )
    }

    declareViewModel {
        PrivorioAccessTagsContract.createBindings()
    }

    // Arguments follow createOrchestrator's order: presentable, navigation, analytics, id, scan
    // use case, add use case, then the coroutine scope. The get() calls resolve by type.
    // requireArguments throws if the fragment has no arguments, and a missing id becomes an empty
    // string. The bind call also exposes the orchestrator as an Orchestrator.
    declareScoped<PrivorioAccessTagsOrchestrator> {
        PrivorioAccessTagsOrchestrator.createOrchestrator(
            resolvePresentable<PrivorioAccessTagsContract.Presentable>(),
            get(),
            get(),
            PrivorioAccessTagsFragment.getPrivorioId(get<Fragment>().requireArguments()),
            scanAccessTagSubscriptionUseCase(),
            addAccessTagUseCase(),
            get(),
        )
    }.bind(Orchestrator::class)
}

/**
 * This is a getter, so every read builds a new Module.
 */
val accessTagsModule: Module
    get() = module {
        scope<PrivorioAccessTagsFragment> {
            ScopeDslWrapper(this).declarePrivorioAccessTagsScope()
        }
    }
