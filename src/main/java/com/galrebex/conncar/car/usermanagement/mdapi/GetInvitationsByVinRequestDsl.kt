package com.galrebex.conncar.car.usermanagement.mdapi

/**
 * Request to get invitation codes for a specific vehicle.
 *
 * Generated DSL builder for [com.galrebex.conncar.car.usermanagement.mdapi.GetInvitationsByVinRequest] to be used with type-safe Kotlin builders.
 */
class GetInvitationsByVinRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.car.usermanagement.mdapi.GetInvitationsByVinRequest.Builder
) {
  /**
   * Internal yet published so inline builder functions can wrap a builder; Java callers do not see
   * it.
   */
  companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(
      builder: com.galrebex.conncar.car.usermanagement.mdapi.GetInvitationsByVinRequest.Builder
    ): GetInvitationsByVinRequestDsl = GetInvitationsByVinRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.car.usermanagement.mdapi.GetInvitationsByVinRequest = _builder.build()

  /**
   * <pre>
   * The VIN which the request should return invitation codes for.
   * </pre>
   */
  var vin: kotlin.String
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      // Writes straight to the builder, so reading vin afterwards returns the builder's value.
      _builder.setVin(value)
    }
}

/**
 * Builds a [GetInvitationsByVinRequest] through the DSL.
 */
@kotlin.jvm.JvmName("-initializegetInvitationsByVinRequest")
public inline fun getInvitationsByVinRequest(block: GetInvitationsByVinRequestDsl.() -> kotlin.Unit): GetInvitationsByVinRequest =
  GetInvitationsByVinRequestDsl.create(GetInvitationsByVinRequest.newBuilder()).apply { block() }.build()
