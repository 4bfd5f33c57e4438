package fenritix.profile

import androidx.fragment.app.Fragment
import app.di7.analytics
import app.di7.declareScopedString
import app.di7.declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.navigation
import app.di7.orchestrator
import app.di7.resolvePresentable
import app.di7.viewScope
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun createModule() = module {
    // "View Scope" is a scope where all View Components are defined
    viewScope<FenriTixProfileView> {
        declareScopedString { "" }
        navigation { ScreenNavigation(get(), get()) }
        analytics {
            FenriTixAnalytics(
                getAnalyticsScreenName(),
                get()
            )
        }
        declareViewModel {
            ProfileContract.DEFAULT.createViewData(
                vin = FenriTixProfileView.vinFromArguments(get<Fragment>().requireArguments())
            )
        }
        orchestrator {
            ScreenOrchestrator.createScreenOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get()
            )
        }.bind<Orchestrator>()
    }
}
