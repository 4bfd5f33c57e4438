/*
 * Supplies CacheSettings on each call; its companion takes extension factories such as asProvider.
 */
package app.cache.settings

import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings

fun interface CacheSettingsProvider {
  operator fun invoke(): CacheSettings

  companion object
}
