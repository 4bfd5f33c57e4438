/*
 * Registers the dealer-related use cases and services as Koin factory definitions, so each
 * injection builds a new instance through the matching factory function or builder. Every
 * constructor argument is resolved by type with get(), and those dependencies must be defined in
 * other modules loaded alongside this one. GetLuxeDealerUseCase and SelectedDealerUseCase are also
 * resolved here as dependencies of other definitions. DealerBusGateway additionally needs the
 * Android context.
 */
@file:JvmName("DealerModuleKt")

package se.evtanor.vcc.servicebooking.usecase.dealer.module

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.usecase.dealer.ClearPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerBusGateway
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerCoverageAreaUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerListUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerPricingService
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerSubscription
import se.evtanor.vcc.servicebooking.usecase.DealershipPricingInfoUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.GetLuxeDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.OnDealerSelectedUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.SelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.UserPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.VerifyPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.build
import se.evtanor.vcc.servicebooking.usecase.build
import se.evtanor.vcc.servicebooking.usecase.dealer.createClearPreferredDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.createDealerBusGateway
import se.evtanor.vcc.servicebooking.usecase.dealer.createDealerListUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.createDealerPricingService
import se.evtanor.vcc.servicebooking.usecase.dealer.createDealerSubscription
import se.evtanor.vcc.servicebooking.usecase.dealer.createOnDealerSelectedUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.createSelectedDealerUseCase
import se.evtanor.vcc.servicebooking.usecase.dealer.createUserPreferredDealerUseCase

/**
 * Koin only resolves these definitions when they are requested, so a missing repository or cache
 * definition shows up as a resolution failure at injection time, not at startup.
 */
val dealerModule = module {
    // With factory, nothing is shared between injections. Any state that must survive across
    // screens lives in the injected caches and repositories.
    factory<DealerListUseCase> {
        createDealerListUseCase(
            userRepository = get(),
            dealersRepository = get(),
            getVehicleMarketUseCase = get()
        )
    }
    // The dealership pricing info (the valet appointment screens); DealerUseCase is the same use
    // case under another name.
    factory<DealershipPricingInfoUseCase> {
        DealershipPricingInfoUseCase.build(
            retailersRepository = get()
        )
    }
    // This and SelectedDealerUseCase read from whatever appointmentCreationCache the graph
    // supplies, so they see the same data only if that cache is registered as a single instance.
    factory<OnDealerSelectedUseCase> {
        OnDealerSelectedUseCase.createOnDealerSelectedUseCase(
            appointmentCreationCache = get()
        )
    }
    factory<DealerPricingService> {
        createDealerPricingService(
            dataCache = get(),
            luxeAppointmentCache = get(),
            busAdapter = get(),
            retailersRepository = get()
        )
    }
    factory<SelectedDealerUseCase> {
        SelectedDealerUseCase.createSelectedDealerUseCase(
            appointmentCreationCache = get()
        )
    }
    // androidContext() only works if the Koin start-up block set an Android context; otherwise
    // resolving this gateway fails.
    factory<DealerBusGateway> {
        DealerBusGateway.createDealerBusGateway(
            context = androidContext(),
            busAdapter = get()
        )
    }
    factory<DealerSubscription> {
        DealerSubscription.createDealerSubscription(
            userRepository = get(),
            getVehicleMarketUseCase = get()
        )
    }
    factory<UserPreferredDealerUseCase> {
        UserPreferredDealerUseCase.createUserPreferredDealerUseCase(
            userRepository = get(),
            getVehicleMarketUseCase = get()
        )
    }
    // The two definitions below also request this use case with get(), so each of them receives
    // its own new GetLuxeDealerUseCase.
    factory<GetLuxeDealerUseCase> {
        GetLuxeDealerUseCase.GetLuxeDealerUseCaseBuilder.build(
            retailersRepository = get()
        )
    }
    // market = get() is resolved purely by the parameter type the builder declares, so a
    // definition of that type must exist elsewhere.
    factory<VerifyPreferredDealerUseCase> {
        VerifyPreferredDealerUseCase.Builder.build(
            getLuxeDealerUseCase = get(),
            dsbUserRepository = get(),
            appointmentCreationCache = get(),
            market = get()
        )
    }
    // The order of definitions within the module does not matter. SelectedDealerUseCase and
    // GetLuxeDealerUseCase are looked up only when this factory runs.
    factory<DealerCoverageAreaUseCase> {
        DealerCoverageAreaUseCase.DealerCoverageAreaUseCaseBuilder.build(
            selectedDealerUseCase = get(),
            getLuxeDealerUseCase = get(),
            textPresenter = get(),
            luxeAppointmentCache = get()
        )
    }

    // Takes the same two dependencies as DealerSubscription and UserPreferredDealerUseCase.
    factory<ClearPreferredDealerUseCase> {
        ClearPreferredDealerUseCase.createClearPreferredDealerUseCase(userRepository = get(), getVehicleMarketUseCase = get())
    }
}
