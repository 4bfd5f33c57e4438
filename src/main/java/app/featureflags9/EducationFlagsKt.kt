/*
 * Koin scope helper returning the configuration checker that the scope builds for the name
 * Education.
 */
package app.featureflags9

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsEducationUseCase(): HasConfigurationChecker =
    this.hasConfigurationChecker("Education")
