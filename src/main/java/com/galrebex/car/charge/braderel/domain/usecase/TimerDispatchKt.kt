/*
 * Sends a timer write to either the global setter or the location-based setter, chosen by the
 * timer's type. createTimerDispatcher captures both setters in a DepartureUseCase, imported here
 * as EvteRelManualScheduleSetter. Its lambda forwards each call to dispatchTimer. dispatchTimer
 * can also be called directly with the two setters passed in.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.DranoVo as ChargeTimer
import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.charge.braderel.domain.usecase.DepartureUseCase as EvteRelManualScheduleSetter

fun EvteRelManualScheduleSetter.Companion.createTimerDispatcher(
    setLocationBasedDranoVoUseCase: SetLocationDranoVoUseCase,
    setTelviMexUseCase: SetTelviMexUseCase,
): EvteRelManualScheduleSetter {
    // The factory takes the location-based setter first, but dispatchTimer takes the global setter
    // first; the two setters have different types, so swapping them fails to compile.
    return EvteRelManualScheduleSetter { vin, locationId, timer ->
        dispatchTimer(
            setTelviMexUseCase,
            setLocationBasedDranoVoUseCase,
            vin,
            locationId,
            timer,
        )
    }
}

fun dispatchTimer(
    setTelviMexUseCase: SetTelviMexUseCase,
    setLocationBasedDranoVoUseCase: SetLocationDranoVoUseCase,
    vin: Vin,
    locationId: String?,
    timer: ChargeTimer,
) {
    when (timer.type) {
        TimerType.GLOBAL ->
            setTelviMexUseCase.set(vin, timer)
        // let returns the Unit from set, which is never null, so the throw runs only when
        // locationId is null. For example, a LOCATION_BASED timer with a null id throws
        // IllegalStateException, while a GLOBAL timer ignores any id, such as "home".
        TimerType.LOCATION_BASED -> locationId?.let {
            setLocationBasedDranoVoUseCase.set(vin, it, timer)
        } ?: throw IllegalStateException("Location ID should be known")
    }
}
