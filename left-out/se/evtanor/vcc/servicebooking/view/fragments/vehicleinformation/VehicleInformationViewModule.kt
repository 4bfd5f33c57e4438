/*
 * Builds the Koin module for the vehicle information screen, with every definition scoped to
 * VehicleInformationView. The scope gets fragment navigation, a screen name, navigation, analytics
 * and a view-data mapper. The orchestrator takes its presenter, view data and coroutine scope from
 * scope helpers and resolves the rest by type through get(). The bind makes the same orchestrator
 * instance resolvable as the scope's BackPressHandler.
 */
package se.evtanor.vcc.servicebooking.view.fragments.vehicleinformation

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.coroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

fun vehicleInformationViewModule(): Module =
    module {
        viewScope<VehicleInformationView> {
            // The fragment navigation declarations are applied on the underlying scope DSL, not
            // through a wrapper helper.
            scopeDsl.declareFragmentNavigation()

            screenName { ScreenNames.VEHICLE_INFORMATION_FRAGMENT.value }

            navigation { VehicleInformationNavigation(get(), get()) }

            // getScreenName() reads the value declared by the screenName block above, so analytics
            // are tied to this screen's name.
            analytics { VehicleAnalytics(getScreenName(), get()) }

            viewDataMapper {
                VehicleInformationMvp.createViewDataMapper(
                    get()
                )
            }

            // The orchestrator is also exposed as the scope's back press handler
            orchestrator {
                // Navigation, analytics and the four use cases are resolved by their parameter
                // types when the orchestrator is created.
                VehicleInformationOrchestrator(
                    presenter = presentable(),
                    viewDataSource = viewData(),
                    navigation = get(),
                    analytics = get(),
                    coroutineScope = coroutineScope(),
                    plateNumberUseCase = get(),
                    vehicleMileageUseCase = get(),
                    updateVehicleInformationUseCase = get(),
                    selectedDealerUseCase = get()
                )
            } bind BackPressHandler::class
        }
    }
