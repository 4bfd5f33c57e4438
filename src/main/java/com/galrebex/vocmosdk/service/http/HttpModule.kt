/*
 * Registers the networking pieces with Koin: a shared HTTP cache, fresh OkHttp and Retrofit
 * builders, TLS contexts and the Retrofit API interfaces. Each API is created from a Retrofit
 * instance that Koin resolves by the name "CEP", "CEPINET" or "CNEP", except the air-quality API,
 * which gets its Retrofit from RetrofitFactory. The builders are factories, so each consumer gets
 * its own builder and can change it without affecting others. The TLS contexts take their inputs
 * at resolution time as Koin parameters.
 */
package com.galrebex.vocmosdk.service.http

import com.galrebex.vocmosdk.api.CepMobNetworkAPIProvider
import com.galrebex.vocmosdk.api.CepMobNetworkAPIProviderImpl
import com.galrebex.vocmosdk.business.catalog.http.CatalogApi
import com.galrebex.vocmosdk.business.precleaning.http.AirQualityApi
import com.galrebex.vocmosdk.configuration.appsettings.http.AppSettingsApi
import com.galrebex.vocmosdk.configuration.enrolment.http.EnrolmentApi
import com.galrebex.vocmosdk.configuration.entrypoint.http.CnepMobApi
import com.galrebex.vocmosdk.configuration.featurediscovery.http.FeatureDiscoveryApi
import com.galrebex.vocmosdk.data.carinformation.remote.api.CarInformationApi
import com.galrebex.vocmosdk.data.remotevehicleservices.remote.api.RemoteVehicleServicesApi
import com.galrebex.vocmosdk.service.http.tls.RetrofitFactory
import com.galrebex.vocmosdk.service.http.tls.TlsContext
import com.galrebex.vocmosdk.service.http.tls.TlsContextFactory
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import com.galrebex.vocmosdk.utils.logging.Logger
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Cache
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import java.security.PrivateKey

val httpModule = module {
	factory {
		provideOkHttpClientBuilder(get())
	}

	single {
		// 10 × 1024 × 1024 = 10,485,760 bytes in the app cache directory; as a single, every
		// client builder shares this one cache over that directory.
		Cache(androidApplication().cacheDir, 10L * 1024 * 1024)
	}

	factory {
		provideRetrofitBuilder()
	}

	single {
		// The cast registers the instance under the interface type, so consumers must ask for
		// CepMobNetworkAPIProvider.
		CepMobNetworkAPIProviderImpl() as CepMobNetworkAPIProvider
	}

	factory {
		RetrofitFactory(get(), get(), get())
	}

	// Callers must pass parametersOf(certPath, privateKey, intermediateCert) in this order and
	// with these types, or destructuring fails; the qualifier keeps this definition apart from the
	// key-less one below.
	factory<TlsContext>(named(VocmoQualifiers.TLS_CONTEXT_WITH_KEY)) { (certPath: String, privateKey: PrivateKey, intermediateCert: ByteArray) ->
		TlsContextFactory().createContext(certPath, privateKey, intermediateCert)
	}

	// Only the certificate path is expected as a parameter here.
	factory<TlsContext>(named(VocmoQualifiers.TLS_CONTEXT_WITHOUT_KEY)) { (certPath: String) ->
		TlsContextFactory().createContext(certPath)
	}

	factory {
		provideRemoteVehicleServicesApi(get<Retrofit>(named("CEP")))
	}

	factory {
		provideCarInformationApi(get<Retrofit>(named("CEP")))
	}

	factory {
		provideAppSettingsApi(get<Retrofit>(named("CEP")))
	}

	factory {
		provideCatalogEnrollerApi(get<Retrofit>(named("CEP")))
	}

	factory {
		provideFeatureDiscoveryApi(get<Retrofit>(named("CEP")))
	}

	factory {
		provideEnrolmentApi(get<Retrofit>(named("CEPINET")))
	}

	factory {
		provideCnepMobApi(get<Retrofit>(named("CNEP")))
	}

	factory {
		// Unlike the others, this API comes from RetrofitFactory instead of a named Retrofit.
		provideAirQualityApi(get<RetrofitFactory>())
	}
}

/**
 * The builder is returned unbuilt, so callers can add interceptors or TLS settings before calling
 * build().
 */
internal fun provideOkHttpClientBuilder(cache: Cache): OkHttpClient.Builder {
	// Only TLS 1.2 with a fixed set of cipher suites is allowed.
	return OkHttpClient.Builder()
		.connectionSpecs(listOf(
				ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
				.tlsVersions(TlsVersion.TLS_1_2)
				.cipherSuites(
					CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
					CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
					CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256
				)
				.build()
		))
		.connectTimeout(30000L, java.util.concurrent.TimeUnit.MILLISECONDS)
		.addInterceptor(loggingInterceptor)
		.cache(cache)
}

/**
 * No base URL is set, and Retrofit's build() requires one, so every user must call baseUrl first.
 */
internal fun provideRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()
	.addConverterFactory(GsonConverterFactory.create())

/**
 * Lazy, so one interceptor is created on first use and shared by every builder.
 */
private val loggingInterceptor: HttpLoggingInterceptor by lazy {
	HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
		override fun log(message: String) {
			Logger.D("HTTP", message)
		}
	}).apply {
		// BODY logs request and response headers and bodies through Logger.D under the tag "HTTP".
		level = HttpLoggingInterceptor.Level.BODY
		// The values of these two headers are masked in the log output.
		redactHeader("Authorization")
		redactHeader("Jose-Jws")
	}
}

internal fun provideRemoteVehicleServicesApi(retrofit: Retrofit): RemoteVehicleServicesApi {
	return retrofit.create(RemoteVehicleServicesApi::class.java)
}

internal fun provideCarInformationApi(retrofit: Retrofit): CarInformationApi {
	return retrofit.create(CarInformationApi::class.java)
}

internal fun provideAppSettingsApi(retrofit: Retrofit): AppSettingsApi {
	return retrofit.create(AppSettingsApi::class.java)
}

internal fun provideCatalogEnrollerApi(retrofit: Retrofit): CatalogApi {
	return retrofit.create(CatalogApi::class.java)
}

internal fun provideAirQualityApi(retrofitFactory: RetrofitFactory): AirQualityApi {
	// The given URL becomes the base against which the AirQualityApi paths resolve.
	return retrofitFactory.createRetrofit("http://www.localhost.com").create(AirQualityApi::class.java)
}

internal fun provideFeatureDiscoveryApi(retrofit: Retrofit): FeatureDiscoveryApi {
	return retrofit.create(FeatureDiscoveryApi::class.java)
}

internal fun provideEnrolmentApi(retrofit: Retrofit): EnrolmentApi {
	return retrofit.create(EnrolmentApi::class.java)
}

internal fun provideCnepMobApi(retrofit: Retrofit): CnepMobApi {
	return retrofit.create(CnepMobApi::class.java)
}
