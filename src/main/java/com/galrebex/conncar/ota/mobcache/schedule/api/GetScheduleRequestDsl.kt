/*
 * Wraps a GetScheduleRequest builder whose only settable field here is the VIN. The companion's
 * create is the only way to construct it, and build produces the request.
 */
package com.galrebex.conncar.ota.mobcache.schedule.api

class GetScheduleRequestDsl private constructor(
  private val builder: GetScheduleRequest.Builder
) {
  public fun setVin(`value`: String) {
    builder.setVin(value)
  }

  @PublishedApi
  internal fun build(): GetScheduleRequest = builder.build()

  @PublishedApi
  internal companion object {
    @Suppress("NOTHING_TO_INLINE")
    @JvmSynthetic
    internal inline fun create(builder: GetScheduleRequest.Builder): GetScheduleRequestDsl =
        GetScheduleRequestDsl(builder)
  }
}
