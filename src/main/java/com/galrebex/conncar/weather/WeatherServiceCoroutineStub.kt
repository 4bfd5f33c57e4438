/*
 * Client stub that sends GetWeatherReport as a suspending unary gRPC call over the given channel,
 * using the stub's call options and the headers passed for that call.
 */
package com.galrebex.conncar.weather

import com.galrebex.conncar.weather.WeatherProtos.GetWeatherReportRequest
import com.galrebex.conncar.weather.WeatherProtos.GetWeatherReportResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

object WeatherServiceGrpcKt {
  class WeatherServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<WeatherServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this to make a copy with changed call options; the copy keeps
     * the same channel.
     */
    override fun build(channel: Channel, callOptions: CallOptions): WeatherServiceCoroutineStub =
        WeatherServiceCoroutineStub(channel, callOptions)

    /**
     * Suspends until the single response arrives; when no headers are given, a new empty Metadata
     * is used.
     */
    suspend fun getWeatherReport(request: GetWeatherReportRequest, headers: Metadata = Metadata()):
        GetWeatherReportResponse = ClientCalls.unaryRpc(
      channel,
      WeatherServiceMethods.getGetWeatherReportMethod(),
      request,
      callOptions,
      headers
    )
  }
}
