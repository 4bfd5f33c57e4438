/*
 * Registers Koin factory bindings, so each request for a DistanceFormatter or VolumeFormatter gets
 * a new instance built around the injected UnitUtil.
 */
package se.evtanor.vcc.utils.format

import org.koin.dsl.module
import units.format.DistanceFormatter
import units.format.VolumeFormatter

/**
 * Registers format dependency injection bindings.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
val formatModule = module {

    @Suppress("UNUSED")
    factory<DistanceFormatter> {
        DistanceFormatter.createDistanceFormatter(get())
    }

    @Suppress("UNUSED")
    factory<VolumeFormatter> {
        VolumeFormatter.createFuelFormatter(get())
    }
}
