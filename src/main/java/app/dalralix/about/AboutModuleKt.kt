/*
 * Declares the Koin module for the air-purification About screen. All of its definitions are
 * scoped to DalraLixAboutView. The orchestrator receives the navigation, analytics and view
 * coroutine scope from that same scope through get(), and the screen's presentable through
 * resolvePresentable().
 */
package app.dalralix.about

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope
import app.navigation.dalralix.BackNavigationDelegate
import com.galrebex.car.dalralix.domain.usecase.getDalraLixEnablersUseCase
import com.galrebex.car.dalralix.ui.about.DalraLixAboutAnalytics
import com.galrebex.car.dalralix.ui.about.DalraLixAboutContract
import com.galrebex.car.dalralix.ui.about.DalraLixAboutOrchestrator
import com.galrebex.car.dalralix.ui.about.DalraLixAboutView
import com.galrebex.car.dalralix.ui.about.createViewDataMapper
import com.galrebex.car.dalralix.ui.about.createViewOrchestrator
import com.galrebex.parch.Orchestrator
import androidx.fragment.app.Fragment
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Uses a getter, so every read of aboutModule builds a new Module instance.
 */
internal val aboutModule get() = module {
    // Everything below lives in the DalraLixAboutView scope and ends with it.
    viewScope<DalraLixAboutView> {
        declareScopedString { "air purification about view" }
        navigation {
            BackNavigationDelegate(get())
        }
        analytics {
            DalraLixAboutAnalytics(getAnalyticsScreenName(), get())
        }
        declareViewModel {
            DalraLixAboutContract.createViewDataMapper()
        }
        // The bind on this definition also registers the orchestrator under the Orchestrator type,
        // so it can be resolved by its base type.
        orchestrator {
            DalraLixAboutOrchestrator.createViewOrchestrator(
                analytics = get(),
                vin = DalraLixAboutView.getVin(get<Fragment>().requireArguments()),
                presentable = resolvePresentable(),
                navigation = get(),
                getDalraLixEnablersUseCase = getDalraLixEnablersUseCase(),
                viewCoroutineScope = get()
            )
        } bind Orchestrator::class
    }
}
