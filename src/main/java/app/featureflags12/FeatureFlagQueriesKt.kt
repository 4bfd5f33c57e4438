/*
 * Adds a Koin Scope property that returns the configuration checker for the key
 * "SupportsTspAccountVehicleFetchOptimisation".
 */
package app.featureflags12

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

public val Scope.supportsTspAccountVehicleFetchOptimisation:
    HasConfigurationChecker
    get() = hasConfigurationChecker("SupportsTspAccountVehicleFetchOptimisation")
