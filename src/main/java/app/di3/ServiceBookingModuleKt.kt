/*
 * Registers a Koin module that binds device-state and user interfaces to implementations built by
 * service-booking factory functions. Each binding is a factory, so Koin calls the builder anew on
 * every resolution and no instance is shared. Constructor arguments come from get(), which Koin
 * resolves by the expected type from other loaded modules, so those types must be registered or
 * resolution fails at runtime. Two bindings instead take feature-flag configuration rather than
 * container dependencies.
 */
package app.di3

import app.devicestate.ActionInvoker
import app.devicestate.DataProvider
import app.devicestate.EnabledSetter
import app.devicestate.FlagProvider
import app.devicestate.FormatPhoneNumberUseCase
import app.devicestate.LocationProvider
import se.evtanor.vcc.servicebooking.usecase.user.UserEmailUseCase
import com.galrebex.servicebooking.data.featureflags.getDisplayCustomerDetailsConfiguration
import com.galrebex.servicebooking.data.usecases.user.createCustomerDetailsFieldsUseCase
import com.galrebex.servicebooking.data.usecases.user.createLastKnownLocationUseCase
import com.galrebex.servicebooking.data.usecases.user.createPhoneNumberFormatUseCase
import com.galrebex.servicebooking.data.usecases.user.createSaveServiceBookingPrefUseCase
import com.galrebex.servicebooking.data.usecases.user.createSaveUserDataUseCase
import com.galrebex.servicebooking.data.usecases.user.createUserEmailUseCase
import com.galrebex.servicebooking.data.usecases.user.createUserInfoFromProfileUseCase
import featureflags.scope2.displayInfoFromUserProfile
import org.koin.dsl.module

val servicesModule = module {
    factory<LocationProvider> {
        LocationProvider.createLastKnownLocationUseCase(
            get(),
        )
    }

    factory<UserEmailUseCase> {
        createUserEmailUseCase(
            get(),
            get(),
        )
    }

    factory<FormatPhoneNumberUseCase> {
        createPhoneNumberFormatUseCase(
            get(),
        )
    }

    factory<FlagProvider> {
        // displayInfoFromUserProfile() runs inside the factory lambda, so the flag is read again
        // for each created instance.
        FlagProvider.createUserInfoFromProfileUseCase(
            displayInfoFromUserProfile(),
        )
    }

    factory<DataProvider> {
        DataProvider.createCustomerDetailsFieldsUseCase(
            getDisplayCustomerDetailsConfiguration(),
        )
    }

    factory<ActionInvoker> {
        ActionInvoker.createSaveUserDataUseCase(
            get(),
            get(),
        )
    }

    factory<EnabledSetter> {
        EnabledSetter.createSaveServiceBookingPrefUseCase(
            get(),
        )
    }
}
