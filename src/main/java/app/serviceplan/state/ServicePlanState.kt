/*
 * The service plan screen is either Loading or Data, whose remaining service and expiry texts may
 * be absent.
 */
package app.serviceplan.state

import com.galrebex.torravan.utils.TextData

sealed interface ServicePlanState {

    data object Loading : ServicePlanState

    data class Data(
        val title: TextData,
        val imageId: Int,
        val serviceLeft: TextData?,
        val expireDate: TextData?,
    ) : ServicePlanState

}
