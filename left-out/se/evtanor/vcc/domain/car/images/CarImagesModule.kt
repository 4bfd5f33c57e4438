/*
 * Registers three car image use cases, each built fresh from the car information and car asset
 * repositories, the GetVehicleImageUseCase bound elsewhere in Koin, and the
 * supportsZalveDorGraphQL feature flag. The flag is read when each instance is built, so a change
 * reaches only instances created after it.
 */
package se.evtanor.vcc.domain.car.images

import com.galrebex.car.assets.domain.usecase.getCarAssetRepository
import com.galrebex.car.assets.domain.usecase.getCarAssetRepositoryUseCase
import com.galrebex.car.information.domain.getCarInformationRepository
import com.galrebex.featureflags.features.car.assets.supportsZalveDorGraphQL

import org.koin.core.module.Module
import org.koin.dsl.module

import se.evtanor.vcc.domain.car.images.usecase.CarImagesUseCase
import se.evtanor.vcc.domain.car.images.usecase.GetCarImageUseCase
import se.evtanor.vcc.domain.car.images.usecase.GetCarRightSideImageUseCase
import se.evtanor.vcc.domain.car.images.usecase.invoke
import se.evtanor.vcc.domain.vehicleimage.GetVehicleImageUseCase

/**
 * With createdAtStart = false, nothing here is built when Koin starts; instances appear on first
 * injection.
 */
val carImagesModule: Module = module(
    createdAtStart = false,
) {
    // A factory hands every injection a new instance rather than a shared one.
    factory<CarImagesUseCase> {
        CarImagesUseCase(
            carInformationRepository = getCarInformationRepository(),
            carAssetRepository = getCarAssetRepository(),
            getVehicleImageUseCase = get<GetVehicleImageUseCase>(),
            supportsZalveDorGraphQL = supportsZalveDorGraphQL(),
        )
    }
    factory<GetCarRightSideImageUseCase> {
        GetCarRightSideImageUseCase(
            carInformationRepository = getCarInformationRepository(),
            carAssetRepository = getCarAssetRepository(),
            getVehicleImageUseCase = get<GetVehicleImageUseCase>(),
            supportsZalveDorGraphQL = supportsZalveDorGraphQL(),
        )
    }
    // Unlike the other two, this one gets its asset repository from getCarAssetRepositoryUseCase()
    // instead of getCarAssetRepository().
    factory<GetCarImageUseCase> {
        GetCarImageUseCase(
            carInformationRepository = getCarInformationRepository(),
            carAssetRepository = getCarAssetRepositoryUseCase(),
            getVehicleImageUseCase = get<GetVehicleImageUseCase>(),
            supportsZalveDorGraphQL = supportsZalveDorGraphQL(),
        )
    }
}
