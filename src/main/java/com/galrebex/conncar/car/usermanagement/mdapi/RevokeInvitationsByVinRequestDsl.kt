/*
 * Builds a RevokeInvitationsByVinRequest from a lambda: a fresh builder is wrapped, the block runs
 * against the wrapper, then the builder is built.
 */
package com.galrebex.conncar.car.usermanagement.mdapi

public class RevokeInvitationsByVinRequestDsl private constructor(
  private val builder: RevokeInvitationsByVinRequest.Builder
) {
  /**
   * PublishedApi lets the public inline function call this internal method.
   */
  @kotlin.PublishedApi
  internal fun buildRequest(): RevokeInvitationsByVinRequest {
    return builder.build() as RevokeInvitationsByVinRequest
  }

  /**
   * No backing field; get and set forward straight to the builder, so the block's assignments end
   * up in the built request.
   */
  public var vin: kotlin.String
    @JvmName("getVin")
    get() = builder.getVin()
    @JvmName("setVin")
    set(`value`) {
      builder.setVin(value)
    }


  public companion object {
    @kotlin.PublishedApi
    internal fun create(builder: RevokeInvitationsByVinRequest.Builder):
        RevokeInvitationsByVinRequestDsl = RevokeInvitationsByVinRequestDsl(builder)
  }
}

/**
 * Builds a [RevokeInvitationsByVinRequest] through the DSL.
 */
@kotlin.jvm.JvmName("-initializerevokeInvitationsByVinRequest")
public inline fun revokeInvitationsByVinRequest(block: RevokeInvitationsByVinRequestDsl.() -> kotlin.Unit): RevokeInvitationsByVinRequest =
  RevokeInvitationsByVinRequestDsl.create(RevokeInvitationsByVinRequest.newBuilder()).apply { block() }.buildRequest()
