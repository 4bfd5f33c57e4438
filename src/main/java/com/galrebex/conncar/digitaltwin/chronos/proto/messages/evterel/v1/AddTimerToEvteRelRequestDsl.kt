@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)

package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

/**
 * Request to add a departure timer to a charge location.
 *
 * Generated DSL builder for [com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelRequest] to be used with type-safe Kotlin builders.
 */
class AddTimerToEvteRelRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelRequest.Builder
) {
  companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(
      builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelRequest.Builder
    ): AddTimerToEvteRelRequestDsl = AddTimerToEvteRelRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelRequest = _builder.build()

  /**
   * <pre>
   * The ID of the charge location the timer should be added to.
   * </pre>
   */
  var evteRelId: kotlin.String
    /**
     * evteRelId reads and writes the builder's locationId field.
     */
    @JvmName("getEvteRelId")
    get() = _builder.getLocationId()
    @JvmName("setEvteRelId")
    set(value) {
      _builder.setLocationId(value)
    }

  /**
   * <pre>
   * If the timer is active in context of the charge location.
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
   * The starting time of the timer.
   * </pre>
   */
  var startTime: com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime
    /**
     * startTime maps to the builder's start field and endTime to stop, so the names differ between
     * the DSL and the message.
     */
    @JvmName("getStartTime")
    get() = _builder.getStart()
    @JvmName("setStartTime")
    set(value) {
      _builder.setStart(value)
    }

  /**
   * <pre>
   * The end time of the timer.
   * </pre>
   */
  var endTime: com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.DailyTime
    /**
     * Nothing here checks that the end time falls after the start time.
     */
    @JvmName("getEndTime")
    get() = _builder.getStop()
    @JvmName("setEndTime")
    set(value) {
      _builder.setStop(value)
    }

  /**
   * <pre>
   * The list of days the timer should be active.
   * </pre>
   */
  val activeDays: com.google.protobuf.kotlin.DslList<com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday, ActiveDaysProxy>
    /**
     * Reads the builder's list on each access, so days added through addAll are visible on the
     * next read.
     */
    @kotlin.jvm.JvmSynthetic
    get() = com.google.protobuf.kotlin.DslList(
      _builder.getActiveDaysList()
    )
  /**
   * <pre>
   * The list of days the timer should be active.
   * </pre>
   *
   * @param values The activeDays to add.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.jvm.JvmName("addAllActiveDays")
  fun com.google.protobuf.kotlin.DslList<com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday, ActiveDaysProxy>.addAll(values: kotlin.collections.Iterable<com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday>) {
    // Appends to days already present; duplicates are kept, and a null element makes the builder
    // throw.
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
   * The list of days the timer should be active.
   * @see com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday
   */
  object ActiveDaysProxy : com.google.protobuf.kotlin.DslProxy()

  /**
   * Backed by the builder's request field; JvmName pins the JVM accessor names to the property
   * name.
   */
  var chronosRequest: com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
    @JvmName("getChronosRequest")
    get() = _builder.getRequest()
    @JvmName("setChronosRequest")
    set(value) {
      _builder.setRequest(value)
    }
}

public inline fun addTimerToEvteRelRequest(block: AddTimerToEvteRelRequestDsl.() -> kotlin.Unit): AddTimerToEvteRelRequest =
  AddTimerToEvteRelRequestDsl.create(AddTimerToEvteRelRequest.newBuilder()).apply { block() }.build()
