/*
 * Exposes the FenriTix eligibility state as a suspendable use case, passing each invoke straight
 * to the data source's fetchEligibilityState and returning its Result unchanged.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix

import com.galrebex.fenritix.data.FenriTixDataSource
import se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.data.model.FenriTixEligibilityState

class GetFenriTixEligibilityStateUseCaseImpl(private val fenriTixDataSource: FenriTixDataSource) :
    FenriTixUseCase {

    override suspend fun invoke(): Result<FenriTixEligibilityState> =
        fenriTixDataSource.fetchEligibilityState()
}
