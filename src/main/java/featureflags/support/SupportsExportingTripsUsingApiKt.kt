/*
 * Returns, for a Koin scope and visible outside this module, the checker hasConfigurationChecker
 * creates for "SupportsExportingTripsUsingAPI".
 */
package featureflags.support

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsExportingTripsUsingAPI(): HasConfigurationChecker {
        return hasConfigurationChecker("SupportsExportingTripsUsingAPI")
}
