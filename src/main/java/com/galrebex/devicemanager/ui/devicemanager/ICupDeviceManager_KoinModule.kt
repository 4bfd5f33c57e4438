/*
 * Wires the manage-devices screen into dependency injection, with each definition in the view
 * scope supplying one part of it: screen name, navigation, analytics, view data and presenter. The
 * presenter definition pulls the other parts back in through get() and getViewData(). The
 * connected car is read once from the fragment's arguments.
 */
package com.galrebex.devicemanager.ui.devicemanager

import android.content.Context
import androidx.fragment.app.Fragment
import app.di7.getAnalyticsScreenName
import com.galrebex.car.garage.domain.carmanagement.endOwnershipUseCase
import com.galrebex.featureflags.features.support.supportsC3EndOwnership
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorDialogAnalytics
import com.galrebex.presentation.ScreenAnalytics as ErrorAnalytics
import com.galrebex.presentation.getScreenName
import com.galrebex.presentation.volvo.ScreenAnalytics
import icupvehicles.ICupVehiclesContracts.VehicleDeviceManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind

/**
 * The device manager's scope: ICupDeviceManagerView, opened for one connected car (read from the
 * fragment's arguments), whose device manager comes from the ICup vehicles' factory.
 */
val iCupDeviceManagerKoinModule = viewScope<ICupDeviceManagerView> {
    screenName { "connected_cars_manage_devices_view" }

    navigation {
        ICupDeviceManagerNavigation(
            context = get<Context>(),
            backNavigation = get(),
            restartApplicationUseCase = get(),
        )
    }

    // Screen-level analytics; the error handler below builds its own ErrorAnalytics and
    // ErrorDialogAnalytics, so error events go through separate objects.
    analytics { ScreenAnalytics(getAnalyticsScreenName(), get()) }

    viewData { ICupDeviceManagerViewData() }

    presenter {
        // requireArguments throws IllegalStateException when the fragment has no arguments, so the
        // fragment must be opened with its car in them.
        val connectedCar = ICupDeviceManagerView.getConnectedCar(get<Fragment>().requireArguments())
        // The same connectedCar feeds the presenter and the factory's create call, so the device
        // manager targets the car this screen shows; bind also registers the presenter as an
        // Orchestrator.
        ICupDeviceManagerPresenter(
            viewData = getViewData(),
            navigation = get(),
            analytics = get(),
            errorHandler = ICupDeviceManagerErrorHandler(
                presentation = DialogErrorPresentation(get(), get(), ErrorDialogAnalytics(getScreenName(), get())),
                navigation = get(),
                analytics = ErrorAnalytics(getScreenName(), get()),
                context = androidContext(),
            ),
            connectedCar = connectedCar,
            vehicleDeviceManager = get<VehicleDeviceManagerFactory>().create(connectedCar.vehicleId),
            selectVehicle = get(),
            endOwnershipUseCase = endOwnershipUseCase(),
            supportsC3EndOwnership = supportsC3EndOwnership(),
        )
    }.bind(Orchestrator::class)
}
