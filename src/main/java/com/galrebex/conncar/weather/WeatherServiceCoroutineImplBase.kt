/*
 * Server-side base for the weather service: subclasses override getWeatherReport, and the given
 * coroutine context goes to AbstractCoroutineServerImpl, which runs the handlers.
 */
package com.galrebex.conncar.weather

import com.galrebex.conncar.weather.WeatherProtos.GetWeatherReportRequest
import com.galrebex.conncar.weather.WeatherProtos.GetWeatherReportResponse
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class WeatherServiceCoroutineImplBase(coroutineContext: CoroutineContext =
      EmptyCoroutineContext) : AbstractCoroutineServerImpl(coroutineContext) {
  /**
   * Unless overridden, every call fails with gRPC status UNIMPLEMENTED.
   */
  open suspend fun getWeatherReport(request: GetWeatherReportRequest):
      GetWeatherReportResponse =
    throw StatusException(Status.UNIMPLEMENTED.withDescription("Method weather.WeatherService.GetWeatherReport is unimplemented"))
}
