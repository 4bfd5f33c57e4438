package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

/**
 * Request to delete a departure time configured on a charge location.
 *
 * Generated DSL builder for [com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeRequest] to be used with type-safe Kotlin builders.
 */
class DeleteDepartureTimeRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeRequest.Builder
) {
  /**
   * Internal yet published so inline builder functions can wrap a builder without exposing the
   * constructor.
   */
  companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(
      builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeRequest.Builder
    ): DeleteDepartureTimeRequestDsl = DeleteDepartureTimeRequestDsl(builder)
  }

  /**
   * Hidden from Java; builds the message from the builder's current values, with unset fields
   * keeping their defaults.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeRequest = _builder.build()

  /**
   * <pre>
   * The ID of the charge location where the departure time to delete is configured.
   * </pre>
   */
  var evteRelId: kotlin.String
    @JvmName("getEvteRelId")
    get() = _builder.getLocationId()
    @JvmName("setEvteRelId")
    set(value) {
      _builder.setLocationId(value)
    }

  /**
   * <pre>
   * The ID of the departure time to be deleted.
   * </pre>
   */
  var departureTimeId: kotlin.String
    @JvmName("getDepartureTimeId")
    get() = _builder.getId()
    @JvmName("setDepartureTimeId")
    set(value) {
      _builder.setId(value)
    }

  /**
   * Backed by the builder's request field; JvmName keeps the JVM accessor names matching this
   * property.
   */
  var chronosRequest: com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
    @JvmName("getChronosRequest")
    get() = _builder.getRequest()
    @JvmName("setChronosRequest")
    set(value) {
      _builder.setRequest(value)
    }
}

public inline fun deleteDepartureTimeRequest(block: DeleteDepartureTimeRequestDsl.() -> kotlin.Unit): DeleteDepartureTimeRequest =
  DeleteDepartureTimeRequestDsl.create(DeleteDepartureTimeRequest.newBuilder()).apply { block() }.build()
