/*
 * Wraps the "WhatsAppChat" flag in a suspend check that calls the scope's flag lookup again on
 * each call.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supporsWhatsappChat(): suspend () -> Boolean = { supportsFeatureFlagForId()("WhatsAppChat") }
