package com.galrebex.conncar.weather

import com.galrebex.conncar.weather.WeatherProtos.GetWeatherReportRequest
import com.galrebex.conncar.weather.WeatherProtos.GetWeatherReportRequest.GetWeatherReportRequestBuilder

class GetWeatherReportRequestDsl private constructor(
  val builder: GetWeatherReportRequestBuilder
) {

  /**
   * The hyphen makes the JVM name unusable from Java, so Java callers use the builder directly.
   */
  @kotlin.jvm.JvmName("-setValue")
  inline fun setValue(`value`: kotlin.String) {
    builder.setValue(value)
  }
  /**
   * PublishedApi lets public inline DSL functions reach this internal member.
   */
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
