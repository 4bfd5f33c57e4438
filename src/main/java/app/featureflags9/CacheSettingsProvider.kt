/*
 * Single-call supplier of cache settings, null when none apply; the empty companion carries
 * factory extensions.
 */
package app.featureflags9

import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings

fun interface CacheSettingsProvider {
    operator fun invoke(): CacheSettings?

    companion object
}
