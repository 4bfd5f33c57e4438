/*
 * Wraps an InvocationProtos UpdateStatusRequest builder and exposes its request field as the
 * property invocation. The top-level updateStatusRequest function makes a fresh builder through
 * _create, runs the caller's block on the wrapper, and then calls build. A field the block leaves
 * unset keeps the builder's default.
 */
package com.galrebex.conncar.mdapi

/**
 * DSL wrapper that sets fields on an update status request builder.
 */
public class UpdateStatusRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.mdapi.InvocationProtos.UpdateStatusRequest.Builder,

) {
  public companion object {
    /**
     * PublishedApi lets the public inline updateStatusRequest call this internal factory.
     */
    @kotlin.PublishedApi
    internal fun _create(builder: com.galrebex.conncar.mdapi.InvocationProtos.UpdateStatusRequest.Builder):
        UpdateStatusRequestDsl = UpdateStatusRequestDsl(builder)
  }

  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.mdapi.InvocationProtos.UpdateStatusRequest = _builder.build()

  /**
   * Reads and writes the builder's request field directly, so any later set replaces the earlier
   * value.
   */
  public var invocation: com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
    @JvmName("getInvocation")
    get() = _builder.getRequest()
    @JvmName("setInvocation")
    set(value) {
      _builder.setRequest(value)
    }
}

/**
 * Builds an [InvocationProtos.UpdateStatusRequest] through the DSL.
 */
public inline fun updateStatusRequest(block: UpdateStatusRequestDsl.() -> kotlin.Unit): com.galrebex.conncar.mdapi.InvocationProtos.UpdateStatusRequest =
  UpdateStatusRequestDsl._create(com.galrebex.conncar.mdapi.InvocationProtos.UpdateStatusRequest.newBuilder()).apply { block() }.build()
