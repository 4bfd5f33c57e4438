/*
 * Wires the authentication data layer into Koin: a module extension on AuthDataDependencies
 * registers token storage, cookie handling, JSON decoding, two Retrofit-backed authentication
 * APIs, and the remote data sources and repository built on them. There are two parallel chains: a
 * default one rooted in AuthEnvironment and a web-flow one rooted in RedirectAuthEnvironment, kept
 * apart by the two named qualifiers. Both chains share one PersistentCookieJar. Singles are built
 * on first resolution and then shared, while factories rebuild on every get, so environment- and
 * file-derived values are read afresh each time. createAuthApi supplies the HTTP client and
 * Retrofit setup for both API chains.
 */
package com.galrebex.auth.data.di

import androidx.work.WorkManager
import auth.AuthApi
import auth.createAuthService
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.auth.data.AuthDataDependencies
import com.galrebex.auth.data.AuthenticationApi
import com.galrebex.auth.data.AuthenticationDataSource
import com.galrebex.auth.data.AuthenticationMapper
import com.galrebex.auth.data.AuthenticationRemoteDataSource
import com.galrebex.auth.data.AuthenticationRepository
import com.galrebex.auth.data.AuthenticationTokenParser
import com.galrebex.auth.data.CookieRepository
import com.galrebex.auth.data.PersistentCookieJar
import com.galrebex.auth.data.RefreshTokenStore
import com.galrebex.auth.data.createAuthenticationDataSource
import com.galrebex.auth.data.createAuthenticationMapper
import com.galrebex.auth.data.createAuthenticationRemoteDataSource
import com.galrebex.auth.data.createAuthenticationRepository
import com.galrebex.auth.data.createAuthenticationTokenParser
import com.galrebex.auth.data.createCookieJar
import com.galrebex.auth.data.createCookieRepository
import com.galrebex.auth.data.createRetryFailedRefreshTokenWorker
import com.galrebex.auth.domain.usecase.ObserveInvalidRefreshTokenUseCase
import com.galrebex.auth.domain.usecase.SignedInFlowUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.featureflags.features.auth.getRetryFailedRefreshTokenRequestConfig
import com.galrebex.network.region.domain.getSelectedRegionProvider
import com.galrebex.retrofit.BasicAuthInterceptor
import com.galrebex.retrofit.LocaleInterceptor
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.converterFactory
import app.auth2.AuthEnvironment
import app.auth2.RedirectAuthEnvironment
import featureflags.support3.supportsRetryFailedRefreshTokenRequest
import featureflags.support3.supportsShouldValidateConnection
import featureflags.support3.supportsStrictAuthTokenParsing
import featureflags.support3.supportsTrackTokenCreation
import java.io.File
import java.io.FileInputStream
import java.util.Properties
import kotlinx.serialization.json.Json
import app.observability.resolveSpanUseCase
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import pkce.CodeVerifierStore
import pkce.create
import retrofit2.Retrofit
import app.signin.tracing.TraceSpanHolder
import app.signin.tracing.signInSpan
import tracing3.SpanRunner
import app.auth.StringDecoder
import app.auth.createStringDecoder
import app.auth.openEncryptedPreferences
import tokenstatus.RefreshTokenStatusRepository
import tokenstatus.createRefreshTokenStatusRepository
import tokenstatus.createSignedInFlowUseCase
import tracing.createSpanHolder

/**
 * Marks the web-flow remote data source so it resolves separately from the unqualified default
 * one; the repository requests it by this qualifier.
 */
val webFlowRemoteAuthenticationDataSourceQualifier: Qualifier =
    named("webFlowRemoteAuthenticationDataSource")

/**
 * Marks the web-flow AuthenticationApi; only the qualified remote data source asks for it, while
 * the default data source gets the unqualified API.
 */
val webFlowAuthenticationApiQualifier: Qualifier =
    named("webFlowAuthenticationApi")

/**
 * Declared on AuthDataDependencies so its members, such as the feature-flag and use-case
 * accessors, are in scope for the definitions below.
 */
