/*
 * Wraps a DiscoveryRequest builder so callers can set the locale language and VIN before the
 * request is built. Only the companion's create constructs it.
 */
package com.galrebex.conncar.ota.mobcache.discovery.api

class DiscoveryRequestDsl private constructor(
  private val builder: DiscoveryRequest.Builder
) {
  public fun setLocaleLanguage(`value`: String) {
    builder.setLocaleLanguage(value)
  }

  public fun setVin(`value`: String) {
    builder.setVin(value)
  }

  /**
   * Marked PublishedApi so public inline builders can call it; each call builds from the builder's
   * current state.
   */
  @PublishedApi
  internal fun build(): DiscoveryRequest = builder.build()

  @PublishedApi
  internal companion object {
    @Suppress("NOTHING_TO_INLINE")
    @JvmSynthetic
    internal inline fun create(builder: DiscoveryRequest.Builder): DiscoveryRequestDsl =
        DiscoveryRequestDsl(builder)
  }
}
