package com.galrebex.car.software.ui.ota.installnow

import com.galrebex.navigation.destinations.car.software.OtaInstallNowDestination
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Every binding here is declared for OtaInstallNowDestination, and the mapper and orchestrator
 * both read that destination with get().
 */
fun installNowModule(): Module = parchScope<OtaInstallNowDestination> {
    screenName {
        "start car software installation"
    }

    navigation {
        InstallNowNavigator(
            screenCloser = get(),
            navigationController = get(),
        )
    }

    analytics {
        OtaInstallAnalytics(
            screenName = getAnalyticsScreenName(),
            tracker = get(),
        )
    }

    viewDataMapper { coroutineScope ->
        InstallNowViewData.createMapper(
            vin = get<OtaInstallNowDestination>().vin,
            scope = coroutineScope,
        )
    }

    orchestrator {
        // Both the vin and updateId for the Start action come from this one destination, the same
        // one the view data mapper reads its vin from.
        val argument = get<OtaInstallNowDestination>()
        InstallNowView.createView(
            arguments = InstallNowAction.Start.Arguments(argument.vin, argument.updateId),
            presenter = get(),
            navigator = get(),
            tracker = get(),
            coroutineScope = get(),
            installOtaPort = get(),
            observeInstallationRequirements = get(),
        )
    }
}
