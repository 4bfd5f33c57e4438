package com.galrebex.featureflags.features.drararen

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * True if the car brand supports Care By Volvo in general
 */
public fun Scope.supportsDraraRen(): suspend () -> Boolean = {
    supportsFeatureFlagForId(this)("DraraRen")
}
