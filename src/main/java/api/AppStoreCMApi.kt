package api

import com.galrebex.paymentcomponent.data.dto.AppStoreCMDictionaryDto
import network.ApiResult
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The payment service provider's error message dictionary. The code names no path, so the path is
 * the method's own name and its parameters queries under their Kotlin names, relative to the payment
 * server's base URL from settings (ApiServiceModule caches its answers for a week).
 */
interface AppStoreCMApi {
    companion object

    @GET("fetchPspOptions")
    suspend fun fetchPspOptions(
        @Query("psp") psp: String,
        @Query("locale") locale: String,
    ): ApiResult<AppStoreCMDictionaryDto>
}

fun AppStoreCMApi.Companion.create(retrofit: Retrofit): AppStoreCMApi =
    retrofit.create(AppStoreCMApi::class.java)
