/*
 * Registers the OTA switch-car screen's Koin definitions in two scopes, one keyed by its
 * navigation destination and one by its fragment. Both scopes wire the same navigation, analytics,
 * view data mapper and orchestrator. They differ only in where the vin comes from and in how the
 * presentable is resolved.
 */
package com.galrebex.car.software.ui.ota.switchcar

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.navigation.destinations.car.software.OtaSwitchCarDestination
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import navigation2.supportsComposeNavigation
import org.koin.dsl.module

fun otaSwitchCarModule() = module {
    parchScope<OtaSwitchCarDestination> {
        screenName { "" }

        // The third argument is the result of supportsComposeNavigation(), and the other three are
        // resolved by type from the scope.
        navigation { OtaSwitchCarNavigation(get(), get(), supportsComposeNavigation(), get()) }

        analytics { OtaSwitchCarAnalytics(getAnalyticsScreenName(), get()) }

        viewDataMapper { OtaSwitchCarContract.createViewDataMapper() }

        orchestrator {
            // The vin comes from the destination held in this scope, so each destination instance
            // gets an orchestrator for its own car.
            OtaSwitchCarView.create(
                get<OtaSwitchCarDestination>().vin,
                get(),
                get(),
                get(),
                get(),
                getCarInformationUseCase(),
                get(),
                get(),
                get(),
            )
        }
    }
    // The same screen as a fragment (the tabs screen's fragment registry builds it), its car from the fragment's arguments.
    viewScope<OtaSwitchCarFragment> {
        screenName { "" }
        navigation { OtaSwitchCarNavigation(get(), get(), supportsComposeNavigation(), get()) }
        analytics { OtaSwitchCarAnalytics(getAnalyticsScreenName(), get()) }
        viewDataMapper { OtaSwitchCarContract.createViewDataMapper() }
        orchestrator {
            // The vin is read from the fragment's arguments, and requireArguments() throws if none
            // are set. presentable() takes the place of the second get() used in the destination
            // scope.
            OtaSwitchCarView.create(
                OtaSwitchCarFragment.vinFrom(get<Fragment>().requireArguments()),
                presentable(), get(), get(), get(), getCarInformationUseCase(), get(), get(), get(),
            )
        }
    }
}
