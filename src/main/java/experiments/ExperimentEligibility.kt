/*
 * Eligible only when userTarget is true and route is non-null and doesn't start with "a" in any
 * case. A null configuration is never eligible.
 */
package experiments

import com.galrebex.featureflags.experiment.ExperimentConfiguration

internal fun ExperimentConfiguration?.isEligible(): Boolean =
    this?.userTarget == true &&
        route?.startsWith("a", ignoreCase = true) == false
