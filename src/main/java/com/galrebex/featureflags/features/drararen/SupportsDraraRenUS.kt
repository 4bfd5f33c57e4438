package com.galrebex.featureflags.features.drararen

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * True if the car brand supports the US version of Care By Volvo
 */
public fun Scope.supportsDraraRenUS(): suspend () -> Boolean = {
    supportsFeatureFlagForId(this)("SupportsDraraRenUS")
}
