package api

import com.galrebex.paymentcomponent.data.dto.PaymentInstrumentsDto
import com.galrebex.paymentcomponent.data.dto.SetupPaymentInstrumentDto
import com.galrebex.paymentcomponent.data.dto.SetupPaymentInstrumentRequestDto
import network.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The payment instrument calls (list, remove, set up) that the instrument data source makes; the
 * Retrofit client behind them is [PaymentService]. The code names no path, so each path is the
 * method's own name and each parameter a query under its Kotlin name (the request object is the JSON body).
 */
interface PaymentInstrumentApi {
    @GET("fetchInstruments")
    suspend fun fetchInstruments(@Query("market") market: String): ApiResult<PaymentInstrumentsDto>

    @DELETE("removeInstrument")
    suspend fun removeInstrument(
        @Query("market") market: String,
        @Query("paymentInstrumentId") paymentInstrumentId: String,
    ): ApiResult<Unit>

    @POST("setupPaymentInstrument")
    suspend fun setupPaymentInstrument(
        @Query("market") market: String,
        @Body requestBody: SetupPaymentInstrumentRequestDto,
    ): ApiResult<SetupPaymentInstrumentDto>
}
