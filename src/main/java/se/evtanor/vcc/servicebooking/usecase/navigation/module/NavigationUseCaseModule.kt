/*
 * Registers Koin factory bindings for the navigation interactor, next-screen check, vehicle market
 * lookup, navigation use case and navigation action, each built by its create function. Every bare
 * get() is resolved by Koin from that function's parameter type, so each needed type must be bound
 * in a loaded module.
 */
package se.evtanor.vcc.servicebooking.usecase.navigation.module

import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.usecase.navigation.NavigationAction
import se.evtanor.vcc.servicebooking.usecase.navigation.NavigationInteractor
import se.evtanor.vcc.servicebooking.usecase.navigation.NavigationUseCase
import se.evtanor.vcc.servicebooking.usecase.navigation.ShouldOpenNextScreenUseCase
import se.evtanor.vcc.servicebooking.usecase.navigation.create
import se.evtanor.vcc.servicebooking.usecase.vehicle.createGetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.usecase.navigation.createNavigationAction
import se.evtanor.vcc.servicebooking.usecase.navigation.createNavigationInteractor
import se.evtanor.vcc.servicebooking.usecase.navigation.createShouldOpenNextScreenUseCase
import com.galrebex.service.booking.ui.navigation.autonavi.DrivenNavigation

/**
 * A factory builds a new instance on every injection, so callers never share one.
 */
val navigationUseCaseModule = module {
    // The explicit type argument makes Koin look up the DrivenNavigation binding.
    factory<NavigationInteractor> { createNavigationInteractor(get<DrivenNavigation>()) }
    factory<ShouldOpenNextScreenUseCase> {
        createShouldOpenNextScreenUseCase(get(), get())
    }
    factory<GetVehicleMarketUseCase> { GetVehicleMarketUseCase.createGetVehicleMarketUseCase(get()) }
    factory<NavigationUseCase> { NavigationUseCase.create(get(), get()) }
    factory<NavigationAction> { NavigationAction.createNavigationAction(get()) }
}
