/*
 * Yields CacheSettings when invoked; asSource builds one that falls back to level 0.
 */
package app.cache.settings

import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings

fun interface CacheSettingsSource {
  operator fun invoke(): CacheSettings

  companion object
}
