/*
 * Registers Koin factory bindings for the user use cases, so each injection builds a fresh
 * instance instead of sharing one. Constructor arguments come from get(), which resolves them from
 * other loaded modules. The two configuration-driven use cases are built from the values returned
 * by the imported configuration functions.
 */
package se.evtanor.vcc.servicebooking.usecase.user.module

import com.galrebex.featureflags.features.servicebooking.dsbUserSaveDataAvailable
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.featureflags.displayCustomerDetailsConfiguration
import se.evtanor.vcc.servicebooking.usecase.user.FormatPhoneNumberUseCase
import se.evtanor.vcc.servicebooking.usecase.user.LastUserLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.user.UserAvailableFieldsUseCase
import se.evtanor.vcc.servicebooking.usecase.user.UserEmailUseCase
import se.evtanor.vcc.servicebooking.usecase.user.UserSaveDataAvailableUseCase
import se.evtanor.vcc.servicebooking.usecase.user.build
import se.evtanor.vcc.servicebooking.usecase.user.formatPhoneNumberUseCase
import se.evtanor.vcc.servicebooking.usecase.user.userBus
import se.evtanor.vcc.servicebooking.usecase.user.userEmailUseCase

val userModule = module {
    factory {
        // The binding type is inferred from what userBus returns, and LastUserLocationUseCase is
        // passed directly rather than resolved through get().
        userBus(LastUserLocationUseCase, get())
    }
    factory<UserEmailUseCase> {
        userEmailUseCase(get(), get())
    }
    factory<FormatPhoneNumberUseCase> {
        formatPhoneNumberUseCase(get())
    }
    factory<UserSaveDataAvailableUseCase> {
        UserSaveDataAvailableUseCase.build(dsbUserSaveDataAvailable())
    }
    factory<UserAvailableFieldsUseCase> {
        UserAvailableFieldsUseCase.build(displayCustomerDetailsConfiguration())
    }
}
