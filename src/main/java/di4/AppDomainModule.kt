/*
 * Sets up a Koin module with two singletons: a release-notes availability use case and an OTA
 * install precondition-state use case. Each is built by a factory function whose two arguments
 * Koin resolves by type.
 */
package di4

import com.galrebex.car.software.domain.ota.schedule.OtaInstallScheduleDefaults
import com.galrebex.car.software.domain.ota.schedule.build as createGetPreConditionStateUseCase
import com.galrebex.car.software.domain.releasenotes.CarSoftwareReleaseNotesAvailableUseCase
import com.galrebex.car.software.domain.releasenotes.createCarSoftwareReleaseNotesAvailableUseCase
import org.koin.dsl.module

val module = module {
            single { CarSoftwareReleaseNotesAvailableUseCase.createCarSoftwareReleaseNotesAvailableUseCase( get(), get() ) }
            single { OtaInstallScheduleDefaults.createGetPreConditionStateUseCase( get(), get() ) }
        }

/** The name under which the server configuration's Koin list reads this module. */
object AppDomainModule {
    /**
     * The getter returns the top-level module val, so both names refer to the same Module
     * instance.
     */
    val module get() = di4.module
}
