/*
 * Creates the Defaults for the feedback configuration by passing the remote configuration provider
 * unchanged as the only argument to AddressSelectionNavigationImpl.
 */
package app.servicebooking.featureflags

import app.functiontypes.Defaults
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.servicebooking.data.featureflags.DisplayServiceBookingFeedbackConfiguration

internal fun Defaults.Companion.createFeedbackConfiguration(
    serviceBookingFeedbackConfiguration: RemoteConfigurationProvider<DisplayServiceBookingFeedbackConfiguration>,
): Defaults = AddressSelectionNavigationImpl(
    serviceBookingFeedbackConfiguration = serviceBookingFeedbackConfiguration,
)
