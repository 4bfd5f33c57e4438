package com.galrebex.car.garage.data

import accountlinking.AccountLinkingRepository
import android.os.Build
import carattributes.CarAttributesRepository
import carimages.CarImagesRepository
import carmanagement.CarManagementRepositoryImpl
import carpreferences.CarPreferencesRepository
import classicapi.ClassicCarManagementApi
import classicdatasource.CarManagementDataSource
import classicrepository.CarManagementRepository
import com.galrebex.application.buildinfo.domain.usecases.getClientVersionHeader
import com.galrebex.application.deviceinfo.domain.usecases.getDeviceId
import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.auth.retrofitext.authInterceptor
import com.galrebex.car.cloud.usermanagement.initiateServiceFactory
import com.galrebex.car.cloud.usermanagement.lookupServiceFactory
import com.galrebex.car.cloud.usermanagement.provisionServiceFactory
import com.galrebex.car.cloud.usermanagement.userManagementServiceFactory
import com.galrebex.car.garage.data.carmanagement.accountlinking.create
import com.galrebex.car.garage.data.carmanagement.classic.datasource.remote.api.baseurl.getClassicServerBaseUrl
import com.galrebex.car.garage.data.carmanagement.classic.datasource.remote.create
import com.galrebex.car.garage.data.carmanagement.classic.repository.create
import com.galrebex.car.garage.data.carmanagement.create
import com.galrebex.car.garage.data.carpreferences.create
import com.galrebex.car.garage.data.invitation.datasource.InvitationDataSource
import com.galrebex.car.garage.data.invitation.datasource.create
import com.galrebex.car.garage.data.market.create
import com.galrebex.car.garage.data.usecase.CarGarageUseCase
import com.galrebex.car.garage.data.usecase.create
import com.galrebex.car.garage.data.usermanagement.GrpcCarUserManagementInvocations
import com.galrebex.car.garage.data.usermanagement.create
import com.galrebex.car.garage.domain.usermanagement.UserManagementUseCase
import com.galrebex.car.garage.domain.usermanagement.create
import com.galrebex.car.garage.domain.usermanagement.getUserManagementUseCase
import com.galrebex.car.information.domain.getCarIdentifiersUseCase
import com.galrebex.car.information.domain.getCarUseCase
import com.galrebex.car.information.domain.observeCarsUseCase
import com.galrebex.retrofit.RetrofitConverters
import com.galrebex.retrofit.ServiceBuilder
import com.galrebex.retrofit.setBaseUrl as baseUrlInterceptor
import com.galrebex.retrofit.createHttpClient
import com.galrebex.retrofit.jsonConverterFactory
import invitation.InvitationRepository
import invitationrepository.create
import market.CarMarketRepository
import market.GetCarMarketUseCase
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.create
import userusecases.getAuthorizedUser
import userusecases.getSelectedCarUseCase
import java.util.UUID

/**
 * Each single is built once, on first use, and then shared. Each factory is built anew on every
 * injection, so the use cases below are fresh wrappers around the same shared repositories.
 */
val carGarageDataModule = module {
    single<CarManagementDataSource> { createRemoteDataSource(it) }
    single<UserManagementRepository> { createUserManagementRepository(it) }
    single<CarManagementRepositoryImpl> { createCarManagementRepository(it) }

    single<AccountLinkingRepository> { createAccountLinkingRepository(it) }
    single<CarManagementRepository> { createClassicRepository(it) }
    single<CarPreferencesRepository> { createCarPreferencesRepository(it) }

    factory<UserManagementUseCase> { createUserManagementUseCase(it) }
    factory<GetCarMarketUseCase> { createCarMarketRepository(it) }
    factory<CarMarketRepository> { provideCarMarket(it) }
    factory<CarGarageUseCase> { createCarGarageUseCase(it) }
    single<InvitationDataSource> { createInvitationDataSource(it) }
    single<InvitationRepository> { createInvitationRepository(it) }
}

private fun Scope.provideCarMarket(scope: ParametersHolder): CarMarketRepository = CarMarketRepository.create(this.get())

// region: Data sources
private fun Scope.createRemoteDataSource(raw: ParametersHolder): CarManagementDataSource {
    // The base URL interceptor calls getClassicServerBaseUrl() on every request, so each call goes
    // to the current host rather than one fixed when this singleton is built. Interceptors run in
    // the order given: URL rewrite, then auth, then client headers.
    return ServiceBuilder().apply {
        // clientVersion and deviceId are read once here and reused for every request made through
        // this client.
        client = createHttpClient(
            baseUrlInterceptor { getClassicServerBaseUrl().invoke() },
            authInterceptor(get<AuthUseCase>()),
            createHeaderInterceptor(getClientVersionHeader().invoke(), getDeviceId().invoke()),
            spanClusterName = "startUpSpanClusterName",
        )
    }.let { builder ->
        Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(builder.client)
            .addConverterFactory(RetrofitConverters)
            .addConverterFactory(jsonConverterFactory())
            .build().create<ClassicCarManagementApi>()
    }.let { api ->
        CarManagementDataSource.create(api)
    }
}

