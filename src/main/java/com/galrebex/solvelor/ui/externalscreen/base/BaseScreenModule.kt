/*
 * Registers the external screen's dependencies in a Koin scope tied to ExternalBaseActivity, so
 * they live as long as that activity's scope. Later declarations resolve earlier ones with get(),
 * building up to the orchestrator.
 */
package com.galrebex.solvelor.ui.externalscreen.base

import androidx.appcompat.app.AppCompatActivity
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import solvelor.externalscreen.ExternalScreenAnalytics
import solvelor.externalscreen.ScreenBackNavigation
import se.evtanor.vcc.R
import org.koin.dsl.bind
import org.koin.dsl.module

fun defineScreenBeans(scope: ScopeDslWrapper) {
    scope.declareScopedString { "" }
    scope.scopeDsl.scoped {
        // Fragments are placed in R.id.container_view, the same id that the activity gives its
        // FragmentContainerView.
        AndroidScreenHelper.create(activity = get<AppCompatActivity>(), containerId = R.id.container_view)
    }
    scope.scopeDsl.scoped { ScreenCloser.create(androidHelper = get()) }
    scope.declareViewModel { ViewDataContracts.createViewData() }
    scope.scopeDsl.scoped {
        ExternalScreenAnalytics(screenName = getAnalyticsScreenName(), baseAnalytics = get())
    }
    scope.scopeDsl.scoped {
        ScreenBackNavigation(get())
    }
    scope.scopeDsl.scoped {
        // Because of bind, a request for Orchestrator returns this same scoped instance.
        BaseOrchestrator.createOrchestrator(
            analytics = get(),
            navigation = get(),
            coroutineScope = get()
        )
    } bind Orchestrator::class
}

val module = module {
    scope<ExternalBaseActivity> {
        defineScreenBeans(ScopeDslWrapper(this))
    }
}
