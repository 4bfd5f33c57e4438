/*
 * Koin singleton for the session-configuring use case: four arguments resolve by type, and the
 * second comes from supportsCbv().
 */
package se.evtanor.vcc.domain.cbv

import drararen.supportsDraraRen as supportsCbv
import org.koin.dsl.module

val cbvModule = module {
    single {
        ConfigureCbvSessionUseCase.createConfigureCbvSessionUseCase(
            get(),
            supportsCbv(),
            get(),
            get(),
            get()
        )
    }
}