private fun Scope.createInvitationDataSource(raw: ParametersHolder): InvitationDataSource {
    // androidContext() requires the Koin start-up to have supplied an Android context; without it,
    // resolving this singleton throws.
    return InvitationDataSource.create(androidContext(), getUserManagementUseCase(), getAuthorizedUser())
}

/**
 * Interceptor that adds the client identification headers to every request.
 */
fun createHeaderInterceptor(clientVersion: String, deviceId: String): Interceptor =
    Interceptor { chain ->
        chain.request()
            .newBuilder()
            .header("User-Agent", "vca-android/$clientVersion")
            .header("X-App-Name", "Example Drive")
            .header("X-Originator-Type", "app")
            .header("X-OS-Type", "Android")
            .header("X-OS-Version", Build.VERSION.SDK_INT.toString())
            .header("X-Client-Version", clientVersion)
            .header("X-Request-Id", UUID.randomUUID().toString())
            .header("X-Device-Id", deviceId)
            .build()
            .let { return@let chain.proceed(it) }
    }

// endregion

// region: Repositories
private fun Scope.createInvitationRepository(raw: ParametersHolder): InvitationRepository =
    InvitationRepository.create(get<InvitationDataSource>())

private fun Scope.createUserManagementRepository(raw: ParametersHolder): UserManagementRepository {
    // Each of the three repositories that use GrpcCarUserManagementInvocations builds its own
    // instance, so the three never share one.
    return GrpcCarUserManagementInvocations(
        lookupService = lookupServiceFactory(),
        initiateService = initiateServiceFactory(),
        provisionService = provisionServiceFactory(),
        userManagement = userManagementServiceFactory(),
        getAuthorizedUserUseCase = get(),
    ).let {
        UserManagementRepository.create(
            invocations = it,
            carIdentifiers = getCarIdentifiersUseCase(),
        )
    }
}

/**
 * Koin resolves every get() when this singleton is first requested, not when the module loads, so
 * the order of declarations in the module does not matter. Each type requested here must be
 * registered somewhere in the Koin graph, or the first lookup throws.
 */
private fun Scope.createCarManagementRepository(raw: ParametersHolder): CarManagementRepositoryImpl = CarManagementRepositoryImpl.create(
    carOwner = getCarUseCase(),
    carInformationUseCase = observeCarsUseCase(),
    accountLinkingRepository = get<AccountLinkingRepository>(),
    classicCarManagementRepository = get<CarManagementRepository>(),
    carImagesRepository = get<CarImagesRepository>(),
    carAttributesRepository = get<CarAttributesRepository>(),
)

private fun Scope.createAccountLinkingRepository(raw: ParametersHolder): AccountLinkingRepository {
    return GrpcCarUserManagementInvocations(
        lookupService = lookupServiceFactory(),
        initiateService = initiateServiceFactory(),
        provisionService = provisionServiceFactory(),
        userManagement = userManagementServiceFactory(),
        getAuthorizedUserUseCase = get(),
    ).let {
        AccountLinkingRepository.create(invocations = it)
    }
}

private fun Scope.createClassicRepository(raw: ParametersHolder): CarManagementRepository {
    return CarManagementRepository.create(get<CarManagementDataSource>())
}

private fun Scope.createCarPreferencesRepository(raw: ParametersHolder): CarPreferencesRepository {
    return GrpcCarUserManagementInvocations(
        lookupService = lookupServiceFactory(),
        initiateService = initiateServiceFactory(),
        provisionService = provisionServiceFactory(),
        userManagement = userManagementServiceFactory(),
        getAuthorizedUserUseCase = get(),
    ).let {
        CarPreferencesRepository.create(invocations = it)
    }
}
// endregion

// region: Use cases
private fun Scope.createUserManagementUseCase(raw: ParametersHolder): UserManagementUseCase =
    UserManagementUseCase.create(get<UserManagementRepository>())
/**
 * The second argument is resolved by type through get().
 */
private fun Scope.createCarMarketRepository(raw: ParametersHolder): GetCarMarketUseCase =
    GetCarMarketUseCase.create(getCarUseCase(), get())
/**
 * get() finds carInformationUseCase by the declared parameter type, so a binding for that type
 * must exist.
 */
private fun Scope.createCarGarageUseCase(parametersHolder: ParametersHolder): CarGarageUseCase = CarGarageUseCase.create(
    getSelectedCarUseCase = getSelectedCarUseCase(),
    carInformationUseCase = get(),
)
// endregion
