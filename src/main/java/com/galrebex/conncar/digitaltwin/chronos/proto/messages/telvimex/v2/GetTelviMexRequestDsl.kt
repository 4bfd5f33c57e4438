/*
 * Wraps a GetTelviMexRequest.Builder whose only DSL field is the ChronosRequest header. It also
 * offers getTelviMexRequest { ... } to build such a request in one expression.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest
import kotlin.PublishedApi

public class GetTelviMexRequestDsl
private constructor(
    private val builder: GetTelviMexRequest.Builder,
) {
  @PublishedApi internal fun build(): GetTelviMexRequest = builder.build()

  /**
   * Context information about the request being made, such as correlation id and others generic
   * identifiers.
   */
  public var requestHeader: ChronosRequest
    get() = builder.getRequest()
    set(`value`) {
      builder.setRequest(value)
    }

  public companion object {
    @PublishedApi
    internal fun _create(builder: GetTelviMexRequest.Builder):
        GetTelviMexRequestDsl =
        com.galrebex.conncar.digitaltwin.chronos.proto.messages.telvimex.v2.GetTelviMexRequestDsl(builder)
  }
}

/**
 * Runs block on a wrapper around a fresh builder, then builds. With an empty block, the header
 * stays as the new builder left it. It has no JvmName, so on the JVM it keeps its Kotlin name.
 */
public inline fun getTelviMexRequest(block: GetTelviMexRequestDsl.() -> kotlin.Unit): GetTelviMexRequest =
    GetTelviMexRequestDsl._create(GetTelviMexRequest.newBuilder()).apply { block() }.build()
