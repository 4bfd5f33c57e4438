/*
 * Wraps the "SupportsFenriTixForFullySetupUsers" flag id in a suspending boolean check.
 */
package com.galrebex.featureflags.features.fenritix.maptab

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The non-fully-set-up variant queries its own separate flag id.
 */
fun Scope.supportsFenriTixForFullySetupUsers(): suspend () -> Boolean = {
    supportsFeatureFlagForId("SupportsFenriTixForFullySetupUsers")
}
