/*
 * Registers three factories, so each resolution builds a new instance, typed by its create
 * function's return type.
 */
package app.status

import sytario.VehicleStatusMapper
import sytario.WidgetClimateMapper
import sytario.createVehicleStatusMapper
import sytario.createWidgetClimateMapper
import io.LockCloudApi
import io.create
import org.koin.dsl.module

/**
 * Module to register koin [factory]s
 */
val module = module {

    factory {
        WidgetClimateMapper.createWidgetClimateMapper()
    }

    factory {
        LockCloudApi.create()
    }

    factory {
        VehicleStatusMapper.createVehicleStatusMapper()
    }
}
