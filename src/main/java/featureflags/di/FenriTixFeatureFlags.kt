/*
 * Adds a Koin Scope extension that returns a checker for the "SupportsFenriTixStartAndStop"
 * configuration key.
 */
package featureflags.di

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.getSupportsFenriTixStartAndStop(): HasConfigurationChecker =
    hasConfigurationChecker(this, "SupportsFenriTixStartAndStop")
