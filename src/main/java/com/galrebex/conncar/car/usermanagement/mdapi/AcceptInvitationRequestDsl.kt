/*
 * Wraps a protobuf builder so an AcceptInvitationRequest can be filled in a Kotlin lambda;
 * acceptInvitationRequest creates the builder, runs the block on the wrapper and then builds.
 */
package com.galrebex.conncar.car.usermanagement.mdapi

/**
 * DSL builder for an [AcceptInvitationRequest].
 */
public class AcceptInvitationRequestDsl private constructor(
  private val _builder: AcceptInvitationRequest.Builder
) {
  /**
   * Published so the public inline builder can call _create from caller code, while JvmSynthetic
   * hides it from Java.
   */
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _create(builder: AcceptInvitationRequest.Builder): AcceptInvitationRequestDsl =
        AcceptInvitationRequestDsl(builder)
  }

  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun _build(): AcceptInvitationRequest = _builder.build()

  /**
   * Holds no copy; reads and writes go straight to the builder.
   */
  public var invitationCode: kotlin.String
    @JvmName("getInvitationCode")
    get() = _builder.getInvitationCode()
    @JvmName("setInvitationCode")
    set(value) {
      _builder.setInvitationCode(value)
    }
}

/**
 * Builds a [AcceptInvitationRequest] through the DSL.
 */
@kotlin.jvm.JvmName("-initializeacceptInvitationRequest")
public inline fun acceptInvitationRequest(block: AcceptInvitationRequestDsl.() -> kotlin.Unit): AcceptInvitationRequest =
  AcceptInvitationRequestDsl._create(AcceptInvitationRequest.newBuilder()).apply { block() }._build()