fun AuthDataDependencies.authDataModule(): Module = module {
    // The preferences are opened inside a lambda, so the encrypted file is touched when the store
    // calls it, not when Koin builds the single.
    single<CodeVerifierStore> {
        CodeVerifierStore.create {
            openEncryptedPreferences(androidContext(), "ENCRYPTED_CODE_CHALLENGE_VERIFIER_SHARED_PREF")
        }
    }

    // Factories: each use reads the environment and region selected now (the region chosen just before sign-in).
    factory<AuthEnvironment> {
        provideBaseUrlConfig(
            getSelectedEnvironmentUseCase(),
            getSelectedRegionProvider(),
        )
    }

    factory<RedirectAuthEnvironment> {
        provideEnvironmentConfig(
            getSelectedEnvironmentUseCase(),
            getSelectedRegionProvider(),
        )
    }

    // Registered as RefreshTokenStore and injected into the repository as
    // retryRefreshTokenScheduler through type-based get().
    single<RefreshTokenStore> {
        createRetryFailedRefreshTokenWorker(
            workManager = WorkManager.getInstance(androidContext()),
            getRetryFailedRefreshTokenRequestConfig = getRetryFailedRefreshTokenRequestConfig(),
        )
    }

    // A single, so every consumer shares one repository; the unqualified get() calls resolve the
    // default remote data source, and the qualified one resolves the web-flow chain.
    single<AuthenticationRepository> {
        AuthenticationRepository.createAuthenticationRepository(
            authenticationDataSource = get(),
            authenticationRemoteDataSource = get(),
            webFlowAuthenticationRemoteDataSource = get(
                qualifier = webFlowRemoteAuthenticationDataSourceQualifier,
            ),
            authenticationTokenParser = get(),
            authenticationMapper = get(),
            persistentCookieJar = get(),
            refreshTokenStatusRepository = get(),
            getAppLifecycleStateObservableUseCase = get(),
            getBuildTypeUseCase = getBuildTypeUseCase(),
            supportsTrackTokenCreation = supportsTrackTokenCreation(),
            retryRefreshTokenScheduler = get(),
            supportsRetryFailedRefreshTokenRequest = supportsRetryFailedRefreshTokenRequest(),
            getRetryFailedRefreshTokenRequestConfig = getRetryFailedRefreshTokenRequestConfig(),
            supportsShouldValidateConnection = supportsShouldValidateConnection(),
            networkAvailability = get(),
        )
    }

    // Built over the AuthenticationDataSource factory, but as a single it keeps the data source
    // instance it received first; both APIs and the cookie repository receive this same jar, so
    // cookies from either flow land in one store.
    single<PersistentCookieJar> {
        PersistentCookieJar.createCookieJar(
            authenticationDataSource = get(),
        )
    }

    single<CookieRepository> {
        CookieRepository.createCookieRepository(
            persistentCookieJar = get(),
        )
    }

    single<StringDecoder> {
        StringDecoder.createStringDecoder(
            Json {
                encodeDefaults = true
                // Tokens and server replies carry fields the models do not declare (a token's iss, aud, iat)
                ignoreUnknownKeys = true
            },
        )
    }

    // A factory: each resolution gets a fresh mapper with the current strict-parsing flag value
    // and a newly built AuthenticationDataSource.
    factory<AuthenticationMapper> {
        AuthenticationMapper.createAuthenticationMapper(
            jsonDecoder = get(),
            authenticationDataSource = get(),
            supportsStrictAuthTokenParsing = supportsStrictAuthTokenParsing(),
        )
    }

    // Each resolution rereads the mock properties file and builds a new data source; the encrypted
    // preferences are passed as a lambda and opened only when invoked.
    factory<AuthenticationDataSource> {
        AuthenticationDataSource.createAuthenticationDataSource(
            externalProperties = loadMockAuthenticationProperties(),
            getBuildTypeUseCase = getBuildTypeUseCase(),
            encryptedSharedPreferences = {
                openEncryptedPreferences(androidContext(), "ENCRYPTED_AUTH_DATASOURCE_SHARED_PREF")
            },
            jsonDecoder = get(),
        )
    }

    // AuthEnvironment is a factory, but this single reads it once, so the client id, secret and
    // base URL stay those selected at first resolution.
    single<AuthenticationApi> {
        val environment = get<AuthEnvironment>()
        createAuthApi(
            clientId = environment.clientId,
            clientSecret = environment.clientSecret,
            serverUrl = environment.baseUrl,
            persistentCookieJar = get(),
            userAgentInterceptor = createUserAgentInterceptor(),
        )
    }

    single<AuthenticationApi>(qualifier = webFlowAuthenticationApiQualifier) {
        // RedirectAuthEnvironment is assignable to AuthEnvironment, so the same three fields feed
        // createAuthApi; as with the default API, they are captured at first resolution.
        val environment: AuthEnvironment = get<RedirectAuthEnvironment>()
        createAuthApi(
            clientId = environment.clientId,
            clientSecret = environment.clientSecret,
            serverUrl = environment.baseUrl,
            persistentCookieJar = get(),
            userAgentInterceptor = createUserAgentInterceptor(),
        )
    }

    single<AuthenticationRemoteDataSource> {
        AuthenticationRemoteDataSource.createAuthenticationRemoteDataSource(
            authenticationApi = get(),
        )
    }

    single<AuthenticationRemoteDataSource>(qualifier = webFlowRemoteAuthenticationDataSourceQualifier) {
        AuthenticationRemoteDataSource.createAuthenticationRemoteDataSource(
            authenticationApi = get(qualifier = webFlowAuthenticationApiQualifier),
        )
    }

    single<AuthenticationTokenParser> {
        AuthenticationTokenParser.createAuthenticationTokenParser(
            jsonDecoder = get(),
        )
    }

    // Configured from the redirect environment, the same source as the web-flow AuthenticationApi,
    // not from AuthEnvironment.
    single<AuthApi> {
        AuthApi.createAuthService(
            authConfig = get<RedirectAuthEnvironment>(),
            userAgentInterceptor = createUserAgentInterceptor(),
        )
    }

    single<RefreshTokenStatusRepository> {
        RefreshTokenStatusRepository.createRefreshTokenStatusRepository()
    }

    // The lambda captures the single status repository, so every instance observes the same
    // invalid-token state that the AuthenticationRepository and SignedInFlowUseCase also receive.
    factory<ObserveInvalidRefreshTokenUseCase> {
        val refreshTokenStatusRepository = get<RefreshTokenStatusRepository>()
        ObserveInvalidRefreshTokenUseCase { refreshTokenStatusRepository.observeInvalid() }
    }

    factory<SignedInFlowUseCase> {
        SignedInFlowUseCase.createSignedInFlowUseCase(
            identityStore = get(),
            refreshTokenStatusRepository = get(),
        )
    }

    // Qualified by signInSpan, so callers must request this SpanRunner by that qualifier; it is
    // resolved once and reused.
    single<SpanRunner>(qualifier = signInSpan) {
        resolveSpanUseCase()
    }

    // One shared holder, so a span stored by one consumer is visible to every other consumer that
    // injects it.
    single<TraceSpanHolder> {
        TraceSpanHolder.createSpanHolder()
    }
}

