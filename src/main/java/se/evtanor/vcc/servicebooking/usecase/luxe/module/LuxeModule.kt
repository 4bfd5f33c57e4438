package se.evtanor.vcc.servicebooking.usecase.luxe.module

import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.usecase.FetchLuxeBookingDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchLuxeBookingDetailsUseCaseImpl
import se.evtanor.vcc.servicebooking.usecase.SkipValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.SkipValetFeedbackUseCaseImpl
import se.evtanor.vcc.servicebooking.usecase.SubmitValetFeedbackUseCase
import se.evtanor.vcc.servicebooking.usecase.SubmitValetFeedbackUseCaseImpl
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCaseImpl
import se.evtanor.vcc.servicebooking.usecase.luxe.ContactDriverByPhoneUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.ContactDriverBySmsUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DeliveryLocationWithinDeliveryFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.GetLuxeBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.PickUpLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.SaveLuxeDeliveryLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.build
import se.evtanor.vcc.servicebooking.usecase.luxe.buildContactDriverBySmsUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.buildDeliveryLocationWithinDeliveryFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.buildGetLuxeBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.buildPickUpLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.buildSaveLuxeDeliveryLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.user.UserEmailUseCase

/**
 * Every binding is a factory, so each injection builds a fresh instance and no state is shared
 * between consumers. Each bare get() takes its type from the matching parameter of the build
 * function or constructor, so a definition for that type must be registered somewhere, or resolution fails at
 * runtime when this use case is first requested, not at startup.
 */
val luxeModule = module {

    factory<AuthenticateUserOnLuxeUseCase>{
        // The typed locals pin which definitions are resolved for these two arguments. The unnamed
        // get() calls follow the constructor's parameter types, so changing a parameter type
        // there needs a matching binding.
        val dsbUserRepository: DsbUserRepository = get()
        val userEmailUseCase: UserEmailUseCase = get()
        AuthenticateUserOnLuxeUseCaseImpl(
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

    factory<FetchLuxeBookingDetailsUseCase> {
        FetchLuxeBookingDetailsUseCaseImpl(
            get(),
            get()
        )
    }

    factory<GetLuxeBookingUseCase> {
        GetLuxeBookingUseCase.buildGetLuxeBookingUseCase(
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
        SkipValetFeedbackUseCaseImpl(
            get(),
            get()
        )
    }

    factory<SubmitValetFeedbackUseCase> {
        SubmitValetFeedbackUseCaseImpl(
            get(),
            get()
        )
    }

    factory<DeliveryLocationWithinDeliveryFlowUseCase> {
        DeliveryLocationWithinDeliveryFlowUseCase.buildDeliveryLocationWithinDeliveryFlowUseCase(
            get()
        )
    }
}
