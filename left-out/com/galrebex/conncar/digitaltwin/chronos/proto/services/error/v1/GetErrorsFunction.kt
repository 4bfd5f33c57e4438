/*
 * Turns ErrorServiceImplBase.getErrors into a one-argument function object. Its arity of 1 and the
 * descriptor, with one request parameter and a Flow result, must match the method's JVM signature.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.error.v1

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.error.v1.GetErrorsRequest
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.error.v1.GetErrorsResponse
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.Flow

/**
 * A function reference bound to a service's [ErrorServiceImplBase.getErrors] method, used when
 * binding the service.
 */
internal class GetErrorsFunction(
  receiver: Any
) : (GetErrorsRequest) -> Flow<GetErrorsResponse>,
    FunctionReferenceImpl(
        1, receiver,
        ErrorServiceImplBase::class.java,
        "getErrors",
        "getErrors(Lcom/galrebex/conncar/digitaltwin/chronos/proto/messages/error/v1/GetErrorsRequest;)Lkotlinx/coroutines/flow/Flow;",
        0
      ) {

  /**
   * The receiver is held as Any and cast on every call. A receiver that is not an
   * ErrorServiceImplBase therefore fails only when invoked, with a ClassCastException.
   */
  override fun invoke(p1: GetErrorsRequest): Flow<GetErrorsResponse> = (receiver as ErrorServiceImplBase).getErrors(p1)
}
