/*
 * Koin module that provides a single TermsAndConditionsRepository backed by a Retrofit
 * TermsAndConditionsApi. An OkHttpClient with header, cloud URL and auth interceptors goes into
 * RetrofitClientBuilder, whose client and base URL then feed a Retrofit.Builder that uses the
 * shared call adapter and a Gson converter.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.auth.domain.usecase.SuspendStringSource as AuthUseCase
import com.galrebex.car.network.cnepmob.getCloudUrl
import com.galrebex.retrofit.RetrofitClientBuilder
import com.galrebex.retrofit.RetrofitFactories
import com.galrebex.retrofit.createGsonConverterFactory
import com.galrebex.retrofit.createHeadersInterceptor
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.createUrlInterceptor
import com.galrebex.settings.legal.data.termsandconditions.TermsAndConditionsApi
import com.galrebex.settings.legal.domain.termsandconditions.TermsAndConditionsRepository
import com.galrebex.settings.legal.data.termsandconditions.create
import org.koin.dsl.module
import retrofit2.Retrofit

val termsAndConditionsModule = module {
    single<TermsAndConditionsRepository> {
        val retrofitClientBuilder = RetrofitClientBuilder()
        retrofitClientBuilder.setHttpClient(
            createHttpClient(
                interceptors = arrayOf(
                    createHeadersInterceptor(),
                    createUrlInterceptor(getCloudUrl()),
                    createAuthInterceptor(get<AuthUseCase>()),
                ),
            ),
        )
        // Retrofit's build throws when no base URL is set, so baseUrl() must return one here.
        val retrofit = Retrofit.Builder()
            .client(retrofitClientBuilder.buildClient())
            .baseUrl(retrofitClientBuilder.baseUrl())
            .addCallAdapterFactory(RetrofitFactories)
            .addConverterFactory(createGsonConverterFactory())
            .build()

        // Retrofit generates the TermsAndConditionsApi implementation from the interface's
        // annotations, using the call adapter and converter registered above.
        val api = retrofit.create(TermsAndConditionsApi::class.java)

        TermsAndConditionsRepository.create(
            api,
        )
    }
}
