package se.evtanor.vcc.servicebooking.usecase.luxe.module

import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.usecase.luxe.AppointmentSummaryViewDataMapper
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.CarCommands
import se.evtanor.vcc.servicebooking.usecase.luxe.ContactDriverByPhoneUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.ContactDriverBySmsUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DeliveryLocationWithinDeliveryFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.GetLuxeBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.PickUpLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.SaveLuxeDeliveryLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.SaveUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.SkipValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.SubmitValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.ValetBookingGateway
import se.evtanor.vcc.servicebooking.usecase.luxe.build
import se.evtanor.vcc.servicebooking.usecase.luxe.buildAppointmentSummaryViewDataMapper
import se.evtanor.vcc.servicebooking.usecase.luxe.buildAuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.buildCarCommands
import se.evtanor.vcc.servicebooking.usecase.luxe.buildContactDriverBySmsUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.buildDeliveryLocationWithinDeliveryFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.buildGetLuxeBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.buildPickUpLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.buildSaveLuxeDeliveryLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.buildSaveUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.buildSkipValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.buildSubmitValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.buildValetBookingGateway
import se.evtanor.vcc.servicebooking.usecase.user.UserEmailUseCase

/**
 * Every binding is a factory, so each injection builds a fresh instance and no state is shared
 * between consumers. Each bare get() takes its type from the matching parameter of the build
 * function, so a definition for that type must be registered somewhere, or resolution fails at
 * runtime when this use case is first requested, not at startup.
 */
val luxeModule = module {

    factory<AuthenticateUserOnLuxeUseCase>{
        // The typed locals pin which definitions are resolved for these two arguments. The unnamed
        // get() calls follow the build function's parameter types, so changing a parameter type
        // there needs a matching binding.
        val dsbUserRepository: DsbUserRepository = get()
        val userEmailUseCase: UserEmailUseCase = get()
        buildAuthenticateUserOnLuxeUseCase(
            get(),
            userEmailUseCase,
            dsbUserRepository,
            get(),
            get(),
        )
    }

    factory<ContactDriverByPhoneUseCase>{
        // This uses the extension imported as plain `build`, unlike the other companions, which
        // use type-specific build names. Renaming either import changes which function this call
        // resolves to.
        ContactDriverByPhoneUseCase.build(
            get(),
            get()
        )
    }

    factory<ContactDriverBySmsUseCase>{
        ContactDriverBySmsUseCase.buildContactDriverBySmsUseCase(
            get(),
            get()
        )
    }

    factory<ValetBookingGateway> {
        buildValetBookingGateway(
            get(),
            get()
        )
    }

    factory<GetLuxeBookingUseCase> {
        GetLuxeBookingUseCase.buildGetLuxeBookingUseCase(
            get()
        )
    }

    factory<CarCommands> {
        CarCommands.buildCarCommands(
            get()
        )
    }

    factory<SaveUserSelectedTimeSlotUseCase> {
        SaveUserSelectedTimeSlotUseCase.buildSaveUserSelectedTimeSlotUseCase(
            get()
        )
    }

    factory<PickUpLocationUseCase> {
        PickUpLocationUseCase.buildPickUpLocationUseCase(
            get()
        )
    }

    factory<SaveLuxeDeliveryLocationUseCase> {
        SaveLuxeDeliveryLocationUseCase.buildSaveLuxeDeliveryLocationUseCase(
            get()
        )
    }

    factory<SkipValetFeedbackUseCase> {
        buildSkipValetFeedbackUseCase(
            get(),
            get()
        )
    }

    factory<SubmitValetFeedbackUseCase> {
        buildSubmitValetFeedbackUseCase(
            get(),
            get()
        )
    }

    factory<DeliveryLocationWithinDeliveryFlowUseCase> {
        DeliveryLocationWithinDeliveryFlowUseCase.buildDeliveryLocationWithinDeliveryFlowUseCase(
            get(),
            get()
        )
    }

    factory<AppointmentSummaryViewDataMapper> {
        AppointmentSummaryViewDataMapper.buildAppointmentSummaryViewDataMapper(
            get()
        )
    }
}
