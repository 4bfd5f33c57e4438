package app.servicebooking.featureflags

import app.functiontypes.Defaults
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.servicebooking.data.featureflags.DisplayServiceBookingFeedbackConfiguration

/**
 * The Defaults that createFeedbackConfiguration builds around the remote feedback configuration.
 * Defaults declares no members, so this only holds the provider.
 */
internal class AddressSelectionNavigationImpl(
    private val serviceBookingFeedbackConfiguration: RemoteConfigurationProvider<DisplayServiceBookingFeedbackConfiguration>,
) : Defaults
