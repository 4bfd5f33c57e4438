/*
 * Builds a GetWeatherReportRequest from a Kotlin receiver block. getWeatherReportRequest makes a
 * fresh builder and wraps it in the DSL, runs the block against it, then builds the message, so
 * each property write in the block goes straight to that builder.
 */
package com.galrebex.conncar.weather

import com.galrebex.conncar.weather.WeatherProtos.GetWeatherReportRequest
import com.galrebex.conncar.weather.WeatherProtos.GetWeatherReportRequest.Builder as GetWeatherReportRequestBuilder

class GetWeatherReportRequestDsl private constructor(
  val builder: GetWeatherReportRequestBuilder
) {

  /**
   * Reads and writes the builder's vin field; the hyphenated JVM names keep these accessors from
   * being called from Java.
   */
  var `value`: kotlin.String
    @kotlin.jvm.JvmName("-getValue")
    get() = builder.getVin()
    @kotlin.jvm.JvmName("-setValue")
    set(`value`) {
      builder.setVin(value)
    }
  @PublishedApi
  internal fun build(): GetWeatherReportRequest = builder.build() as GetWeatherReportRequest

  companion object {
    @kotlin.jvm.JvmSynthetic
    @PublishedApi
    internal fun create(
      builder: GetWeatherReportRequestBuilder
    ): GetWeatherReportRequestDsl = GetWeatherReportRequestDsl(builder)
  }
}

inline fun getWeatherReportRequest(block: GetWeatherReportRequestDsl.() -> kotlin.Unit): GetWeatherReportRequest =
  GetWeatherReportRequestDsl.create(GetWeatherReportRequest.newBuilder()).apply { block() }.build()
