/*
 * Wires the Privorio network stack into a Koin module of singletons, which Koin builds lazily on
 * first request and then reuses. It sets up two HTTP paths: a Retrofit API service on its own
 * OkHttpClient with timeouts and logging, and an Apollo client whose OkHttpClient adds auth and
 * user-agent interceptors. The GraphQL client, data sources and repository take their arguments
 * from the same scope by type, so each needs a matching binding here or in another loaded module.
 * Both clients log full bodies except in release builds, and a nested X509TrustManager hands each
 * check to the platform default.
 */
package app.network3

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import remote.WallboxApi as PrivorioApi
import repository.WallboxRepository as PrivorioRepository
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import com.galrebex.auth.retrofitext.createAuthInterceptor
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.privorio.data.client.GraphQL
import com.galrebex.privorio.data.client.GraphQLImpl
import com.galrebex.privorio.data.client.PrivorioApolloClient
import com.galrebex.privorio.data.client.PrivorioApolloClientImpl
import com.galrebex.privorio.data.datasource.PrivorioGraphQLDataSource
import com.galrebex.privorio.data.datasource.PrivorioLocalDataSource
import com.galrebex.privorio.data.datasource.createGraphQlDataSource
import com.galrebex.privorio.data.datasource.createLocalDataSource
import com.galrebex.privorio.data.network.getPrivorioGraphQLBaseUrl
import com.galrebex.privorio.data.repository.createPrivorioRepository
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object NetworkModule {
    val module: DiModule =
        module {
            // This API service builds its own client instead of the Apollo client's, so its requests
            // carry no auth or user-agent interceptor.
            single {
                provideApiService(this)
            }

            // Bound to the interface only, so a request for PrivorioApolloClientImpl itself finds
            // no definition.
            single<PrivorioApolloClient> {
                provideApolloClient(this)
            }

            single<GraphQL> {
                provideGraphQLClient(this)
            }

            single<PrivorioGraphQLDataSource> {
                provideDataSource(this)
            }

            single<PrivorioLocalDataSource> {
                provideChargerDataSource(this)
            }

            single<PrivorioRepository> {
                providePrivorioRepository(this)
            }
        }

    /**
     * The three get() calls resolve by the parameter types of createPrivorioRepository; each needs
     * its own binding in a loaded module, or resolution throws.
     */
    private fun providePrivorioRepository(scope: Scope): PrivorioRepository =
        PrivorioRepository.createPrivorioRepository(
            scope.get(),
            scope.get(),
            scope.get(),
        )

    /**
     * Builds an OkHttpClient with 30-second connect, read and write timeouts and logging only,
     * then creates the Retrofit service; as a single, this runs once per Koin context.
     */
    private fun provideApiService(scope: Scope): PrivorioApi {
        val loggingInterceptor =
            HttpLoggingInterceptor().apply {
                level =
                    if (scope.createBuildTypeProvider().invoke().isRelease) {
                        HttpLoggingInterceptor.Level.NONE
                    } else {
                        HttpLoggingInterceptor.Level.BODY
                    }
            }

        val okHttpClient =
            OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build()

        // Only client is replaced; baseUrl keeps the value RetrofitConfig sets on construction.
        val config =
            RetrofitConfig().apply {
                this.client = okHttpClient
            }

        return Retrofit
            .Builder()
            .baseUrl(config.baseUrl)
            .client(config.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(PrivorioApi::class.java)
    }

    // Checks client and server certificates against the platform's default trust store.
    class TrustAllCertificates() : X509TrustManager {
        /**
         * Passing a null KeyStore makes the factory use the platform's default trust anchors;
         * first() throws NoSuchElementException if it yields no X509TrustManager, which fails
         * construction.
         */
        private val platformTrustManager: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }
                .trustManagers
                .filterIsInstance<X509TrustManager>()
                .first()

        override fun checkClientTrusted(
            chain: Array<out X509Certificate>,
            authType: String,
        ) {
            platformTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(
            chain: Array<out X509Certificate>,
            authType: String,
        ) {
            // Failures propagate unchanged, typically as CertificateException for an untrusted or
            // invalid chain.
            platformTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = platformTrustManager.acceptedIssuers
    }

    /**
     * Called only from provideApolloClient, so the Apollo single gets a client separate from the
     * API service's; the auth interceptor's argument is resolved from the scope by type.
     */
    private fun provideOkHttpClient(scope: Scope): OkHttpClient {
        val httpLoggingInterceptor =
            HttpLoggingInterceptor().apply {
                level =
                    if (scope.createBuildTypeProvider().invoke().isRelease) {
                        HttpLoggingInterceptor.Level.NONE
                    } else {
                        HttpLoggingInterceptor.Level.BODY
                    }
            }

        // The Apollo client's own OkHttpClient, with auth and user-agent interceptors added. It is
        // bound to no Koin type, so it can't clash with the unqualified OkHttpClient of the order
        // tracking network module.
        return scope.createOkHttpClient(
            createAuthInterceptor(scope.get()),
            scope.createUserAgentInterceptor(),
            httpLoggingInterceptor,
        )
    }

    /**
     * Combines the GraphQL base URL from the scope with the interceptor-equipped client built just
     * for this instance.
     */
    private fun provideApolloClient(scope: Scope): PrivorioApolloClient =
        PrivorioApolloClientImpl(
            scope.getPrivorioGraphQLBaseUrl(),
            provideOkHttpClient(scope),
        )

    /**
     * The single get() is typed by GraphQLImpl's constructor parameter; with no matching binding,
     * creating this single throws.
     */
    private fun provideGraphQLClient(scope: Scope): GraphQL =
        GraphQLImpl(
            scope.get(),
        )

    /**
     * The parameter type of createGraphQlDataSource decides which binding get() fetches.
     */
    private fun provideDataSource(scope: Scope): PrivorioGraphQLDataSource =
        PrivorioGraphQLDataSource.createGraphQlDataSource(
            scope.get(),
        )

    /**
     * Also resolves its one argument by type; if it is missing, Koin fails at first use, not at
     * module load.
     */
    private fun provideChargerDataSource(scope: Scope): PrivorioLocalDataSource =
        PrivorioLocalDataSource.createLocalDataSource(
            scope.get(),
        )
}
