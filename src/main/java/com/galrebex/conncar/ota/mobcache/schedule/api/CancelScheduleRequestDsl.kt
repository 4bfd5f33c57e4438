/*
 * Wraps a CancelScheduleRequest builder so callers set the software ID and VIN before build
 * produces the request. Only the companion's create constructs it, and build is PublishedApi so
 * public inline code can call it.
 */
package com.galrebex.conncar.ota.mobcache.schedule.api

class CancelScheduleRequestDsl private constructor(
  private val builder: CancelScheduleRequest.Builder
) {
  public fun setSoftwareId(`value`: String) {
    builder.setSoftwareId(value)
  }

  public fun setVin(`value`: String) {
    builder.setVin(value)
  }

  @PublishedApi
  internal fun build(): CancelScheduleRequest = builder.build()

  @PublishedApi
  internal companion object {
    @Suppress("NOTHING_TO_INLINE")
    @JvmSynthetic
    internal inline fun create(builder: CancelScheduleRequest.Builder): CancelScheduleRequestDsl =
        CancelScheduleRequestDsl(builder)
  }
}
