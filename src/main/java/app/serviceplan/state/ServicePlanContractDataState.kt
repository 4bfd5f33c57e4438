/*
 * Defaults describe the starting state: loading, with no contract yet.
 */
package app.serviceplan.state

import com.galrebex.subscriptions.domain.entity.Contract

data class ServicePlanContractDataState(
    val contract: Contract? = null,
    val isLoading: Boolean = true,
)
