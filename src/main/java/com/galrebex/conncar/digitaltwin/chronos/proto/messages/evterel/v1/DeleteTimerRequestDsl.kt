package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

/**
 * Request to delete a timer configured on a charge location.
 *
 * Generated DSL builder for [com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerRequest] to be used with type-safe Kotlin builders.
 */
class DeleteTimerRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerRequest.Builder
) {
  /**
   * The constructor is private, so this published factory is the only way inline builder code
   * obtains an instance.
   */
  companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(
      builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerRequest.Builder
    ): DeleteTimerRequestDsl = DeleteTimerRequestDsl(builder)
  }

  /**
   * Builds from the builder as it stands; JvmSynthetic keeps this out of Java callers' view.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerRequest = _builder.build()

  /**
   * <pre>
   * The ID of the charge location where the timer to be deleted is configured.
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
   * The ID of the timer in the charge location to delete.
   * </pre>
   */
  var timerId: kotlin.String
    @JvmName("getTimerId")
    get() = _builder.getId()
    @JvmName("setTimerId")
    set(value) {
      _builder.setId(value)
    }

  /**
   * Backed by the builder's request field under the chronosRequest name; the setter writes
   * straight through.
   */
  var chronosRequest: com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
    @JvmName("getChronosRequest")
    get() = _builder.getRequest()
    @JvmName("setChronosRequest")
    set(value) {
      _builder.setRequest(value)
    }
}

public inline fun deleteTimerRequest(block: DeleteTimerRequestDsl.() -> kotlin.Unit): DeleteTimerRequest =
  DeleteTimerRequestDsl.create(DeleteTimerRequest.newBuilder()).apply { block() }.build()
