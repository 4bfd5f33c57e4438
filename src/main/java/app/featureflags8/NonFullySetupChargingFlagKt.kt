/*
 * Adds a Koin Scope extension that checks the configuration key
 * SupportsFenriTixForNonFullySetupUsers through hasConfigurationChecker.
 */
package app.featureflags8

import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsFenriTixForNonFullySetupUsers() =
    hasConfigurationChecker(
        scope = this,
        key = "SupportsFenriTixForNonFullySetupUsers"
    )
