/*
 * Returns true only when isUk is true and chargeNowStatus is any value other than NOT_SUPPORTED.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus

internal class ChargeNowUkButtonLambda {
    suspend operator fun invoke(isUk: Boolean, chargeNowStatus: ChargeNowStatus): Boolean {
        return isUk && chargeNowStatus != ChargeNowStatus.NOT_SUPPORTED
    }
}
