/*
 * Gives a suspend lambda reporting whether this booking flow's feature flag is supported, checked
 * anew per invocation.
 */
package se.evtanor.vcc.servicebooking.featureflags

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.isVolvoValetServiceBookingFlow(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("VolvoValetServiceBookingFlow")
}
