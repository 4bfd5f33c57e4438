package api

import com.galrebex.paymentcomponent.data.dto.AuthorizeTransactionDto
import com.galrebex.paymentcomponent.data.dto.AuthorizeTransactionRequestDto
import com.galrebex.paymentcomponent.data.dto.CreateTransactionDto
import com.galrebex.paymentcomponent.data.dto.CreateTransactionRequestDto
import com.galrebex.paymentcomponent.data.dto.PaymentSettingsDto
import network.ApiResult
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The payment component's settings and transaction client. The code names no path, so each path is
 * the method's own name and each parameter a query under its Kotlin name (the request object is the
 * JSON body), relative to the payment server's base URL from settings (paymentcomponent RetrofitHelperKt.getBaseUrl).
 * Results arrive as ApiResult through the client's ResultCallAdapterFactory.
 */
interface PaymentApi {
    companion object

    @GET("fetchPaymentSettings")
    suspend fun fetchPaymentSettings(@Query("market") market: String): ApiResult<PaymentSettingsDto>

    @POST("createTransaction")
    suspend fun createTransaction(
        @Query("market") market: String,
        @Body requestBody: CreateTransactionRequestDto,
    ): ApiResult<CreateTransactionDto>

    @POST("authorizeTransaction")
    suspend fun authorizeTransaction(
        @Query("market") market: String,
        @Body requestBody: AuthorizeTransactionRequestDto,
    ): ApiResult<AuthorizeTransactionDto>
}

fun PaymentApi.Companion.create(retrofit: Retrofit): PaymentApi =
    retrofit.create(PaymentApi::class.java)
