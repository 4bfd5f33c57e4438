/*
 * Wires app-mode persistence and session objects into Koin. A Context-level DataStore feeds one
 * AppModeDataSource, which one AppModeRepository wraps. Factories turn that repository's methods
 * into suppliers and actions and build AppModeStore from it plus use cases from other modules.
 */
package appmode.di

import app.featureflags11.supportsUpdateAnalyticsGlobalParametersAsync
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import app.session.AppModeFlowSupplier
import app.session.AppModeStore
import app.session.SuspendUnitAction
import app.session.VehicleRemover
import app.session.VinFlowSupplier
import car.mode.AppMode
import com.galrebex.analytics.parameters.putAnalyticsGlobalParametersUseCase
import com.galrebex.appmode.data.appmode.datasource.AppModeDataSource
import com.galrebex.appmode.data.appmode.datasource.AppModeSerializer
import com.galrebex.appmode.data.appmode.datasource.invoke
import com.galrebex.appmode.data.appmode.repository.AppModeRepository
import com.galrebex.appmode.data.appmode.repository.invoke
import com.galrebex.appmode.data.appmode.usecase.AppModeParametersProvider
import com.galrebex.appmode.data.appmode.usecase.invoke
import com.galrebex.car.garage.domain.garage.getManageableCarsUseCase
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.car.information.domain.getLimitedCarInformationUseCase
import com.galrebex.featureflags.domain.loadCarRemoteConfigurations
import app.featureflags.flags.getOrderTrackingV2
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The top-level delegate keeps one DataStore per process for this file, as DataStore does not
 * allow two active instances on the same file.
 */
private val Context.appModeDataStore: DataStore<AppMode> by dataStore(
    fileName = "appMode.pb",
    serializer = AppModeSerializer,
)

val appModule = module {
    // androidContext() only works if Koin was started with an Android context.
    single { AppModeDataSource(androidContext().appModeDataStore) }
    // Bound under the AppModeRepository type so the Scope extension below resolves this same
    // singleton.
    single<AppModeRepository> { AppModeRepository(get<AppModeDataSource>()) }
    // Each factory call makes a fresh wrapper, but every method reference points at the shared
    // singleton repository.
    factory { AppModeFlowSupplier(appModeRepository::getAppMode) }
    factory { VinFlowSupplier(appModeRepository::getSelectedVin) }
    factory { SuspendUnitAction(appModeRepository::unselectAppMode) }
    factory {
        // Plain get() arguments resolve by type from other modules. The scope needs a definition
        // qualified "AppCoroutineScope", or creating a store fails.
        AppModeStore(
            appModeRepository = appModeRepository,
            getCurrentUserUseCase = get(),
            getCarRemoteConfigurations = loadCarRemoteConfigurations(),
            getCarFlowInformation = getCarInformationWithLegacySupportUseCase(),
            getLimitedCarFlowInformation = getLimitedCarInformationUseCase(),
            getOrderTrackingStatus = get(),
            getOrdersFlow = get(),
            hasOrderTrackingV2Flag = getOrderTrackingV2(),
            putAnalyticsGlobalParametersUseCase = putAnalyticsGlobalParametersUseCase,
            linkedVocSubscriptionStatus = get(),
            appModeParametersProvider = get(),
            supportsUpdateAnalyticsGlobalParametersAsync = supportsUpdateAnalyticsGlobalParametersAsync(),
            coroutineScope = get(named("AppCoroutineScope")),
        )
    }
    factory { VehicleRemover(get(), getManageableCarsUseCase()) }
    factory { AppModeParametersProvider() }
}

/**
 * Called inside definition lambdas, it fetches the singleton repository by type.
 */
private val Scope.appModeRepository: AppModeRepository
    get() = get()
