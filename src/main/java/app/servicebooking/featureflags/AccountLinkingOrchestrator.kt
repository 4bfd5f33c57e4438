package app.servicebooking.featureflags

import app.functiontypes.EmptyHolder
import com.galrebex.featureflags.domain.HasConfigurationChecker

/**
 * The EmptyHolder that createValetFlowFlag builds around the valet flow checker. EmptyHolder
 * declares no members, so this only holds the checker.
 */
internal class AccountLinkingOrchestrator(
    private val isVolvoValetServiceBookingFlow: HasConfigurationChecker,
) : EmptyHolder
