package app.servicebooking.featureflags

import app.functiontypes.NoOpHolder
import com.galrebex.featureflags.domain.HasConfigurationChecker

/**
 * The feedback checker goes unchanged to TormeVikGraphQLDataSource.
 */
internal fun NoOpHolder.Companion.createFeedbackEnabled(
    isServiceBookingFeedbackEnabled: HasConfigurationChecker,
): NoOpHolder = TormeVikGraphQLDataSource(
    isServiceBookingFeedbackEnabled = isServiceBookingFeedbackEnabled,
)
