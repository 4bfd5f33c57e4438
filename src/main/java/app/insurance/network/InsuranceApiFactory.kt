package app.insurance.network

import retrofit2.Retrofit

/**
 * Creates and provides an instance of [InsuranceApi] using the given [retrofit] instance.
 *
 * @receiver The companion object of [InsuranceApi].
 * @param retrofit The [Retrofit] instance used to create the service.
 * @return A [InsuranceApi] service instance.
 */
fun InsuranceApi.Companion.createInsuranceApi(retrofit: Retrofit): InsuranceApi =
    retrofit.create(InsuranceApi::class.java)
