/*
 * Registers, in one Koin module, the four backend-facing API interfaces (BackendApi, GatewayApi,
 * EndpointApi, RemoteApi), the ApiRequestFactory and the ClientInfoProvider as singletons. Each
 * API is built the same way: a RetrofitClientBuilder configured with
 * appCommunicationRetrofitConfig supplies the OkHttpClient and base URL, and a Retrofit instance
 * with the shared call adapter and converter factories creates the interface. The request factory
 * draws on use cases, Android context data and other singletons from the graph. Koin builds
 * singles lazily on first request, so the order of the declarations here does not matter.
 */
package com.galrebex.communication.api

import backend.BackendApi
import clientinfo.ClientInfoProvider
import clientinfo.createDefault
import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase
import com.galrebex.application.deviceinfo.domain.usecases.deviceInfoUseCase
import com.galrebex.communication.api.common.request.ApiRequestFactory
import com.galrebex.communication.api.common.request.create
import com.galrebex.communication.api.common.retrofit.appCommunicationRetrofitConfig
import com.galrebex.communication.token.domain.usecases.getDeviceSessionCounterUseCase
import com.galrebex.retrofit.RetrofitClientBuilder
import com.galrebex.retrofit.RetrofitFactories
import com.galrebex.retrofit.defaultFactory
import config.AppConfig
import config.EnvironmentConfig
import endpoint.EndpointApi
import gateway.GatewayApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import remote.RemoteApi
import retrofit2.Retrofit

public val appCommunicationApiModule: Module = module {
  single<BackendApi> {
    // Each API gets its own builder configured the same way, and the let block reads the
    // configured client and base URL from that builder.
    RetrofitClientBuilder().apply {
      configure(appCommunicationRetrofitConfig())
    }.let {
      // The base URL comes from the shared config, so all four interfaces are sent to the same
      // host with the same call adapter and converter.
      Retrofit
          .Builder()
          .client(it.okHttpClient)
          .baseUrl(it.baseUrl)
          .addCallAdapterFactory(RetrofitFactories)
          .addConverterFactory(defaultFactory())
          .build()
    }.create(BackendApi::class.java)
  }

  single<GatewayApi> {
    RetrofitClientBuilder().apply {
      configure(appCommunicationRetrofitConfig())
    }.let {
      Retrofit
          .Builder()
          .client(it.okHttpClient)
          .baseUrl(it.baseUrl)
          .addCallAdapterFactory(RetrofitFactories)
          .addConverterFactory(defaultFactory())
          .build()
    }.create(GatewayApi::class.java)
  }

  single<EndpointApi> {
    RetrofitClientBuilder().apply {
      configure(appCommunicationRetrofitConfig())
    }.let {
      Retrofit
          .Builder()
          .client(it.okHttpClient)
          .baseUrl(it.baseUrl)
          .addCallAdapterFactory(RetrofitFactories)
          .addConverterFactory(defaultFactory())
          .build()
    }.create(EndpointApi::class.java)
  }

  single<RemoteApi> {
    RetrofitClientBuilder().apply {
      configure(appCommunicationRetrofitConfig())
    }.let {
      Retrofit
          .Builder()
          .client(it.okHttpClient)
          .baseUrl(it.baseUrl)
          .addCallAdapterFactory(RetrofitFactories)
          .addConverterFactory(defaultFactory())
          .build()
    }.create(RemoteApi::class.java)
  }

  // Resolves ClientInfoProvider, EnvironmentConfig and AppConfig from the graph on first use. The
  // last two must be declared in another loaded module, or the get calls fail when this single is
  // first created.
  single<ApiRequestFactory> {
    // clientApp is the app's package name, so androidContext must have been set when Koin was
    // started.
    ApiRequestFactory.create(
      clientApp = androidContext().packageName,
      deviceInfoUseCase = deviceInfoUseCase(),
      getBuildVersionUseCase = getBuildVersionUseCase(),
      deviceSessionCounterUseCase = getDeviceSessionCounterUseCase(),
      clientInfoProvider = get<ClientInfoProvider>(),
      environmentConfig = get<EnvironmentConfig>(),
      appConfig = get<AppConfig>(),
    )
  }

  // Declared in this module so that the get<ClientInfoProvider>() call above can resolve it.
  single<ClientInfoProvider> {
    ClientInfoProvider.createDefault()
  }
}
