/*
 * Declares Retrofit endpoints that return the full car list or one car by VIN. Both are suspend
 * functions, so callers must run them in a coroutine.
 */
package carinformation

import retrofit2.http.GET
import retrofit2.http.Path

import com.galrebex.car.information.data.cloud.CarDto
import com.galrebex.car.information.data.cloud.LimitedCarDto

public interface CarInformationApi {
    @GET("/car-information/car")
    suspend fun getCars(): List<CarDto>

    @GET("/car-information/car/{vin}")
    suspend fun getCarByVin(@Path("vin") vin: String): LimitedCarDto
}
