package com.galrebex.conncar.car.usermanagement.mdapi

/**
 * The private constructor means instances come only from create.
 */
public class RevokeInvitationsByVinRequestDsl private constructor(
  private val builder: RevokeInvitationsByVinRequest.Builder
) {
  /**
   * PublishedApi lets public inline builders call this internal function.
   */
  @kotlin.PublishedApi
  internal fun buildRequest(): RevokeInvitationsByVinRequest {
    return builder.build() as RevokeInvitationsByVinRequest
  }

  public fun setVin(`value`: kotlin.String) {
    builder.setVin(value)
  }


  public companion object {
    @kotlin.PublishedApi
    internal fun create(builder: RevokeInvitationsByVinRequest.Builder):
        RevokeInvitationsByVinRequestDsl = RevokeInvitationsByVinRequestDsl(builder)
  }
}
