package com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1

/**
 * Request to delete a charge location.
 *
 * Generated DSL builder for [com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelRequest] to be used with type-safe Kotlin builders.
 */
class DeleteEvteRelRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelRequest.Builder
) {
  companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(
      builder: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelRequest.Builder
    ): DeleteEvteRelRequestDsl = DeleteEvteRelRequestDsl(builder)
  }

  /**
   * Hidden from Java; produces the message from the builder as it stands when called.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelRequest = _builder.build()

  /**
   * <pre>
   * The ID of the charge location to be deleted.
   * </pre>
   */
  var evteRelId: kotlin.String
    /**
     * evteRelId is stored in the builder's locationId field.
     */
    @JvmName("getEvteRelId")
    get() = _builder.getLocationId()
    @JvmName("setEvteRelId")
    set(value) {
      _builder.setLocationId(value)
    }

  /**
   * Backed by the builder's request field; JvmName fixes the JVM accessors as getChronosRequest
   * and setChronosRequest.
   */
  var chronosRequest: com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
    @JvmName("getChronosRequest")
    get() = _builder.getRequest()
    @JvmName("setChronosRequest")
    set(value) {
      _builder.setRequest(value)
    }
}
