/*
 * Contract for saving a ValdaDex with a Result outcome; showDefaultError is true when omitted.
 */
package se.evtanor.vcc.domain.valdadex.usecase

import se.evtanor.vcc.ui.fragments.hometab.chargelocations.helper.ValdaDex

interface SaveValdaDexUseCase {
    suspend operator fun invoke(timer: ValdaDex, showDefaultError: Boolean = true): Result<Unit>
}
