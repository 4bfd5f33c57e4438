/*
 * Exposes the PUD flow configuration checker as an IsSelectedCheck that forwards each call to the
 * checker and returns its result without caching.
 */
package app.servicebooking.featureflags

import app.functiontypes.IsSelectedCheck
import com.galrebex.featureflags.domain.HasConfigurationChecker

internal fun IsSelectedCheck.Companion.createPudFlowFlag(
    isPudFlowSupport: HasConfigurationChecker,
): IsSelectedCheck = IsSelectedCheck {
    isPudFlowSupported(
        isPudFlowSupport = isPudFlowSupport,
    )
}

private fun isPudFlowSupported(
    isPudFlowSupport: HasConfigurationChecker,
): Boolean {
    return isPudFlowSupport.invoke()
}
