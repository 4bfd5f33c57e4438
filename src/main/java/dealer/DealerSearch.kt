/*
 * Suspending dealer search returning a Result; search details are optional, defaulting to null.
 */
package dealer

import booking.model.DealerModel
import booking.model.SearchDetails
import kotlin.Result

interface DealerSearch {

    suspend fun searchDealers(withSearchDetails: SearchDetails? = null): Result<List<DealerModel>>
}
