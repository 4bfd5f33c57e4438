@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

/**
 * Add a departure time to a charge location.
 *
 * Generated DSL builder for [com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelRequest] to be used with type-safe Kotlin builders.
 */
class AddDepartureTimeToEvteRelRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelRequest.Builder
) {
  companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(
      builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelRequest.Builder
    ): AddDepartureTimeToEvteRelRequestDsl = AddDepartureTimeToEvteRelRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelRequest = _builder.build()

  /**
   * Named chronosRequest here but backed by the builder's request field; JvmName keeps the JVM
   * accessors as getChronosRequest and setChronosRequest.
   */
  var chronosRequest: com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
    @JvmName("getChronosRequest")
    get() = _builder.getRequest()
    @JvmName("setChronosRequest")
    set(value) {
      _builder.setRequest(value)
    }

  /**
   * <pre>
   * The ID of the charge location the departure time is added to.
   * </pre>
   */
  var locationId: kotlin.String
    /**
     * The location ID is passed as given; no format check happens here.
     */
    @JvmName("getLocationId")
    get() = _builder.getLocationId()
    @JvmName("setLocationId")
    set(value) {
      _builder.setLocationId(value)
    }

  /**
   * <pre>
   * Whether the departure time is active when added.
   * </pre>
   */
  var active: kotlin.Boolean
    @JvmName("getActive")
    get() = _builder.getActivated()
    @JvmName("setActive")
    set(value) {
      _builder.setActivated(value)
    }

  /**
   * <pre>
   * The daily departure time.
   * </pre>
   */
  var departureTime: com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime
    @JvmName("getDepartureTime")
    get() = _builder.getDepartureTime()
    @JvmName("setDepartureTime")
    set(value) {
      // Replaces the whole departure time; this property offers no partial update.
      _builder.setDepartureTime(value)
    }
  /**
   * <pre>
   * The list of days of the week that the departure time will be evaluated on.
   * </pre>
   */
  val activeDays: com.google.protobuf.kotlin.DslList<com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday, ActiveDaysProxy>
    /**
     * Reads the builder's list on every access rather than caching it, so days added through
     * addAll appear on the next read.
     */
    @kotlin.jvm.JvmSynthetic
    get() = com.google.protobuf.kotlin.DslList(
      _builder.getActiveDaysList()
    )
  /**
   * <pre>
   * The list of days of the week that the departure time will be evaluated on.
   * </pre>
   *
   * @param values The activeDays to add.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.jvm.JvmName("addAllActiveDays")
  fun com.google.protobuf.kotlin.DslList<com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday, ActiveDaysProxy>.addAll(values: kotlin.collections.Iterable<com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday>) {
    // Appends to days already set, so calling addAll twice with the same days keeps both copies; a
    // null element makes the builder throw.
    _builder.addAllActiveDays(values)
  }
  /**
   * Adds the given days; the callers write `activeDays += days`.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.jvm.JvmName("plusAssignAllActiveDays")
  operator fun com.google.protobuf.kotlin.DslList<com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday, ActiveDaysProxy>.plusAssign(values: kotlin.collections.Iterable<com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday>) {
    addAll(values)
  }
  /**
   * The list of days of the week that the departure time will be evaluated on.
   * @see com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday
   */
  object ActiveDaysProxy : com.google.protobuf.kotlin.DslProxy()

}

public inline fun addDepartureTimeToEvteRelRequest(block: AddDepartureTimeToEvteRelRequestDsl.() -> kotlin.Unit): AddDepartureTimeToEvteRelRequest =
  AddDepartureTimeToEvteRelRequestDsl.create(AddDepartureTimeToEvteRelRequest.newBuilder()).apply { block() }.build()
