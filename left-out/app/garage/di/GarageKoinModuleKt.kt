/*
 * Wires garage repositories, use cases, data sources and a deep-link matcher into one Koin module,
 * so other code can request them by interface type. Each entry calls a create or build function on
 * that type. It passes in service handles, information use cases and feature-flag values taken
 * from top-level functions, plus dependencies that Koin resolves with get() from the expected
 * parameter type. Entries declared with single are built lazily once per Koin container and then
 * reused, while factory entries are rebuilt on every request. Every type passed through get() must
 * be registered in some loaded module, or resolution fails at runtime when the entry is first
 * built.
 */
package app.garage.di

import com.galrebex.car.garage.data.carmanagement.accountlinking.AccountLinkingRepository
import com.galrebex.car.garage.data.carmanagement.CarManagementRepository
import com.galrebex.car.garage.data.market.GetCarMarketUseCase
import com.galrebex.car.garage.data.market.GetSelectedCarMarketUseCase
import com.galrebex.car.garage.data.carname.CarNameProvider
import com.galrebex.car.garage.data.carname.CarNameRepository
import com.galrebex.car.garage.data.carpreferences.CarPreferencesRepository
import com.galrebex.car.cloud.usermanagement.accountLinkInvitationService
import com.galrebex.car.cloud.usermanagement.carPreferencesService
import com.galrebex.car.cloud.usermanagement.endOwnershipService
import com.galrebex.car.cloud.usermanagement.userRelationService
import com.galrebex.car.garage.data.carmanagement.createCarManagementRepository
import com.galrebex.car.garage.data.carmanagement.accountlinking.createAccountLinkingRepository
import com.galrebex.car.garage.data.carname.createCarNameProvider
import com.galrebex.car.garage.data.carname.createCarNameRepository
import com.galrebex.car.garage.data.carpreferences.createCarPreferencesRepository
import com.galrebex.car.garage.data.experimental.inputvin.datasource.datastore.createNorviVioDataSource
import com.galrebex.car.garage.data.experimental.inputvin.datasource.datastore.createSelectableVinDataSource
import com.galrebex.car.garage.data.experimental.inputvin.repository.createNorviVioRepository
import com.galrebex.car.garage.data.experimental.inputvin.repository.createSelectableVinRepository
import com.galrebex.car.garage.data.invitation.datasource.InvitationCookieDataSource
import com.galrebex.car.garage.data.invitation.datasource.createInvitationCookieDataSource
import com.galrebex.car.garage.data.market.build
import com.galrebex.car.garage.data.market.createSelectedCarMarketUseCase
import com.galrebex.car.garage.data.usecase.createSupportsDigitalKeyUseCase
import com.galrebex.car.garage.data.usermanagement.GrpcCarUserManagementInvocations
import com.galrebex.car.garage.data.usermanagement.createUserManagementRepository
import com.galrebex.car.garage.domain.usermanagement.InvitationCodeUseCase
import com.galrebex.car.garage.domain.usermanagement.createInvitationCodeUseCase
import com.galrebex.car.garage.domain.usermanagement.performAcceptInvitationUseCase
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.car.information.domain.getLimitedCarInformationUseCase
import deeplink.codriver.createMatcher
import com.galrebex.car.garage.data.usecase.SupportsDigitalKeyUseCase
import featureflags.flags.getSupportsAcceptingCodriverInvites
import featureflags.flags.getSupportsDigitalKey
import information.invite.InviteRepository
import invitation.createInvitationRepository
import navigation.deeplink.DeepLinkHandler
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import com.galrebex.car.garage.data.usermanagement.UserManagementRepository
import vindatasource.NorviVioDataSource
import app.vin.repository.VehicleRepository2 as SelectableVinDataSource
import com.galrebex.car.garage.data.experimental.inputvin.repository.NorviVioRepository
import app.vin3.CarListRepository as SelectableVinRepository

/**
 * Must be loaded into a Koin container that also provides the Android application, since several
 * entries call androidApplication().
 */
