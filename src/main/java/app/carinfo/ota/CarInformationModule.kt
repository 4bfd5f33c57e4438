/*
 * Koin module that binds VinPredicate to the OTA install check. A new instance is built on each
 * injection from the resolved car-information repository and the feature checker read through
 * supportsOtaRemoteInstallAndSchedule.
 */
package app.carinfo.ota

import app.featureflags.supportsOtaRemoteInstallAndSchedule
import information.vin.VinPredicate
import org.koin.core.module.Module
import org.koin.dsl.module

object CarInformationModule {
    val module: Module = module {
        factory<VinPredicate> {
            OtaInstallCheck.create(
                getCarInformationUseCase = get(),
                supportsOtaRemoteInstallAndSchedule = this.supportsOtaRemoteInstallAndSchedule,
            )
        }
    }
}
