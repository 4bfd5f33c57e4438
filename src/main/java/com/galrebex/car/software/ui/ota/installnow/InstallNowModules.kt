/*
 * Builds a Koin module scoped to OtaInstallNowDestination that wires the install-now screen: a
 * fixed screen name, a navigator, analytics, a view data mapper and the view orchestrator, with
 * most pieces pulling their collaborators from Koin by type.
 */
package com.galrebex.car.software.ui.ota.installnow

import com.galrebex.car.software.ui.ota.installnow.OtaInstallNowView.Companion.OtaInstallNowViewArguments
import com.galrebex.navigation.destinations.car.software.OtaInstallNowDestination
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun installNowModule(): Module = parchScope<OtaInstallNowDestination> {
    screenName {
        "start car software installation"
    }

    navigation {
        InstallNowNavigator(
            backNavigation = get(),
            navigation = get(),
        )
    }

    analytics {
        OtaInstallAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }

    // The mapper reads only the vin from the destination, not the softwareId, and is handed the
    // coroutine scope that the viewDataMapper block supplies.
    viewDataMapper { coroutineScope ->
        InstallNowContract.Defaults.toViewDataMapper(
            vin = get<OtaInstallNowDestination>().vin,
            coroutineScope = coroutineScope,
        )
    }

    orchestrator {
        // Both the vin and softwareId come from this one destination, the same
        // one the view data mapper reads its vin from.
        val argument = get<OtaInstallNowDestination>()
        // Apart from args, every collaborator is resolved by type with get(), so each one needs a
        // Koin definition that this scope can reach, or building the view fails.
        InstallNowView.Defaults.createView(
            args = OtaInstallNowViewArguments(argument.vin, argument.softwareId),
            presentable = get(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            installOtaUpdateNow = get(),
            getOtaInstallationRequirements = get(),
        )
    }
}
