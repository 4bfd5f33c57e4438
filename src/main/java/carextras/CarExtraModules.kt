package carextras

import carimages.di.carImagesModule
import org.koin.core.module.Module
import se.evtanor.vcc.domain.car.home.carHomeUseCaseModule

/**
 * The car's images and home use cases. The legacy car data modules (car information, charge
 * settings, fuel, locks, battery charge status, supported functions) bind types that stand
 * nowhere and that nothing asks for, so they are not loaded (README).
 */
object CarExtraModules {
    fun getModules(): List<Module> = listOf(
        carHomeUseCaseModule,
        carImagesModule,
    )
}
