/*
 * Builds the EmptyHolder by handing the valet flow configuration checker directly to
 * AccountLinkingOrchestrator as its only argument.
 */
package app.servicebooking.featureflags

import app.functiontypes.EmptyHolder
import com.galrebex.featureflags.domain.HasConfigurationChecker

internal fun EmptyHolder.Companion.createValetFlowFlag(
    isVolvoValetServiceBookingFlow: HasConfigurationChecker,
): EmptyHolder = AccountLinkingOrchestrator(
    isVolvoValetServiceBookingFlow = isVolvoValetServiceBookingFlow,
)
