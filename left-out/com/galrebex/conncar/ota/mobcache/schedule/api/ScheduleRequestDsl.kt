/*
 * Wraps a ScheduleRequest builder so Kotlin code can set priority, version and targetId as
 * properties before building the message. Each accessor delegates to the builder, so the values
 * written through the DSL are the ones build() returns.
 */
package com.galrebex.conncar.ota.mobcache.schedule.api

/**
 * A dsl type for constructing instances of [com.galrebex.conncar.ota.mobcache.schedule.api.ScheduleRequest].
 */
@com.google.protobuf.kotlin.ProtoDslMarker
public class ScheduleRequestDsl private constructor(
  private val builder: com.galrebex.conncar.ota.mobcache.schedule.api.ScheduleRequest.Builder
) {
  /**
   * Writing priority = 3 passes 3 to the builder's setter, and reading it back returns 3 from the
   * builder.
   */
  public var priority: kotlin.Int
    @JvmName("getPriority")
    get() = builder.priority
    @JvmName("setPriority")
    set(value) {
      builder.priority = value
    }

  public var version: kotlin.String
    @JvmName("getVersion")
    get() = builder.version
    @JvmName("setVersion")
    set(value) {
      builder.version = value
    }

  public var targetId: kotlin.String
    @JvmName("getTargetId")
    get() = builder.targetId
    @JvmName("setTargetId")
    set(value) {
      builder.targetId = value
    }
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun newBuilder(builder: com.galrebex.conncar.ota.mobcache.schedule.api.ScheduleRequest.Builder): ScheduleRequestDsl =
      ScheduleRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.ota.mobcache.schedule.api.ScheduleRequest =
    builder.build()
}
