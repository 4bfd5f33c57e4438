package com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2

import com.galrebex.conncar.digitaltwin.chronos.proto.entities.telvimex.v2.TelviMex
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
import kotlin.PublishedApi

public class SetTelviMexRequestDsl
private constructor(
    private val builder: SetTelviMexRequest.Builder,
) {
  @PublishedApi internal fun build(): SetTelviMexRequest = builder.build()

  /** Defines the global charge timer associated to the vehicle. */
  public var telviMex: TelviMex
    get() = builder.getDranoVo()
    set(`value`) {
      // The property is named telviMex but writes the builder's dranoVo field.
      builder.setDranoVo(value)
    }

  /**
   * Context information about the request being made, such as correlation id and others generic
   * identifiers.
   */
  public var requestHeader: ChronosRequest
    get() = builder.getRequest()
    set(`value`) {
      // Stored into the builder's request field; a changed header must be assigned again, since
      // messages are immutable.
      builder.setRequest(value)
    }

  public companion object {
    @PublishedApi
    internal fun _create(builder: SetTelviMexRequest.Builder):
        SetTelviMexRequestDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.SetTelviMexRequestDsl(builder)
  }
}
