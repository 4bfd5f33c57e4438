package app.support.featureflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Reads "CyteVik", which is a different key from the "Feedback" flag below.
 */
fun Scope.supportsCyteVik(): HasConfigurationChecker =
    hasConfigurationChecker(key = "CyteVik")
