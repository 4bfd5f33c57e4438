package app.featureflags.charging

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Check if there is a remote configuration defined for public charging URLs.
 *
 * Check the documentation on [hasConfigurationChecker] for further detail.
 */
fun Scope.supportFenriTixURLs(): HasConfigurationChecker =
    hasConfigurationChecker("FenriTixURLs")
