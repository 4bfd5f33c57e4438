package app.servicebooking.featureflags

import app.functiontypes.NoOpHolder
import com.galrebex.featureflags.domain.HasConfigurationChecker

/**
 * The NoOpHolder that createFeedbackEnabled builds around the feedback checker. NoOpHolder declares
 * no members, so this only holds the checker.
 */
internal class TormeVikGraphQLDataSource(
    private val isServiceBookingFeedbackEnabled: HasConfigurationChecker,
) : NoOpHolder
