/*
 * Builds the two product Retrofit clients from a Koin Scope, resolving the string source and the
 * Android context through that scope. Both clients attach the Apollo client-name network
 * interceptor and a lenient Gson. The list client registers ProductDtoDeserializer for ProductDto.
 * The detail client adds a disk cache plus cacheInterceptor, which rewrites response headers to
 * allow caching. Every call builds a new Retrofit and a new cache object, so single-instance
 * behaviour comes from the Koin single bindings in ApiModule.
 */
package app.di4

import com.google.gson.GsonBuilder
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.retrofit.createApolloClientNameInterceptor
import com.galrebex.subscriptions.data.api.ProductDetailApi
import com.galrebex.subscriptions.data.api.ProductDtoDeserializer
import com.galrebex.subscriptions.data.api.ProductsApi
import com.galrebex.subscriptions.data.api.createProductDetailApi
import com.galrebex.subscriptions.data.api.createProductsApi
import com.galrebex.subscriptions.data.api.createRetrofit
import com.galrebex.subscriptions.data.model.ProductDto
import java.io.File
import okhttp3.Cache
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * Builds the product APIs; the product detail API gets a response cache.
 * Accepts Koin Scope to resolve dependencies.
 */
object ProductApiFactory {
    
     /**
      * The cache lives in a productsApiCache folder inside the app's cache directory. Its size
      * limit is 5 * 1024 * 1024 = 5,242,880 bytes.
      */
     fun createCache(scope: Scope): Cache {
        val context = scope.androidContext()
        val cacheDir = File(context.cacheDir, "productsApiCache")
        val cacheSize = 5 * 1024 * 1024L // 5 MB
        return Cache(cacheDir, cacheSize)
    }
    
     // Lets responses be cached for five minutes and drops the Pragma header
     val cacheInterceptor = Interceptor { chain ->
        val request = chain.request()
        // The request is sent first, and only the returned response is rewritten.
        val response = chain.proceed(request)
        
        response.newBuilder()
            .header("Cache-Control", "public, max-age=300")
            .removeHeader("Pragma")
            .build()
    }

     fun createCachedProductDetailApi(
        scope: Scope,
        baseUrl: String
    ): ProductDetailApi {
        // scope.get with a null qualifier and null parameters resolves the default
        // SuspendStringSource binding.
        return ProductDetailApi.createProductDetailApi(
            retrofit = scope.createRetrofit(
                baseUrl = baseUrl,
                suspendStringSource = scope.get(
                    SuspendStringSource::class,
                    null,
                    null
                ),
                networkInterceptors = arrayOf(scope.createApolloClientNameInterceptor()),
                cache = createCache(scope),
                cacheInterceptor = cacheInterceptor,
                customGson = GsonBuilder().setLenient().create()
            )
        )
    }

     /**
      * Registering ProductDtoDeserializer makes this Gson use it wherever a ProductDto is read,
      * nested ones included. No cache is passed for this client.
      */
     fun createProductDtoApi(
        scope: Scope,
        baseUrl: String
    ): ProductsApi {
        return ProductsApi.createProductsApi(
            retrofit = scope.createRetrofit(
                baseUrl = baseUrl,
                suspendStringSource = scope.get(
                    SuspendStringSource::class,
                    null,
                    null
                ),
                networkInterceptors = arrayOf(scope.createApolloClientNameInterceptor()),
                customGson = GsonBuilder().setLenient()
                    .registerTypeAdapter(ProductDto::class.java, ProductDtoDeserializer())
                    .create()
            )
        )
    }
}
