/*
 * Registers, in a Koin scope for CarCalneToView, that view's screen name, navigation, analytics,
 * view data mapper and orchestrator. Analytics reads the screen name back through getScreenName(),
 * and the orchestrator is built from the fragment arguments plus get() lookups, then also bound as
 * BackPressHandler.
 */
package com.galrebex.car.software.ui.calneto

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.ui.utils.RelativeTimeFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind

fun carCalneToViewModule() = viewScope<CarCalneToView> {
    // This string is what getScreenName() returns in the analytics block below.
    screenName { "carCalneToUpdate_view" }
    navigation { CarCalneToNavigation(get(), get()) }
    analytics {
        CarCalneToAnalytics(
            getScreenName(),
            get(),
        )
    }
    // RelativeTimeFormatter takes androidContext(), so Koin must have an Android context
    // registered or resolving this definition fails.
    viewDataMapper { coroutineScope ->
        CarCalneToViewDataMapper(
            RelativeTimeFormatter(androidContext()),
            coroutineScope,
        )
    }
    // The VIN is taken from the hosting fragment's arguments.
    orchestrator {
        // requireArguments() throws IllegalStateException when the fragment has no arguments, so
        // the fragment must carry a bundle that CarCalneToView.getVin can read.
        val extras = get<Fragment>().requireArguments()
        // Apart from vin and presentable, every dependency comes from get(); bind lets lookups for
        // BackPressHandler return this same orchestrator.
        CarCalneToViewOrchestrator.create(
            vin = Vin(CarCalneToView.getVin(extras)),
            presentable = presentable(),
            navigation = get(),
            analytics = get(),
            getOtaInstallTimer = get(),
            saveOtaReminderShown = get(),
            getIsOtaReminderShown = get(),
            getOtaSwInfoStateFlow = get(),
            cancelOtaInstallation = get(),
            getOtaSoftwareStatusUseCase = get(),
            viewCoroutineScope = get(),
        )
    }.bind<BackPressHandler>()
}
