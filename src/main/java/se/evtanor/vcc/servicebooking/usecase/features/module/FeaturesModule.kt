/*
 * Registers a Koin module that supplies the service booking feature use cases, each made by its
 * `build` function from the current result of one feature-flag function. Every binding is a
 * factory, so Koin calls the flag function and `build` again on each injection instead of keeping
 * one shared instance. A consumer therefore sees the flag value that holds when it resolves the
 * use case. The module must be loaded into a Koin application before any of these types can be
 * injected.
 */
package se.evtanor.vcc.servicebooking.usecase.features.module

import com.galrebex.featureflags.features.servicebooking.dsbShowDealerSelectionOptionUnderSupportConfig as displayInfoFromUserProfileConfiguration
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.featureflags.isServiceBookingFeedbackEnabled as displayServiceBookingFeedback
import se.evtanor.vcc.servicebooking.featureflags.isServiceBookingAvailable
import se.evtanor.vcc.servicebooking.featureflags.isPreferredServiceTechnicianAvailable as preferredServiceTechnician
import se.evtanor.vcc.servicebooking.featureflags.isDisplayPriceDisclaimerAvailable as priceDisclaimer
import se.evtanor.vcc.servicebooking.featureflags.serviceBookingFeedbackConfiguration as serviceBookingFeedbackEmail
import se.evtanor.vcc.servicebooking.featureflags.isServiceBookingUnavailableEnabled as serviceBookingUnavailable
import se.evtanor.vcc.servicebooking.featureflags.getServiceBookingUnavailableConfiguration as serviceBookingUnavailableConfiguration
import se.evtanor.vcc.servicebooking.featureflags.singleClickBooking
import se.evtanor.vcc.servicebooking.featureflags.skipServiceProgramQuery
import se.evtanor.vcc.servicebooking.featureflags.isVolvoValetServiceBookingFlow as volvoValetServiceBookingFlow
import se.evtanor.vcc.servicebooking.featureflags.supportsWebBooking as webBooking
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.usecase.features.BookingCreationFeedbackEmailUseCase
import se.evtanor.vcc.servicebooking.usecase.features.BookingCreationFeedbackEnabledUseCase
import se.evtanor.vcc.servicebooking.usecase.features.DigitalServiceBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.features.DisplayPriceDisclaimerUseCase
import se.evtanor.vcc.servicebooking.usecase.features.PstAvailableUseCase
import se.evtanor.vcc.servicebooking.usecase.features.ServiceBookingUnavailableConfiguration
import se.evtanor.vcc.servicebooking.usecase.features.ServiceBookingUnavailableUseCase
import se.evtanor.vcc.servicebooking.usecase.features.ShowDealerSelectionOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.features.SingleClickBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.features.SkipServiceProgramUseCase
import se.evtanor.vcc.servicebooking.usecase.features.ValetFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.features.WebBookingFlagUseCase
import se.evtanor.vcc.servicebooking.usecase.features.build

/**
 * Koin keys each binding by the type that its factory returns, and each use case type is
 * registered once here.
 */
public val featuresModule: Module = module {
    // This is the only factory with a dependency. It resolves a Feature from the same Koin graph,
    // so injection fails with a resolution error unless some loaded module binds Feature.
    factory { DigitalServiceBookingUseCase.build(isServiceBookingAvailable(), get<Feature>()) }
    // The alias hides the source: this reads dsbShowDealerSelectionOptionUnderSupportConfig.
    factory { ShowDealerSelectionOptionUseCase.build(displayInfoFromUserProfileConfiguration()) }
    factory { DisplayPriceDisclaimerUseCase.build(priceDisclaimer()) }
    factory { WebBookingFlagUseCase.build(webBooking()) }
    factory { ValetFlowUseCase.build(volvoValetServiceBookingFlow()) }
    factory { SkipServiceProgramUseCase.build(skipServiceProgramQuery()) }
    factory { PstAvailableUseCase.build(preferredServiceTechnician()) }
    factory { BookingCreationFeedbackEnabledUseCase.build(displayServiceBookingFeedback()) }
    factory { BookingCreationFeedbackEmailUseCase.build(serviceBookingFeedbackEmail()) }
    factory { ServiceBookingUnavailableUseCase.build(serviceBookingUnavailable()) }
    // Unavailability comes from two separate flag functions. The configuration is bound as its own
    // type, so a consumer can inject it without the use case above.
    factory { ServiceBookingUnavailableConfiguration.build(serviceBookingUnavailableConfiguration()) }
    factory { SingleClickBookingUseCase.build(singleClickBooking()) }
}