/**
 * Builds one AuthenticationApi per call. clientId and clientSecret go to BasicAuthInterceptor, and
 * cookies go through the supplied jar, so callers decide which environment and cookie store the
 * API uses.
 */
internal fun Scope.createAuthApi(
    clientId: String,
    clientSecret: String,
    serverUrl: String,
    persistentCookieJar: PersistentCookieJar,
    userAgentInterceptor: Interceptor,
): AuthenticationApi {
    // Passing the shared persistentCookieJar means cookies the server sets here are readable by
    // the other API and by CookieRepository.
    val okHttpClient = createOkHttpClient(
        interceptors = arrayOf(
            BasicAuthInterceptor(clientId, clientSecret),
            LocaleInterceptor(),
            userAgentInterceptor,
        ),
        authenticator = null,
        cookieJar = persistentCookieJar,
        clusterName = "startUpSpanClusterName",
    )

    // serverUrl must end with a slash, otherwise Retrofit.Builder.baseUrl throws
    // IllegalArgumentException when the API is first resolved.
    return RetrofitConfig().apply {
        baseUrl = serverUrl
        client = okHttpClient
    }.let {
        // Retrofit consults converter factories in the order added, so UnitConverterFactory gets
        // the first chance at each body type before the general converterFactory.
        Retrofit.Builder()
            .baseUrl(it.baseUrl)
            .client(it.client)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(AuthenticationApi::class.java)
    }
}

/**
 * Reads mock authentication properties from a local file. Returns null when the file is missing;
 * read failures are printed and yield the properties loaded so far.
 */
private fun loadMockAuthenticationProperties(): Properties? {
    // The path is relative, so it resolves against the process working directory.
    val location = File("data/local/tmp/", "mock-authentication")
    return if (location.exists()) {
        val properties = Properties()
        // use closes the stream even when load throws, and runCatching stops the failure from
        // escaping, so a malformed file never aborts building the data source.
        runCatching {
            FileInputStream(location).use { properties.load(it) }
        }.onFailure {
            it.toString()
            it.printStackTrace()
        }
        properties
    } else {
        null
    }
}
