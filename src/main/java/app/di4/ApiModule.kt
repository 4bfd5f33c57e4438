/*
 * Registers Koin singletons for five Retrofit API clients. The vehicle, product and image-asset
 * clients use the app store host from getBaseUrl. The subscriptions client uses getNaBaseUrl and a
 * logging interceptor set to log nothing. The product list and detail clients are built by
 * ProductApiFactory, which gets the Koin scope so it can resolve its own dependencies. Each host
 * is read from the selected environment only when its singleton is first created, so a client that
 * is already built keeps its host.
 */
package app.di4

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.subscriptions.data.api.ProductDetailApi
import com.galrebex.subscriptions.data.api.ProductImageAssetsApi
import com.galrebex.subscriptions.data.api.ProductsApi
import com.galrebex.subscriptions.data.api.SubscriptionsApi
import com.galrebex.subscriptions.data.api.VehicleApi
import com.galrebex.subscriptions.data.api.createProductImageAssetsApi
import com.galrebex.subscriptions.data.api.createRetrofit
import com.galrebex.subscriptions.data.api.createSubscriptionsApi
import com.galrebex.subscriptions.data.api.createVehicleApi
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Network API layer - Retrofit clients
 */
object ApiModule {
    
    /**
     * Each single is built lazily on first request and then reused for the life of the Koin
     * container.
     */
    val module = module {



        // get() resolves the string source from the Koin graph by the type of the factory
        // parameter.
        single<VehicleApi> {
            VehicleApi.createVehicleApi(
                retrofit = createRetrofit(
                    baseUrl = getBaseUrl(),
                    suspendStringSource = get()
                )
            )
        }

        single<SubscriptionsApi> {
            SubscriptionsApi.createSubscriptionsApi(
                retrofit = createRetrofit(
                    baseUrl = getNaBaseUrl(),
                    suspendStringSource = get(),
                    logging = HttpLoggingInterceptor().apply {
                        // Level.NONE makes this interceptor log no requests or responses for the
                        // subscriptions client.
                        setLevel(HttpLoggingInterceptor.Level.NONE)
                    },
                )
            )
        }

        single<ProductsApi> {
            // Passes this Scope so the factory can resolve the string source and the Android
            // context itself.
            ProductApiFactory.createProductDtoApi(
                scope = this,
                baseUrl = getBaseUrl(),
            )
        }

        single<ProductDetailApi> {
            // Unlike the list API, the detail API is built with an on-disk response cache.
            ProductApiFactory.createCachedProductDetailApi(
                scope = this,
                baseUrl = getBaseUrl()
            )
        }

        single<ProductImageAssetsApi> {
            ProductImageAssetsApi.createProductImageAssetsApi(
                retrofit = createRetrofit(
                    baseUrl = getBaseUrl(),
                    suspendStringSource = get()
                )
            )
        }

    }



    private fun Scope.getBaseUrl(): String {
        val getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase()
        val environment = getSelectedEnvironmentUseCase()

        // A setting (system property "appstore.<ENVIRONMENT>.baseUrl", e.g. appstore.Prod.baseUrl) replaces the host.
        return System.getProperty("appstore.${environment}.baseUrl") ?: when (environment) {
            Environment.Prod -> "https://appstore.prod.example"
            // QA and Mock share one host. The when has no else branch, so a new Environment value
            // needs a branch here.
            Environment.QA, Environment.Mock -> "https://appstore.qa.example"
        }
    }



    private fun Scope.getNaBaseUrl(): String {
        val getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase()
        val environment = getSelectedEnvironmentUseCase()

        // A setting (system property "subscriptions.<ENVIRONMENT>.baseUrl", e.g. subscriptions.Prod.baseUrl) replaces the host.
        return System.getProperty("subscriptions.${environment}.baseUrl") ?: when (environment) {
            // Unlike the app store defaults, these hosts end with a trailing slash.
            Environment.Prod -> "https://subscriptions.prod.example/"
            Environment.QA, Environment.Mock -> "https://subscriptions.qa.example/"
        }
    }


}
