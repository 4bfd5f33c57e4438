package com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1

/**
 * The `TimeZone` message represents local time zones by offset.
 *
 * Generated DSL builder for [com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.TimeZone] to be used with type-safe Kotlin builders.
 */
class TimeZoneDsl private constructor(
  private val _builder: com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.TimeZone.Builder
) {
  companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(
      builder: com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.TimeZone.Builder
    ): TimeZoneDsl = TimeZoneDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.TimeZone = _builder.build()

  /**
   * <pre>
   * Time zone offset value relative to UTC.
   * </pre>
   */
  var offset: kotlin.Int
    /**
     * Offset is a plain Int; this code does not fix its unit.
     */
    @JvmName("getOffset")
    get() = _builder.getOffsetMinutes()
    @JvmName("setOffset")
    set(value) {
      // Stored without a range check, so any Int, negative included, reaches the builder.
      _builder.setOffsetMinutes(value)
    }
}

/**
 * Builds a [TimeZone] through the DSL.
 */
@kotlin.jvm.JvmName("-initializetimeZone")
public inline fun timeZone(block: TimeZoneDsl.() -> kotlin.Unit): TimeZone =
  TimeZoneDsl.create(TimeZone.newBuilder()).apply { block() }.build()
