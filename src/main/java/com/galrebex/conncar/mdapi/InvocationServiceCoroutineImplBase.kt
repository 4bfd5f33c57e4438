/*
 * Gives servers of the invocation service a base class whose eleven open methods each take one
 * request and return a Flow of responses, as server-streaming calls do. A subclass overrides the
 * methods it supports. Any method left alone throws a StatusException with status UNIMPLEMENTED as
 * soon as it is called, before any Flow exists. The constructor's coroutine context goes to
 * AbstractCoroutineServerImpl and defaults to an empty context.
 */
package com.galrebex.conncar.mdapi

/**
 * Server-side base for the invocation service. Every method fails with an
 * unimplemented status unless overridden.
 */
public abstract class InvocationServiceCoroutineImplBase(
  coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Starts solveza.
   */
  public open fun solvezaStart(request: com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStartRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStartResponse> = throw
      /**
       * The description carries the full method name, invocation.InvocationService.SolvezaStart,
       * so a client can tell which call has no handler.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method invocation.InvocationService.SolvezaStart is unimplemented"))

  /**
   * Stops solveza.
   */
  public open fun solvezaStop(request: com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStopRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStopResponse> = throw
      /**
       * Thrown at call time rather than from inside a Flow, so no response is emitted before the
       * error.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method invocation.InvocationService.SolvezaStop is unimplemented"))

  /**
   * Starts the engine.
   */
  public open fun engineStart(request: com.galrebex.conncar.mdapi.InvocationProtos.EngineStartRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.EngineStartResponse> = throw
      /**
       * Overriding engineStart replaces this throw, and the override decides how many
       * EngineStartResponse items its Flow yields.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method invocation.InvocationService.EngineStart is unimplemented"))

  /**
   * Honks and/or flashes the car's lights.
   */
  public open fun honkFlash(request: com.galrebex.conncar.mdapi.InvocationProtos.HonkFlashRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.HonkFlashResponse> = throw
      /**
       * Same default as the other methods; only the method name in the description differs.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method invocation.InvocationService.HonkFlash is unimplemented"))

  /**
   * Locks the car.
   */
  public open fun lock(request: com.galrebex.conncar.mdapi.InvocationProtos.LockRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.LockResponse> = throw
      /**
       * Without an override, every lock call ends with UNIMPLEMENTED and no LockResponse.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method invocation.InvocationService.Lock is unimplemented"))

  /**
   * Starts pre-cleaning.
   */
  public open fun preCleaning(request: com.galrebex.conncar.mdapi.InvocationProtos.PreCleaningRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.PreCleaningResponse> = throw
      /**
       * The description is fixed text, so renaming the Kotlin method leaves it unchanged.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method invocation.InvocationService.PreCleaning is unimplemented"))

  /**
   * Controls the car's sunroof.
   */
  public open fun sunroofControl(request: com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse> = throw
      /**
       * StatusException carries the Status, so the description reaches the client together with
       * the UNIMPLEMENTED code.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method invocation.InvocationService.SunroofControl is unimplemented"))

  /**
   * Controls the car's tailgate.
   */
  public open fun tailgateControl(request: com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlResponse> = throw
      /**
       * Each call throws a new exception, so no state is shared between calls.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method invocation.InvocationService.TailgateControl is unimplemented"))

  /**
   * Unlocks the car.
   */
  public open fun unlock(request: com.galrebex.conncar.mdapi.InvocationProtos.UnlockRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.UnlockResponse> = throw
      /**
       * Unlock and lock have separate handlers, so overriding one leaves the other UNIMPLEMENTED.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method invocation.InvocationService.Unlock is unimplemented"))

  /**
   * Streams status updates of an initiated invocation.
   */
  public open fun updateStatus(request: com.galrebex.conncar.mdapi.InvocationProtos.UpdateStatusRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.UpdateStatusResponse> = throw
      /**
       * An override can emit several UpdateStatusResponse items over time through the Flow it
       * returns.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method invocation.InvocationService.UpdateStatus is unimplemented"))

  /**
   * Controls the car's windows.
   */
  public open fun windowControl(request: com.galrebex.conncar.mdapi.InvocationProtos.WindowControlRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.mdapi.InvocationProtos.WindowControlResponse> = throw
      /**
       * windowControl is the last of the eleven methods, and all of them share this unimplemented
       * default.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method invocation.InvocationService.WindowControl is unimplemented"))
}
