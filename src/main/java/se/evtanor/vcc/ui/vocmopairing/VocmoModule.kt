/*
 * Koin definitions for the vehicle pairing screens. Four view model factories take their
 * dependencies either from the container through get() or from global accessors such as
 * getConfigurationApi() and getServicesApiProvider(). Two fragments also get empty scopes.
 * mockVocmoModule separately registers a VocmoVehiclesDataSource, which is the type the start view
 * model resolves with get().
 */
package se.evtanor.vcc.ui.vocmopairing

import com.galrebex.vocconfigurationapi.model.FeatureType
import com.galrebex.vocmosdk.api.VocmoVehicle
import com.galrebex.vocmosdk.api.VocmoVehicleManager
import com.galrebex.vocmosdk.api.entities.VehicleInfo
import configuration.getConfigurationApi
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import se.evtanor.vcc.managers.getServicesApiProvider
import se.evtanor.vcc.ui.pairing.NewPairingViewModel
import se.evtanor.vcc.ui.vocmopairing.done.VocmoPairingDoneViewModel
import se.evtanor.vcc.ui.vocmopairing.error.VocmoPairingErrorFallbackFragment
import se.evtanor.vcc.ui.vocmopairing.selectmodel.VocmoPairingSelectModelViewModel
import com.galrebex.ordertracking.ui.details.ResourceMapper
import se.evtanor.vcc.ui.vocmopairing.start.VocmoPairingStartFragment
import se.evtanor.vcc.ui.vocmopairing.start.VocmoPairingStartViewModel
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource
import se.evtanor.vcc.vocmo.getVocmoVehiclesDataSource

val vocmoModule = module {

    viewModel {
        // The data source comes from getVocmoVehiclesDataSource() here, while the start screen's
        // view model resolves the same type from the container with get().
        VocmoPairingSelectModelViewModel(
            vocmoVehiclesDataSource = getVocmoVehiclesDataSource(),
            settings = get(),
            engagementAttribution = get(),
            loadPairingInformationUseCase = get(),
            getConfigurationAttributesUseCase = get(),
            configurationApi = getConfigurationApi()
        )
    }

    viewModel {
        // Each view model instance gets a fresh ResourceMapper built on the application context.
        // The services API comes from the global accessor and the provider from the container.
        VocmoPairingStartViewModel(
            vocmoVehiclesDataSource = get(),
            vehicleRepository = get(),
            servicesApi = getServicesApiProvider(),
            servicesApiProvider = get(),
            resourceMapper = ResourceMapper(androidApplication()),
        )
    }

    // Uses the same settings, attribution, use case and configuration sources as the select-model
    // view model, minus the data source and attributes use case.
    viewModel {
        NewPairingViewModel(
            settings = get(),
            engagementAttribution = get(),
            loadPairingInformationUseCase = get(),
            configurationApi = getConfigurationApi()
        )
    }

    viewModel {
        // The ICUP beta flag expression is evaluated once, when Koin creates this view model, not
        // on each later use.
        VocmoPairingDoneViewModel(
            isBetaICUPDetected = getConfigurationApi()
                .get(FeatureType.ICUP_BETA),
            vehicleRepository = get()
        )
    }

    // Declares empty scopes for these fragments
    scope<VocmoPairingStartFragment> {}
    scope<VocmoPairingErrorFallbackFragment> {}
}

/**
 * Registers one shared VocmoVehiclesDataSource built from an anonymous object, so every get() for
 * that type in a container loading this module returns the same instance.
 */
val mockVocmoModule = module {
    single<VocmoVehiclesDataSource> {
        object : VocmoVehiclesDataSource {
            override suspend fun initialize(): Result<Unit> {
                TODO("Not yet implemented")
            }

            override suspend fun getVehicles(): Result<Map<VehicleInfo, VocmoVehicle>> {
                TODO("Not yet implemented")
            }

            override fun getVehicleManager(): VocmoVehicleManager {
                TODO("Not yet implemented")
            }
        }
    }
}
