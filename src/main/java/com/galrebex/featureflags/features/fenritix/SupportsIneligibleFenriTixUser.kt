/*
 * Creates a lazy suspend check; nothing is looked up until the returned lambda is invoked.
 */
package com.galrebex.featureflags.features.fenritix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.createIneligibleFenriTixUserCheck(): suspend () -> Boolean = {
    supportsFeatureFlagForId()("SupportsIneligibleFenriTixUser")
}