val garageModule = module {
    // The invocations object is built inline, so this repository holds its own instance rather
    // than sharing one with the account-linking and preferences entries.
    single<UserManagementRepository> {
        UserManagementRepository.createUserManagementRepository(
            GrpcCarUserManagementInvocations(
                endOwnershipService(),
                accountLinkInvitationService(),
                userRelationService(),
                carPreferencesService(),
                get(),
            ),
            getCarInformationUseCase(),
        )
    }

    // Each trailing get() is resolved from the type of the parameter at its position; two
    // parameters of the same registered single type would receive the same instance.
    single<CarManagementRepository> {
        CarManagementRepository.createCarManagementRepository(
            getCarInformationWithLegacySupportUseCase(),
            getLimitedCarInformationUseCase(),
            get(),
            get(),
            get(),
        )
    }

    // Built from the same four service handles plus one resolved dependency as the user-management
    // entry, but without the car-information use case.
    single<AccountLinkingRepository> {
        AccountLinkingRepository.createAccountLinkingRepository(
            GrpcCarUserManagementInvocations(
                endOwnershipService(),
                accountLinkInvitationService(),
                userRelationService(),
                carPreferencesService(),
                get(),
            )
        )
    }
    // Also creates its own invocations instance; as a single, this one repository object is handed
    // to every caller in the container.
    single<CarPreferencesRepository> {
        CarPreferencesRepository.createCarPreferencesRepository(
            GrpcCarUserManagementInvocations(
                endOwnershipService(),
                accountLinkInvitationService(),
                userRelationService(),
                carPreferencesService(),
                get(),
            )
        )
    }
    // Factory, so each request gets a fresh use case wrapping whatever get() resolves at that
    // moment.
    factory<InvitationCodeUseCase> { InvitationCodeUseCase.createInvitationCodeUseCase(get()) }

    // Uses build rather than a create function; it receives the same legacy-supporting information
    // helper that the car-management repository gets.
    factory<GetCarMarketUseCase> { GetCarMarketUseCase.build(getCarInformationWithLegacySupportUseCase(), get()) }
    factory<GetSelectedCarMarketUseCase> { GetSelectedCarMarketUseCase.createSelectedCarMarketUseCase(get()) }

    // getSupportsDigitalKey() is called each time this factory runs, so every new instance
    // receives a freshly obtained flag value.
    factory<SupportsDigitalKeyUseCase> { SupportsDigitalKeyUseCase.createSupportsDigitalKeyUseCase(getSupportsDigitalKey(), get()) }

    // The application, accept-invitation use case and co-driver-invite flag are obtained only
    // once, when this single is first built.
    single<InvitationCookieDataSource> {
        InvitationCookieDataSource.createInvitationCookieDataSource(
            androidApplication(),
            performAcceptInvitationUseCase(),
            getSupportsAcceptingCodriverInvites(),
        )
    }
    // Registered under InviteRepository but built by createInvitationRepository; the one instance
    // is shared by everything asking for InviteRepository.
    single<InviteRepository> { InviteRepository.createInvitationRepository(get()) }

    // Needs androidApplication(), so building it without an Android Koin setup fails.
    single<NorviVioDataSource> { NorviVioDataSource.createNorviVioDataSource(androidApplication()) }
    // Koin resolves lazily, so this entry works even if its data source were declared after it.
    single<NorviVioRepository> { NorviVioRepository.createNorviVioRepository(get()) }

    // Selectable VIN
    single<SelectableVinDataSource> { SelectableVinDataSource.createSelectableVinDataSource() }
    // Both selectable-VIN entries register under aliased imports, so callers must request the
    // underlying imported types.
    single<SelectableVinRepository> { SelectableVinRepository.createSelectableVinRepository(get()) }

    // Its two get() dependencies are resolved once, on first request; the CarNameProvider factory
    // below builds a new provider around it every time.
    single<CarNameRepository> { CarNameRepository.createCarNameRepository(get(), get()) }
    factory<CarNameProvider> { CarNameProvider.createCarNameProvider(get()) }

    // Takes no dependencies; a new matcher is created for each DeepLinkHandler request.
    factory<DeepLinkHandler> { DeepLinkHandler.createMatcher() }
}
