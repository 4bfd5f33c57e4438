package com.galrebex.settings.legal.data

import java.util.Locale

import org.koin.core.scope.Scope

/**
 * Get the device language as a IETF BCP 47 language tag.
 */
internal fun Scope.getDeviceLanguageTag(): suspend () -> String = {
    Locale.getDefault().toLanguageTag()
}
