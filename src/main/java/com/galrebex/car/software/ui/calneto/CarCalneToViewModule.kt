package com.galrebex.car.software.ui.calneto

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.scopeName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import mapping.AppointmentSummaryMapper
import org.koin.dsl.bind

fun carCalneToViewModule() = viewScope<CarCalneToView> {
    screenName { "carCalneToUpdate_view" }
    // Koin resolves each get() by its parameter type within this view scope.
    navigation { CarCalneToViewModel(get(), get(), get()) }
    analytics {
        CarCalneToAnalytics(
            getScreenName(),
            get(),
        )
    }
    viewDataMapper {
        AppointmentSummaryAnalytics.create(
            AppointmentSummaryMapper(),
        )
    }
    // The VIN is taken from the hosting fragment's arguments.
    orchestrator {
        // requireArguments() throws IllegalStateException when the fragment has no arguments, so
        // the VIN must be passed in them before this scope resolves.
        val extras = get<Fragment>().requireArguments()
        // Also bound as BackPressHandler, so back presses in this view are handled by this same
        // orchestrator definition.
        CarCalneToOrchestrator.create(
            vin = CarCalneToView.getVin(extras),
            analytics = presentable(),
            calneToViewModel = get(),
            carSoftwareAnalytics = get(),
            getAvailableUpdateUseCase = get(),
            otaInstallTimerProvider = get(),
            otaReminderSaver = get(),
            otaReminderStateProvider = get(),
            scopeName = scopeName,
        )
    }.bind<BackPressHandler>()
}
