/*
 * Lists dealers for the given search details, which may be null, as a Result.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

interface DealerListUseCase {
    suspend operator fun invoke(withSearchDetails: SearchDetails?): Result<List<DealerModel>>
}
