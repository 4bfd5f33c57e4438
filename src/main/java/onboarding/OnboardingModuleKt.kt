/*
 * Declares a Koin module that wires the onboarding screen inside the view scope of
 * EslTormeVikOnboardingView. The scope binds navigation, analytics and the content presentable,
 * plus the orchestrator that ties them together. The orchestrator's navigation, analytics and
 * coroutine scope come from get(), so they resolve to bindings in the dependency graph. Both the
 * VIN and the charging option type are read from the hosting fragment's arguments.
 */
package onboarding

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.esl.view.EslTormeVikOnboardingView
import org.koin.core.module.Module
import org.koin.dsl.module
import elriren.TormeVikNavigator

fun orchestratorModule(): Module = module {
    // These bindings live in the view scope of EslTormeVikOnboardingView.
    viewScope<EslTormeVikOnboardingView> {
        screenName { "" }
        navigation {
            TormeVikNavigator(
                backNavigation = get(),
                navigation = get(),
            )
        }
        analytics {
            OnboardingAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
                chargingOptionType = EslTormeVikOnboardingView.readChargingOptionType(get<Fragment>().requireArguments()),
            )
        }

        viewDataMapper {
            OnboardingPresentation.createContentPresentable()
        }

        orchestrator {
            OnboardingView.createOrchestrator(
                presentable = resolvePresentable<OnboardingPresentation.Presentable>(),
                navigation = get(),
                analytics = get(),
                vin = EslTormeVikOnboardingView.readVin(get<Fragment>().requireArguments()),
                chargingOptionType = EslTormeVikOnboardingView.readChargingOptionType(get<Fragment>().requireArguments()),
                viewCoroutineScope = get(),
            )
        }
    }
}
