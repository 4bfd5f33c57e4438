package com.galrebex.conncar.car.usermanagement.mdapi

/**
 * A request for an invitation code.
 *
 * Generated DSL builder for [com.galrebex.conncar.car.usermanagement.mdapi.GenerateInvitationRequest] to be used with type-safe Kotlin builders.
 */
class GenerateInvitationRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.car.usermanagement.mdapi.GenerateInvitationRequest.Builder
) {
  companion object {
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun create(
      builder: com.galrebex.conncar.car.usermanagement.mdapi.GenerateInvitationRequest.Builder
    ): GenerateInvitationRequestDsl = GenerateInvitationRequestDsl(builder)
  }

  /**
   * Builds from the builder's current state, so fields never set keep their message defaults.
   */
  @kotlin.jvm.JvmSynthetic
  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.car.usermanagement.mdapi.GenerateInvitationRequest = _builder.build()

  /**
   * The non-null type keeps null from reaching the builder setter.
   */
  var vin: kotlin.String
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      _builder.setVin(value)
    }

  /**
   * <pre>
   * Define the format of the generated invitation code.
   * </pre>
   */
  var format: com.galrebex.conncar.car.usermanagement.mdapi.InvitationCodeFormat
    @JvmName("getFormat")
    get() = _builder.getFormat()
    @JvmName("setFormat")
    set(value) {
      // The DSL adds no check on the format value; it is stored as given.
      _builder.setFormat(value)
    }
}

/**
 * Builds a [GenerateInvitationRequest] through the DSL.
 */
@kotlin.jvm.JvmName("-initializegenerateInvitationRequest")
public inline fun generateInvitationRequest(block: GenerateInvitationRequestDsl.() -> kotlin.Unit): GenerateInvitationRequest =
  GenerateInvitationRequestDsl.create(GenerateInvitationRequest.newBuilder()).apply { block() }.build()
