package garage.factoryreset

import app.di7.ScopeDslWrapper
import app.di.analytics
import app.di.getAnalyticsScreenName
import app.di.navigation
import app.di.orchestrator
import app.di.screenName
import app.di.viewDataMapper
import app.di.viewScope
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind

private fun ScopeDslWrapper.registerViewScopeBeans() {
    screenName { "classic spa1 factory reset guide" }

    // get() resolves the ScreenCloser that this delegate forwards to.
    navigation { BackNavigationDelegate(get()) }
    analytics { FactoryResetGuideAnalytics(getAnalyticsScreenName(), get()) }

    viewDataMapper {
        FactoryResetGuideContract.createViewData()
    }

    orchestrator {
        // Each get() is resolved by parameter type: the delegate, the analytics and the view
        // CoroutineScope.
        FactoryResetGuideOrchestrator.createOrchestrator(get(), get(), get())
    } bind Orchestrator::class
}

fun factoryResetGuideModule() = viewScope<FactoryResetGuideClassicSpaView> {
    registerViewScopeBeans()
}
