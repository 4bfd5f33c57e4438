package com.galrebex.conncar.car.usermanagement.mdapi

/**
 * A request object for ending ownership of a given VIN.
 *
 * Generated DSL builder for [com.galrebex.conncar.car.usermanagement.mdapi.EndOwnershipRequest] to be used with type-safe Kotlin builders.
 */
class EndOwnershipRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.car.usermanagement.mdapi.EndOwnershipRequest.Builder
) {
  /**
   * Internal yet published so inline builder functions can wrap a builder; JvmSynthetic hides it
   * from Java.
   */
  companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(
      builder: com.galrebex.conncar.car.usermanagement.mdapi.EndOwnershipRequest.Builder
    ): EndOwnershipRequestDsl = EndOwnershipRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.car.usermanagement.mdapi.EndOwnershipRequest = _builder.build()

  /**
   * <pre>
   * The VIN of the car whose ownership should be ended.
   * </pre>
   */
  var vin: kotlin.String
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      // Writes straight through to the builder; this class keeps no copy of its own.
      _builder.setVin(value)
    }
}

/**
 * Builds a [EndOwnershipRequest] through the DSL.
 */
@kotlin.jvm.JvmName("-initializeendOwnershipRequest")
public inline fun endOwnershipRequest(block: EndOwnershipRequestDsl.() -> kotlin.Unit): EndOwnershipRequest =
  EndOwnershipRequestDsl.create(EndOwnershipRequest.newBuilder()).apply { block() }.build()
