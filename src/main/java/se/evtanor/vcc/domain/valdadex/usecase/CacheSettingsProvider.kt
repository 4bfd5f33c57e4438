/*
 * Single-method interface supplying CacheSettings; the empty companion carries factory extensions.
 */
package se.evtanor.vcc.domain.valdadex.usecase

import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings

internal fun interface CacheSettingsProvider {
    companion object {}
    operator fun invoke(): CacheSettings
}
