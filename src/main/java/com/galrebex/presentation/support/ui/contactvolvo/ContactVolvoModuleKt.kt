/*
 * Registers, in a Koin view scope tied to ContactVolvoView, everything that screen needs: its
 * screen name, navigation, analytics, a presentation mapper, an orchestrator and an email builder.
 * Most collaborators are resolved from the container with get(), so they must already be
 * registered in the scope or in a parent module. The orchestrator ties the pieces together,
 * receiving navigation and analytics along with feature-flag values and the vin and country code
 * taken from the fragment's arguments.
 */
package com.galrebex.presentation.support.ui.contactvolvo

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import com.galrebex.support.domain.usecase.getMarketUseCase
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.android.extensions.isNetworkAvailable
import app.featureflags7.supportsDanaos
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import app.support.featureflags.getShowSMSContactButtonConfiguration as getShowSmsContactButtonConfiguration
import app.support.featureflags.supportsCustomerCareChat as getSupportsCustomerCareChat
import app.support.featureflags.supportsWhatsappChat as getSupportsWhatsappChat

internal val module = module {
    viewScope<ContactVolvoView> {
        screenName {
            "contact volvo"
        }

        // All six navigation targets are resolved from the container, so a missing registration
        // for any of them fails when this is created.
        navigation {
            ContactVolvoNavigation(
                backNavigation = get(),
                phoneNavigation = get(),
                emailNavigation = get(),
                navigation = get(),
                webBrowserNavigation = get(),
                smsNavigation = get(),
            )
        }

        // Combines the analytics screen name with the shared base analytics.
        analytics {
            ContactVolvoAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }

        // The coroutine scope supplied by viewDataMapper is passed on, so createPresentation's
        // work is tied to that scope.
        viewDataMapper<ContactVolvoPresentation> { coroutineScope ->
            createPresentation(
                coroutineScope = coroutineScope,
            )
        }

        // bind also registers this instance under Orchestrator, so it can be looked up by that
        // type as well as its own.
        orchestrator {
            // The error handler is built here instead of resolved, and its connectivity check is a
            // lambda, so network state is read each time it is invoked. requireArguments() throws
            // if the fragment has no arguments.
            ContactVolvoOrchestrator.createContactVolvoOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                errorHandler = ErrorHandler(
                    presentation = ErrorDialogs(
                        context = get(),
                        signInOutNavigation = get(),
                        analytics = ScreenConfig(getAnalyticsScreenName(), get())
                    ),
                    analytics = ScreenAnalytics(getAnalyticsScreenName(), get()),
                    hasNetworkConnectivity = {
                        androidContext().isNetworkAvailable()
                    }
                ),
                resourceMapper = get(),
                contactInfoProvider = get(),
                isCbvUseCase = get(),
                supportsDanaos = supportsDanaos(),
                getFenriTixEligibilityStateUseCase = get(),
                getMarketIdUseCase = getMarketUseCase(),
                getSmsConfiguration = getShowSmsContactButtonConfiguration(),
                supportCustomerCareChat = getSupportsCustomerCareChat(),
                supportWhatsappChat = getSupportsWhatsappChat(),
                coroutineScope = get(),
                vin = ContactVolvoView.getVin(get<Fragment>().requireArguments()),
                countryCode = ContactVolvoView.getCountryCode(get<Fragment>().requireArguments())
            )
        } bind Orchestrator::class

        // getOrNull lets the builder be created even when no user or vehicle provider is
        // registered; those two are then null.
        scoped {
            // Reads the vin from the same fragment arguments as the orchestrator, so both see the
            // same vehicle.
            ContactVolvoEmailBuilder(
                context = androidContext(),
                vin = ContactVolvoView.getVin(get<Fragment>().requireArguments()),
                userProvider = getOrNull(),
                vehicleProvider = getOrNull()
            )
        }
    }
}
