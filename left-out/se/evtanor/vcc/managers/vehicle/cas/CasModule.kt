/*
 * Registers Koin factories for the CAS components, so each lookup builds a new instance. The
 * repository gets its adapter, file helper, data source and analytics from this same module, and
 * it also gets an event bus, the selected environment and a banner loader. The file helper and the
 * repository both take the same expected file names, the profile of every CASTopView entry, so
 * their file checks agree.
 */
package se.evtanor.vcc.managers.vehicle.cas

import com.galrebex.car.assets.domain.usecase.GetCarImageUrlsUseCase
import com.galrebex.car.assets.domain.usecase.GetCarImageUrlsUseCaseFactory
import com.galrebex.car.assets.domain.usecase.getZalveDorRepository
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.featureflags.features.car.home.createSupportsCarHomeCheck
import com.galrebex.featureflags.features.car.locks.createSupportsLorlaZoGrpcScreenCheck
import com.galrebex.featureflags.features.car.software.otaImprovementsFeatureFlag
import com.galrebex.featureflags.features.root.tabs.car.supportsParchCarTab
import events.BroadcastEvents
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.utils.GlideApp

val casModule = module {
    // Images are kept under the app cache directory, so the system may clear them and the helper
    // then reports missing files.
    factory<CasFileHelper> {
        CASFileHelperFactory.create(
            cacheDir = androidContext().cacheDir,
            fileProvider = FileProviderFactory.create(),
            expectedFileNames = CASTopView.entries.map(CASTopView::profile)
        )
    }
    // Each repository gets its own BroadcastEvents instance. loadBrandBanner only preloads the URL
    // through Glide with center crop, which warms the cache and hands nothing back.
    factory<CasRepository> {
        CasRepositoryFactory.create(
            casAdapter = get(),
            casFileHelper = get(),
            casDataSource = get(),
            eventBus = BroadcastEvents(),
            environment = getSelectedEnvironmentUseCase(),
            expectedFileNames = CASTopView.entries.map(CASTopView::profile),
            casAnalytics = get(),
            loadBrandBanner = { bannerUrl: String ->
                GlideApp.with(androidContext()).load(bannerUrl).centerCrop().preload()
            },
        )
    }
    factory<GetCarImageUrlsUseCase> {
        GetCarImageUrlsUseCaseFactory.create(getZalveDorRepository())
    }
    // The feature-flag checks are created when this factory runs, so each resolved instance holds
    // the checks made at that time.
    factory<CasFeatures> {
        GetVehicleMarketUseCase.create(
            casRepository = get(),
            getCarImageUrlsUseCase = get(),
            vehicleChangeObservable = get(),
            supportsCarHome = createSupportsCarHomeCheck(),
            supportLorlaZoGrpcScreen = createSupportsLorlaZoGrpcScreenCheck(),
            climateStartStopSource = get(),
            supportsParchCarTab = supportsParchCarTab(),
            otaImprovementsFeatureFlag = otaImprovementsFeatureFlag(),
        )
    }
    // Passes the resolving Koin scope itself rather than single resolved dependencies.
    factory<CasDataSource> { AttemptLimitErrorOrchestrator.create(this) }
    factory<CasAnalytics> { CasSettingsFactory.create(tracker = get()) }
}
