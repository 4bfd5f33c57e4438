/*
 * Registers a Koin module that binds eleven function-type interfaces, each through a factory
 * lambda that hands its Scope and parameters to a private builder below. Each builder calls one
 * Scope extension imported from a featureflags package and passes the result to a companion-level
 * builder on the bound type. Two builders also resolve a further dependency from the same scope
 * with get. Because every binding uses factory rather than single, each injection runs its builder
 * again and reads the current scope value at that moment.
 */
package di2

import app.ui.action.ActionProvider
import featureflags.scope2.isDigitalServiceBookingEnabled
import com.galrebex.servicebooking.data.featureflags.isDisplayPriceDisclaimerAvailable
import com.galrebex.servicebooking.data.featureflags.isPreferredServiceTechnicianAvailable
import com.galrebex.servicebooking.data.featureflags.isPudFlowSupport
import com.galrebex.servicebooking.data.featureflags.serviceBookingFeedbackConfiguration
import com.galrebex.servicebooking.data.featureflags.isServiceBookingFeedbackEnabled
import com.galrebex.servicebooking.data.featureflags.getServiceBookingUnavailableConfiguration
import com.galrebex.servicebooking.data.featureflags.isServiceBookingUnavailableEnabled
import com.galrebex.servicebooking.data.featureflags.singleClickBooking
import com.galrebex.servicebooking.data.featureflags.isVolvoValetServiceBookingFlow
import com.galrebex.servicebooking.data.featureflags.supportsWebBooking
import app.servicebooking.featureflags.createFeedbackConfiguration
import app.servicebooking.featureflags.createFeedbackEnabled
import app.servicebooking.featureflags.createPreferredTechnicianFlag
import app.servicebooking.featureflags.createPriceDisclaimerFlag
import app.servicebooking.featureflags.createPudFlowFlag
import app.servicebooking.featureflags.createServiceBookingEnabled
import app.servicebooking.featureflags.createServiceBookingUnavailableFlag
import app.servicebooking.featureflags.createSingleClickBookingFlag
import app.servicebooking.featureflags.createUnavailableConfiguration
import app.servicebooking.featureflags.createValetFlowFlag
import app.servicebooking.featureflags.createWebBookingStatus
import app.functiontypes.Defaults
import app.functiontypes.EmptyHolder
import app.functiontypes.FeatureConfigProvider
import app.functiontypes.IsEditableCheck
import app.functiontypes.IsEnabledCheck
import app.functiontypes.IsLoadingCheck
import app.functiontypes.IsSelectedCheck
import app.functiontypes.IsValidCheck
import app.functiontypes.IsVisibleCheck
import app.functiontypes.NoOpHolder
import app.functiontypes.ValueProvider
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import usecases.ServiceBookingEnabledSource as AuthTokenProvider

/**
 * The module is internal, so it can only be loaded from code in the same Kotlin module. Inside
 * each lambda, this is the resolving Scope and it is the ParametersHolder supplied by the caller.
 */
internal val bookingModule: Module = module {
    // Resolving IsEnabledCheck also resolves AuthTokenProvider, so that type must be bound in the
    // same Koin graph or resolution throws.
    factory<IsEnabledCheck> { createRequestFactory(this, it) }
    factory<IsVisibleCheck> { createFeatureFlagsUseCase(this, it) }
    // ValueProvider resolution depends on an ActionProvider binding being present in the graph.
    factory<ValueProvider> { createSessionService(this, it) }
    factory<EmptyHolder> { createAccountProvider(this, it) }
    factory<IsLoadingCheck> { createVehicleRepository(this, it) }
    factory<NoOpHolder> { createBookingMapper(this, it) }
    factory<Defaults> { createBookingDataSource(this, it) }
    factory<IsEditableCheck> { createAppointmentMapper(this, it) }
    factory<FeatureConfigProvider> { createAppointmentSource(this, it) }
    factory<IsValidCheck> { createNotificationSender(this, it) }
    // Each of the eleven types is bound once; declaring a second binding for one of them here
    // would clash with the first.
    factory<IsSelectedCheck> { createLegalPolicy(this, it) }
}

/**
 * Builds the IsValidCheck from the scope's singleClickBooking value alone.
 */
private fun createNotificationSender(
    scope: Scope,
    params: ParametersHolder,
): IsValidCheck {
    return IsValidCheck.createSingleClickBookingFlag(
        scope.singleClickBooking(),
    )
}

/**
 * Wraps the scope's unavailable-configuration value, which is computed at each resolution.
 */
private fun createAppointmentSource(
    scope: Scope,
    params: ParametersHolder,
): FeatureConfigProvider {
    return FeatureConfigProvider.createUnavailableConfiguration(
        scope.getServiceBookingUnavailableConfiguration(),
    )
}

private fun createBookingDataSource(
    scope: Scope,
    params: ParametersHolder,
): Defaults {
    // Defaults is produced by the companion builder createFeedbackConfiguration on Defaults, fed
    // with the scope's feedback configuration.
    return Defaults.createFeedbackConfiguration(
        scope.serviceBookingFeedbackConfiguration(),
    )
}

private fun createVehicleRepository(
    scope: Scope,
    params: ParametersHolder,
): IsLoadingCheck {
    return IsLoadingCheck.createPreferredTechnicianFlag(
        scope.isPreferredServiceTechnicianAvailable(),
    )
}

/**
 * Combines the web-booking value with an ActionProvider taken from the scope. The order of the two
 * arguments must match the parameters of createWebBookingStatus.
 */
private fun createSessionService(
    scope: Scope,
    params: ParametersHolder,
): ValueProvider {
    return ValueProvider.createWebBookingStatus(
        scope.supportsWebBooking(),
        scope.get<ActionProvider>(),
    )
}

private fun createRequestFactory(
    scope: Scope,
    params: ParametersHolder,
): IsEnabledCheck {
    // AuthTokenProvider is an import alias for usecases.ServiceBookingEnabledSource, so get looks
    // up a binding of that type.
    return IsEnabledCheck.createServiceBookingEnabled(
        scope.isDigitalServiceBookingEnabled(),
        scope.get<AuthTokenProvider>(),
    )
}

private fun createAccountProvider(
    scope: Scope,
    params: ParametersHolder,
): EmptyHolder {
    // Resolves nothing besides the single scope value.
    return EmptyHolder.createValetFlowFlag(
        scope.isVolvoValetServiceBookingFlow(),
    )
}

private fun createBookingMapper(
    scope: Scope,
    params: ParametersHolder,
): NoOpHolder {
    // Like the other single-value builders, takes nothing from params.
    return NoOpHolder.createFeedbackEnabled(
        scope.isServiceBookingFeedbackEnabled(),
    )
}

private fun createFeatureFlagsUseCase(
    scope: Scope,
    params: ParametersHolder,
): IsVisibleCheck {
    return IsVisibleCheck.createPriceDisclaimerFlag(
        scope.isDisplayPriceDisclaimerAvailable(),
    )
}

private fun createAppointmentMapper(
    scope: Scope,
    params: ParametersHolder,
): IsEditableCheck {
    // IsEditableCheck is built from the scope's isServiceBookingUnavailableEnabled value.
    return IsEditableCheck.createServiceBookingUnavailableFlag(
        scope.isServiceBookingUnavailableEnabled(),
    )
}

private fun createLegalPolicy(
    scope: Scope,
    params: ParametersHolder,
): IsSelectedCheck {
    // IsSelectedCheck is built from the scope's isPudFlowSupport value.
    return IsSelectedCheck.createPudFlowFlag(
        scope.isPudFlowSupport(),
    )
}
