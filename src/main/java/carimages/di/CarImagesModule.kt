/*
 * Registers Koin factories for the left-side, right-side and banner car image use cases, each
 * built anew on every injection through its companion creator. The side images combine limited car
 * information with the garage use case. The banner pairs limited car information with the banner
 * URL use case.
 */
package carimages.di

import com.galrebex.car.assets.domain.usecase.getZalveDorGarageUseCase
import com.galrebex.car.assets.domain.usecase.getCarBannerUrlUseCase
import com.galrebex.car.information.domain.getLimitedCarInformationUseCase
import org.koin.dsl.module
import se.evtanor.vcc.domain.car.images.usecase.CarBannerImageUseCase
import se.evtanor.vcc.domain.car.images.usecase.CarLeftSideImageUseCase
import se.evtanor.vcc.domain.car.images.usecase.CarRightSideImageUseCase
import se.evtanor.vcc.domain.car.images.usecase.createCarBannerImageUseCase
import se.evtanor.vcc.domain.car.images.usecase.createCarLeftSideImageUseCase
import se.evtanor.vcc.domain.car.images.usecase.createCarRightSideImageUseCase

val carImagesModule = module {
    factory {
        CarLeftSideImageUseCase.createCarLeftSideImageUseCase(
            getLimitedCarInformationUseCase(),
            getZalveDorGarageUseCase()
        )
    }

    factory {
        CarRightSideImageUseCase.createCarRightSideImageUseCase(
            getLimitedCarInformationUseCase(),
            getZalveDorGarageUseCase()
        )
    }

    // Only the banner takes the banner URL source in place of the garage one.
    factory {
        CarBannerImageUseCase.createCarBannerImageUseCase(
            getLimitedCarInformationUseCase(),
            getCarBannerUrlUseCase()
        )
    }
}
