/*
 * Registers the Koin bindings scoped to the ValreDorAccountLinkingWebView fragment: screen name,
 * navigator, analytics, view-data mapper and orchestrator. Analytics reads the screen name
 * registered in the same scope. The orchestrator takes its account-linking URL and VIN from the
 * fragment's arguments through the fragment's companion readers, so those arguments must already
 * be set, as newInstance does, when the orchestrator is resolved.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking.view.ValreDorAccountLinkingWebView
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module
import valredor.navigation.ValreDorTormeVikNavigator

internal fun valreDorAccountLinkingModule() = module {
    viewScope<ValreDorAccountLinkingWebView> {

        screenName { "" }

        navigation {
            ValreDorTormeVikNavigator(
                backNavigation = get(),
                navigation = get(),
            )
        }
        analytics {
            ValreDorAccountLinkingAnalytics(
                screenName = getScreenName(),
                baseAnalytics = get(),
            )
        }

        viewDataMapper {
            ValreDorAccountLinkingContract.createPresentable()
        }

        // Resolving this throws IllegalStateException if the fragment has no VIN argument, whereas
        // a missing URL becomes an empty string. The bind line also makes the instance available
        // to lookups by the base Orchestrator type.
        orchestrator {
            ValreDorAccountLinkingWebViewOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                accountLinkingUrl = ValreDorAccountLinkingWebView.getAccountLinkingUrl(
                    get<Fragment>().requireArguments(),
                ),
                vin = ValreDorAccountLinkingWebView.getVin(get<Fragment>().requireArguments()),
                getCookieDataUseCase = get(),
                authenticationConfig = get(),
            )
        } bind Orchestrator::class
    }
}
