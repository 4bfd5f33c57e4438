package com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1

/**
 * The `Date` message represents a date by year, month and day. It is
 * meant to be used with [DailyTime].
 *
 * Generated DSL builder for [com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Date] to be used with type-safe Kotlin builders.
 */
class DateDsl private constructor(
  private val _builder: com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Date.Builder
) {
  companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(
      builder: com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Date.Builder
    ): DateDsl = DateDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.Date = _builder.build()

  /**
   * Year is a plain Int passed unchecked to the builder.
   */
  var year: kotlin.Int
    @JvmName("getYear")
    get() = _builder.getYear()
    @JvmName("setYear")
    set(value) {
      _builder.setYear(value)
    }

  /**
   * Month is not validated here, so a value such as 13 is stored as given.
   */
  var month: kotlin.Int
    @JvmName("getMonth")
    get() = _builder.getMonth()
    @JvmName("setMonth")
    set(value) {
      _builder.setMonth(value)
    }

  /**
   * <pre>
   * The day of month.
   * </pre>
   */
  var day: kotlin.Int
    @JvmName("getDay")
    get() = _builder.getDay()
    @JvmName("setDay")
    set(value) {
      // Day is not checked against month or year, so day 31 with month 2 is kept as given.
      _builder.setDay(value)
    }
}
