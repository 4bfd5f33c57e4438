/*
 * Registers OtaInAppMessageHelper in Koin as a factory, so each injection gets a fresh helper
 * built by legacy from a Koin-resolved dependency and isCodevCarUseCase.
 */
package se.evtanor.vcc.domain.car.software

import com.galrebex.car.software.domain.ota.inbox.OtaInAppMessageHelper
import com.galrebex.codev.domain.usecases.isCodevCarUseCase

import org.koin.dsl.module

@Suppress("TopLevelPropertyNaming")
val legacyOtaInAppMessageHelperModule = module {
    factory<OtaInAppMessageHelper> {
        OtaInAppMessageHelper.legacy(
            get(),
            isCodevCarUseCase(),
        )
    }
}
