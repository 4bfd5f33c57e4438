/*
 * Gives a suspend lambda reporting whether the DisplayPriceDisclaimer flag is supported; the check
 * reruns on each invocation.
 */
package se.evtanor.vcc.servicebooking.featureflags

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsDisplayPriceDisclaimer(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("DisplayPriceDisclaimer")
}
