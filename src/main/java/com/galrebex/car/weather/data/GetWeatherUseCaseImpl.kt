/*
 * Turns a car's coordinates into a stream of outside temperatures in the user's current unit,
 * fetching a weather report over gRPC whenever the position changes. Each vehicle's flow is built
 * once, kept in a map and shared as a StateFlow in a long-lived scope, so all observers of one car
 * reuse one upstream. Failed or empty fetches surface as a null temperature rather than an error.
 */
package com.galrebex.car.weather.data

import app.location.Coordinates
import app.weather.temperature.TemperatureConverter
import app.weather.temperature.TemperatureProvider
import app.weather.temperature.TemperatureValue
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.weather.domain.TemperatureConversionAlgorithm
import com.galrebex.conncar.weather.WeatherProtos.WeatherReport
import com.galrebex.conncar.weather.WeatherServiceGrpcKt.WeatherServiceCoroutineStub
import com.galrebex.conncar.weather.getWeatherReportRequest
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform

class GetWeatherUseCaseImpl(
    private val grpc: suspend () -> Result<WeatherServiceCoroutineStub>,
    private val getCelsiusTemperatureInCurrentUnit: TemperatureConverter,
    private val getCarCoordinates: (String) -> Flow<Coordinates?>,
    dispatcher: CoroutineDispatcher
) : TemperatureProvider {
    /**
     * SupervisorJob keeps one car's failing flow from cancelling the flows of other cars in this
     * scope.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())
    private val weatherFlows =
        ConcurrentHashMap<Vin, StateFlow<TemperatureValue?>>()

    override fun observeTemperature(vin: Vin): Flow<TemperatureValue?> =
        weatherFlows.getOrInitialize(vin) {
            getC3Weather(it)
                .map { report ->
                    report?.temperatureCelsius
                }.flatMapLatest {
                    if (it != null) {
                        getCelsiusTemperatureInCurrentUnit.convertTemperature(
                            it,
                            TemperatureConversionAlgorithm.PHYSICAL
                        ).map { value -> TemperatureValue(value) }
                    } else {
                        flowOf(null)
                    }
                }.stateIn(scope, SharingStarted.WhileSubscribed(), null)
        }

    /**
     * Requests the car's weather report each time its coordinates change and waits a minute
     * after each request. Emits null when the report cannot be fetched.
     */
    private fun getC3Weather(vin: Vin): Flow<WeatherReport?> {
        // transform handles coordinates one at a time, so a change arriving during the one-minute
        // delay is processed only after the wait ends.
        return getCarCoordinates(vin.value).distinctUntilChanged().transform {
            val report = grpc().mapCatching { stub ->
                stub.getWeatherReport(
                    getWeatherReportRequest {
                        value = vin.value
                    }
                )
            }.mapCatching { response ->
                if (response.hasWeatherReport()) {
                    response.weatherReport
                } else {
                    // The thrown exception is caught by mapCatching and becomes a failure, which
                    // getOrNull turns into a null report.
                    error("No weather report available")
                }
            }.getOrNull()
            emit(report)
            delay(1.minutes)
        }
    }

    /**
     * Returns the stored value for the key, or builds it with the initializer, stores it and
     * returns it.
     */
    private fun <K, V> MutableMap<K, V>.getOrInitialize(
        key: K,
        initializer: (K) -> V
    ): V = get(key) ?: initializer(key).also { put(key, it) }
}
