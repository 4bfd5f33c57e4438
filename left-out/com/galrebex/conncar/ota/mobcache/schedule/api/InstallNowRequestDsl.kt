/*
 * Wraps an InstallNowRequest builder so Kotlin code can set version and targetId as plain
 * properties and then build the message. The DSL keeps no state of its own: every read and write
 * goes straight to the wrapped builder.
 */
package com.galrebex.conncar.ota.mobcache.schedule.api

/**
 * A dsl type for constructing instances of [com.galrebex.conncar.ota.mobcache.schedule.api.InstallNowRequest].
 */
@com.google.protobuf.kotlin.ProtoDslMarker
public class InstallNowRequestDsl private constructor(
  private val builder: com.galrebex.conncar.ota.mobcache.schedule.api.InstallNowRequest.Builder
) {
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
    internal fun newBuilder(builder: com.galrebex.conncar.ota.mobcache.schedule.api.InstallNowRequest.Builder): InstallNowRequestDsl =
      InstallNowRequestDsl(builder)
  }

  /**
   * Call this only after the configuring block has run, because the message is taken from the
   * builder as it stands at that moment.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.ota.mobcache.schedule.api.InstallNowRequest =
    builder.build()
}
