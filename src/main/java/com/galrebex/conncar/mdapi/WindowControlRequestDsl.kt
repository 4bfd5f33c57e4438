/*
 * Wraps a WindowControlRequestBuilder so DSL code can set fields as properties; build returns the
 * finished WindowControlRequest. The property invocation maps to the builder's request field and
 * controlType maps to windowsControl. Every set writes straight to the builder.
 */
package com.galrebex.conncar.mdapi

/**
 * DSL wrapper that sets fields on a window control request builder.
 */
public class WindowControlRequestDsl private constructor(
  private val _builder: com.galrebex.conncar.mdapi.InvocationProtos.WindowControlRequest.WindowControlRequestBuilder,

) {
  public companion object {
    /**
     * PublishedApi lets public inline builder functions reach this internal factory.
     */
    @kotlin.PublishedApi
    internal fun _create(builder: com.galrebex.conncar.mdapi.InvocationProtos.WindowControlRequest.WindowControlRequestBuilder):
        WindowControlRequestDsl = WindowControlRequestDsl(builder)
  }

  @kotlin.PublishedApi
  internal fun build(): com.galrebex.conncar.mdapi.InvocationProtos.WindowControlRequest = _builder.build()

  /**
   * Stores the InvocationRequest in the builder's request field.
   */
  public var invocation: com.galrebex.conncar.mdapi.InvocationProtos.InvocationRequest
    @JvmName("getInvocation")
    get() = _builder.getRequest()
    @JvmName("setInvocation")
    set(value) {
      _builder.setRequest(value)
    }

  /**
   * The DSL name controlType maps to the builder's windowsControl field.
   */
  public var controlType: com.galrebex.conncar.mdapi.InvocationProtos.WindowControlType
    @JvmName("getControlType")
    get() = _builder.getWindowsControl()
    @JvmName("setControlType")
    set(value) {
      _builder.setWindowsControl(value)
    }
}
