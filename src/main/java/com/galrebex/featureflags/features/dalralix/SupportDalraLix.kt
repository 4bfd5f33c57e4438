/*
 * Defers the SupportsDalraLix flag check into a suspend lambda that runs when invoked.
 */
package com.galrebex.featureflags.features.dalralix

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

internal fun Scope.supportsDalraLix() = suspend {
    supportsFeatureFlagForId("SupportsDalraLix")
}
