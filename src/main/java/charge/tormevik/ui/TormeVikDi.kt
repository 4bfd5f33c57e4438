/*
 * Registers, inside the view scope of TormeVikGuidanceFragment, the objects one guidance screen
 * needs. Several bindings re-read the page from the fragment's arguments, so they all agree on the
 * page that fragment was created with.
 */
package charge.tormevik.ui

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.ui.tormevik.guidance.TormeVikGuidancePage
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper
import app.di7.declareScoped
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun ScopeDslWrapper.declareDependencies() {
    // A scoped string keyed on the page: both history pages yield the same text, while the two
    // info pages differ.
    declareScopedString {
        return@declareScopedString when (TormeVikGuidanceFragment.pageFromArguments(get<Fragment>().requireArguments())) {
            TormeVikGuidancePage.INFO -> "charge optimisation info"
            TormeVikGuidancePage.HISTORY -> "smart charging history info"
            TormeVikGuidancePage.INFO_OVO_UK -> "charging optimisation info"
            TormeVikGuidancePage.HISTORY_OVO_UK -> "smart charging history info"
        }
    }
    declareScoped {
        // Each get() resolves by constructor parameter type: a ScreenCloser, a
        // WebBrowserNavigation and an EmailNavigation.
        TormeVikNavigation(
            get(),
            get(),
            get()
        )
    }
    declareScoped {
        TormeVikAnalytics(
            getAnalyticsScreenName(),
            get(),
            TormeVikGuidanceFragment.pageFromArguments(get<Fragment>().requireArguments()),
            when (TormeVikGuidanceFragment.pageFromArguments(get<Fragment>().requireArguments())) {
                TormeVikGuidancePage.INFO -> "nordpool"
                TormeVikGuidancePage.HISTORY -> "nordpool"
                TormeVikGuidancePage.INFO_OVO_UK -> "ovo"
                TormeVikGuidancePage.HISTORY_OVO_UK -> "ovo"
            }
        )
    }
    declareViewModel {
        TormeVikContracts.createViewModel()
    }
    // The explicit type registers the binding as TormeVikOrchestrator, and bind adds Orchestrator
    // as a second type for the same instance.
    declareScoped<TormeVikOrchestrator> {
        TormeVikOrchestrator.createOrchestrator(
            resolvePresentable(),
            get(),
            get(),
            TormeVikGuidanceFragment.pageFromArguments(get<Fragment>().requireArguments()),
            get()
        )
    } bind Orchestrator::class
}

fun tormeVikGuidanceModule(): Module = module {
    viewScope<TormeVikGuidanceFragment> {
        declareDependencies()
    }
}
