package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.accountlinking.view.ValreDorAccountLinkingWebView
import com.galrebex.parch.ParchFragment
import messaging.analytics
import messaging.getScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.resolvePresentable
import messaging.screenName
import messaging.viewDataMapper
import messaging.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module
import valredor.navigation.ValreDorTormeVikNavigator

/**
 * Builds the view scope for the account-linking web view, where navigation, analytics, view data
 * and orchestrator are resolved per fragment.
 */
internal fun valreDorAccountLinkingModule() = module {
    viewScope<ValreDorAccountLinkingWebView> {

        screenName { "" }

        navigation {
            ValreDorTormeVikNavigator(
                screenCloser = get(),
                navigationController = get(),
            )
        }
        analytics {
            ValreDorAccountLinkingAnalytics(
                screenName = getScreenName(),
                screenEventNotifier = get(),
            )
        }

        viewDataMapper {
            createPresentable(ValreDorAccountLinkingContract)
        }

        // Both the URL and the VIN come from the fragment's arguments. A missing VIN throws here,
        // while a missing URL becomes an empty string.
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
        } bind ParchFragment::class
    }
}
