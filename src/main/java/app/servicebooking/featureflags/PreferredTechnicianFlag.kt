/*
 * Wraps a configuration checker as an IsLoadingCheck. Its lambda calls the checker on each
 * evaluation, so the result follows the checker's current answer rather than a value captured when
 * the check was created.
 */
package app.servicebooking.featureflags

import app.functiontypes.IsLoadingCheck
import com.galrebex.featureflags.domain.HasConfigurationChecker

internal fun IsLoadingCheck.Companion.createPreferredTechnicianFlag(
    isPreferredServiceTechnicianAvailable: HasConfigurationChecker,
): IsLoadingCheck = IsLoadingCheck {
    isPreferredTechnicianAvailable(
        isPreferredServiceTechnicianAvailable = isPreferredServiceTechnicianAvailable,
    )
}

private fun isPreferredTechnicianAvailable(
    isPreferredServiceTechnicianAvailable: HasConfigurationChecker,
): Boolean {
    return isPreferredServiceTechnicianAvailable.invoke()
}
