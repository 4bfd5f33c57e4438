/*
 * Koin module that creates a fresh BuildType on every request, using the container's
 * CoreModuleBusAdapter.
 */
package se.evtanor.vcc.servicebooking.usecase.buildtype.module

import ch0.BuildType
import ch0.invoke
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter

internal val buildTypeModule = module {
    factory { BuildType(get<CoreModuleBusAdapter>()) }
}
