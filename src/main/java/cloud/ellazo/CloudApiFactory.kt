package cloud.ellazo

import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Creates [CloudServiceApi] implementation.
 *
 * @param serverUrl Url where Cloud service is hosted.
 * @param okHttpClient Client used for the requests.
 * @receiver Contains companion functions for [CloudServiceApi].
 *
 * @return New instance of [CloudServiceApi].
 */
internal fun CloudServiceApi.Companion.createCloudApi(
    serverUrl: String,
    okHttpClient: OkHttpClient
): CloudServiceApi {
    val cloudApiRetrofitConfig = RetrofitConfig().apply {
        this.baseUrl = serverUrl
        this.client = okHttpClient
    }

    // The paths in CloudServiceApi start with "/", so Retrofit resolves them against the host of
    // serverUrl and drops any path it carries.
    val retrofitBuilder = Retrofit.Builder()
        .baseUrl(cloudApiRetrofitConfig.baseUrl)
        .client(cloudApiRetrofitConfig.client)
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(converterFactory)

    return retrofitBuilder.build().create(CloudServiceApi::class.java)
}
