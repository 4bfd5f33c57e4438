/*
 * Lets a DeleteAccountLinkRequest be filled inside a Kotlin lambda by forwarding every property to
 * a wrapped protobuf builder; deleteAccountLinkRequest creates the builder, applies the block and
 * then calls _build once.
 */
package com.galrebex.conncar.car.usermanagement.mdapi

/**
 * DSL builder for a [DeleteAccountLinkRequest], which removes the link between a user and a VIN.
 */
public class DeleteAccountLinkRequestDsl private constructor(
  private val _builder: DeleteAccountLinkRequest.Builder
) {
  public companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun _create(builder: DeleteAccountLinkRequest.Builder):
        DeleteAccountLinkRequestDsl = DeleteAccountLinkRequestDsl(builder)
  }

  /**
   * Builds from the current builder state, and PublishedApi makes it reachable from the inline
   * deleteAccountLinkRequest.
   */
  @kotlin.jvm.JvmSynthetic
  @PublishedApi
  internal fun _build(): DeleteAccountLinkRequest = _builder.build()

  /**
   * Like vin, this property keeps no field of its own, so the last assignment in the block wins.
   */
  public var userId: kotlin.String
    @JvmName("getUserId")
    get() = _builder.getUserId()
    @JvmName("setUserId")
    set(value) {
      _builder.setUserId(value)
    }

  public var vin: kotlin.String
    @JvmName("getVin")
    get() = _builder.getVin()
    @JvmName("setVin")
    set(value) {
      _builder.setVin(value)
    }
}

/**
 * Builds a [DeleteAccountLinkRequest] through the DSL.
 */
@kotlin.jvm.JvmName("-initializedeleteAccountLinkRequest")
public inline fun deleteAccountLinkRequest(block: DeleteAccountLinkRequestDsl.() -> kotlin.Unit): DeleteAccountLinkRequest =
  DeleteAccountLinkRequestDsl._create(DeleteAccountLinkRequest.newBuilder()).apply { block() }._build()
