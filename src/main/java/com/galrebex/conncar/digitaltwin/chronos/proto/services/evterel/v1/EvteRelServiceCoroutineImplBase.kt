/*
 * Declares the server side of EvteRelService for gRPC Kotlin coroutines, covering charge locations
 * with their names, amp limits, minimum state of charge, timers, departure times and optimized
 * setting. Most methods are suspend functions that answer one request with one response.
 * getChargeLocationsStream and isAtALocationStream instead return a Flow, and each is paired with
 * a suspend method that takes the same request type. Every default body throws a StatusException
 * with UNIMPLEMENTED naming the RPC, so a subclass overrides only the calls it serves. The
 * coroutine context is empty by default and is handed to AbstractCoroutineServerImpl.
 */
package com.galrebex.conncar.digitaltwin.chronos.proto.services.evterel.v1

import io.grpc.Status
import io.grpc.kotlin.AbstractCoroutineServerImpl

/**
 * Base class for EvteRelService servers; every method fails with UNIMPLEMENTED unless
 * overridden.
 *
 */
public abstract class EvteRelServiceCoroutineImplBase(
  coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Update the minimum state of charge.
   *
   */
  public open suspend fun updateMinimumSoc(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelMinimumSocResponse = throw
      /**
       * Because the body is a throw expression, the declared return type never gets a value here;
       * a caller sees status UNIMPLEMENTED with text naming UpdateMinimumSoc.
       */
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.UpdateMinimumSoc is unimplemented"))

  /**
   * Once overridden, this suspends for one UpdateOptimizedSettingRequest and returns one
   * UpdateOptimizedSettingResponse; the default fails with UNIMPLEMENTED naming
   * UpdateOptimizedSetting.
   */
  public open suspend fun updateOptimizedSetting(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateOptimizedSettingResponse = throw
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.UpdateOptimizedSetting is unimplemented"))

  /**
   * Update the charge start timer.
   *
   */
  public open suspend fun updateTimer(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelTimerRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelTimerResponse = throw
      /**
       * Overriding this one method does not enable its add or delete counterparts; addTimer and
       * deleteTimer keep throwing until each is overridden too.
       */
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.UpdateTimer is unimplemented"))

  /**
   * Adds a new departure time.
   *
   */
  public open suspend fun addDepartureTime(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelResponse = throw
      /**
       * The same holds for departure times: addDepartureTime, updateDepartureTime and
       * deleteDepartureTime are separate overrides, and each fails with UNIMPLEMENTED until it is
       * replaced.
       */
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.AddDepartureTime is unimplemented"))

  /**
   * Adds a charge start timer.
   *
   */
  public open suspend fun addTimer(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelResponse = throw
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.AddTimer is unimplemented"))

  /**
   * Create a charge location at the car location.
   *
   */
  public open suspend fun createAtTheCarLocation(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationResponse = throw
      /**
       * createAtTheCarLocation and createLocation take different request types, so a server that
       * serves both overrides each one separately.
       */
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.CreateAtTheCarLocation is unimplemented"))

  /**
   * Creates a charge location.
   *
   */
  public open suspend fun createLocation(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelResponse = throw
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.CreateLocation is unimplemented"))

  /**
   * Deletes a departure time setting.
   *
   */
  public open suspend fun deleteDepartureTime(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteDepartureTimeResponse = throw
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.DeleteDepartureTime is unimplemented"))

  /**
   * Deletes an existing charge location.
   *
   */
  public open suspend fun deleteLocation(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteEvteRelResponse = throw
      /**
       * Default for DeleteLocation; the description names the RPC in the
       * chronos.services.v1.EvteRelService form used throughout this class.
       */
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.DeleteLocation is unimplemented"))

  /**
   * Deletes a charging start timer.
   *
   */
  public open suspend fun deleteTimer(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.DeleteTimerResponse = throw
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.DeleteTimer is unimplemented"))

  /**
   * Gets charge location information.
   *
   */
  public open suspend fun getChargeLocations(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsResponse = throw
      /**
       * Answers one GetChargeLocationsResponse per call. The Stream method below takes the same
       * request type but returns a Flow, and overriding one leaves the other throwing.
       */
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.GetChargeLocations is unimplemented"))

  /**
   * Streams charge location information.
   *
   */
  public open fun getChargeLocationsStream(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.GetChargeLocationsResponse> = throw
      /**
       * This is not a suspend function, so the throw happens as soon as it is called; no Flow is
       * returned and no element is ever collected.
       */
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.GetChargeLocationsStream is unimplemented"))

  /**
   * Once overridden, this suspends for one IsAtLocationRequest and returns one
   * IsAtLocationResponse; isAtALocationStream is the Flow form of the same request.
   */
  public open suspend fun isAtALocation(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationResponse = throw
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.isAtALocation is unimplemented"))

  /**
   * Like getChargeLocationsStream, this returns a Flow without suspending and, when not
   * overridden, throws on the call itself.
   */
  public open fun isAtALocationStream(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationRequest): kotlinx.coroutines.flow.Flow<com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.IsAtLocationResponse> = throw
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.isAtALocationStream is unimplemented"))

  /**
   * Update charge location name.
   *
   */
  public open suspend fun updateAlias(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAliasRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAliasResponse = throw
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.UpdateAlias is unimplemented"))

  /**
   * Update the charge location amp limit setting.
   *
   */
  public open suspend fun updateAmpLimit(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAmpLimitRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelAmpLimitResponse = throw
      /**
       * Amp limit changes for a charge location come through this request type, separate from
       * AmpLimitService's setAmpLimit, which uses its own request and a Flow reply.
       */
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.UpdateAmpLimit is unimplemented"))

  /**
   * Update the charge location departure time settings.
   *
   */
  public open suspend fun updateDepartureTime(request: com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelDepartureTimeRequest): com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.UpdateEvteRelDepartureTimeResponse = throw
      /**
       * Like every other default in the class, this throws before returning, so an
       * UpdateEvteRelDepartureTimeResponse is only ever produced by an override.
       */
      io.grpc.StatusException(
      Status.UNIMPLEMENTED.withDescription("Method chronos.services.v1.EvteRelService.UpdateDepartureTime is unimplemented"))
}
