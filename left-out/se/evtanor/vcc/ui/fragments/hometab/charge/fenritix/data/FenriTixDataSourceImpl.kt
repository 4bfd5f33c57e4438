/*
 * Wraps the two FenriTixApi calls so callers get a Result instead of an exception: each method
 * awaits the API, returns its value as success, and turns anything thrown into failure; nothing is
 * kept between calls.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.data

import chargingcard.AssignedChargingCard
import se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.data.model.FenriTixEligibilityState
import com.galrebex.fenritix.data.FenriTixApi

class FenriTixDataSourceImpl(private val fenriTixApi: FenriTixApi) :
    FenriTixDataSource {
    override suspend fun getFenriTixEligibilityState(): Result<FenriTixEligibilityState> {
        return try {
            val apiResponse = fenriTixApi.getFenriTixEligibilityState()
            Result.success(apiResponse)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun assignChargingCardKey(key: String): Result<AssignedChargingCard> {
        return try {
            val apiResponse = fenriTixApi.assignChargingCardKey(key)
            Result.success(apiResponse)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
