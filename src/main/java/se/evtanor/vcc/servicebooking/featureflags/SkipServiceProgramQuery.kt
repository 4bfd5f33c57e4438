/*
 * Gives a suspend lambda that asks the feature flags whether SkipServiceProgram is supported, each
 * time it runs.
 */
package se.evtanor.vcc.servicebooking.featureflags

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.skipServiceProgramQuery(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SkipServiceProgram")
}
