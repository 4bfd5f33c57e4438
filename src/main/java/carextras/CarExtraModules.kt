package carextras

import org.koin.core.module.Module
import se.evtanor.vcc.data.carinformation.legacyCarInformationModule
import se.evtanor.vcc.data.charge.braderel.datasource.remote.dranoVoSettingsLegacyDataModule
import se.evtanor.vcc.data.fuel.legacyFuelStatusModule
import se.evtanor.vcc.data.locks.legacyLockStatusModule
import se.evtanor.vcc.domain.batterychargestatus.batteryChargeStatusModule
import se.evtanor.vcc.domain.car.home.carHomeUseCaseModule
import se.evtanor.vcc.domain.car.images.carImagesModule
import se.evtanor.vcc.domain.supportedfunctions.supportedFunctionsModule

/**
 * The legacy car data sources (car information, charge settings, fuel, locks) and the car's
 * images, home use cases, battery charge status and supported functions.
 */
object CarExtraModules {
    fun getModules(): List<Module> = listOf(
        legacyCarInformationModule(),
        dranoVoSettingsLegacyDataModule(),
        legacyFuelStatusModule(),
        legacyLockStatusModule(),
        batteryChargeStatusModule,
        carHomeUseCaseModule,
        carImagesModule,
        supportedFunctionsModule,
    )
}
