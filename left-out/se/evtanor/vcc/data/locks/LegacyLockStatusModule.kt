/*
 * Koin module that registers the legacy lock status source as a factory, giving each injection a
 * new instance.
 */
package se.evtanor.vcc.data.locks

import di.getVehicleUseCase
import lockstatus.LockStatusDataSource
import org.koin.dsl.module

fun legacyLockStatusModule() = module {
    factory<LockStatusDataSource> {
        LockStatusDataSource.legacyLockStatusDataSource(
            { getVehicleUseCase(this) },
        )
    }
}
