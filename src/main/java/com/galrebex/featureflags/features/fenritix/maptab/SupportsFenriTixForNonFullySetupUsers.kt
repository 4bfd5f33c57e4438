/*
 * Wraps the "SupportsFenriTixForNonFullySetupUsers" flag id in a suspending boolean check.
 */
package com.galrebex.featureflags.features.fenritix.maptab

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Nothing is cached here, so each invocation reads the flag again.
 */
fun Scope.supportsFenriTixForNonFullySetupUsers(): suspend () -> Boolean = {
    supportsFeatureFlagForId("SupportsFenriTixForNonFullySetupUsers")
}
