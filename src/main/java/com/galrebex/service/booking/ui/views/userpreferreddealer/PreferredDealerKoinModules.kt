/*
 * Builds the Koin modules that wire the user preferred dealer screen: one for the booking-flow
 * destination scope and one for the view scope. Both scopes register the same screen name,
 * analytics and view data mapper. Each then creates its orchestrator through
 * PreferredDealerView.createViewOrchestrator, whose get() calls resolve the navigation, analytics,
 * coroutine scope and dealer provider by type. The two scopes differ in the navigation
 * implementation they build and in how the presentable is obtained.
 */
package com.galrebex.service.booking.ui.views.userpreferreddealer

import com.galrebex.navigation.destinations.servicebooking.PreferredDealerBookingFlowDestination
import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.PhoneDialer
import com.galrebex.service.booking.ui.navigation.registerNavigator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import navigation2.supportsComposeNavigation
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.module

fun parchModule(): Module = module {
    // Keyed on the booking-flow destination; here navigation is built only from a back navigation
    // and a generic navigation entry, with no phone or email helper.
    parchScope<PreferredDealerBookingFlowDestination> {
        screenName { ScreenNames.USER_PREFERRED_DEALER_SCREEN.value }
        navigation<UserPreferredDealerNavigation> {
            UserPreferredDealerNavigationImpl(
                backNavigation = get(),
                navigation = get(),
            )
        }
        analytics {
            PreferredDealerAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }
        viewDataMapper {
            // supportsComposeNavigation() returns a function that is invoked at once, so the
            // mapper gets the resulting value inside this definition.
            UserPreferredDealerContract.createUserPreferredDealerViewData(
                dealerInformationTextHelper = get(),
                formatPhoneNumberUseCase = get(),
                supportsComposeNavigation = supportsComposeNavigation()(),
            )
        }
        orchestrator {
            // Here the presentable is resolved with a plain get(), unlike the view scope.
            PreferredDealerView.createViewOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                selectedDealerUseCase = get(),
            )
        }
    }
}

fun viewModule(): Module = module {
    viewScope<UserPreferredDealerView> {
        scopeDsl.registerNavigator()
        screenName { ScreenNames.USER_PREFERRED_DEALER_SCREEN.value }
        navigation<UserPreferredDealerNavigation> {
            // Phone and email helpers are created from get() results. Dial and email requests from
            // the orchestrator therefore go through PhoneDialer and EmailNavigation, while screen
            // closing is delegated to backNavigation.
            PreferredDealerNavigator(
                backNavigation = get(),
                fragmentNavigation = get(),
                phoneNavigation = PhoneDialer.create(get()),
                emailNavigation = EmailNavigation.create(get()),
            )
        }
        analytics {
            PreferredDealerAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }
        viewDataMapper {
            UserPreferredDealerContract.createUserPreferredDealerViewData(
                dealerInformationTextHelper = get(),
                formatPhoneNumberUseCase = get(),
                supportsComposeNavigation = supportsComposeNavigation()(),
            )
        }
        orchestrator {
            // Same factory as in parchModule, but the presentable comes from resolvePresentable()
            // instead of get().
            PreferredDealerView.createViewOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                selectedDealerUseCase = get(),
            )
        }
    }
}
