package app.featureflags.mapping

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Checker for the "SupportsFenriTixTaiwanV2" remote configuration flag.
 */
fun Scope.supportsFenriTixTaiwanV2(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsPublicChargingTaiwanV2")
