/*
 * Holds the overview state in mutable flows and fills them when confirmRemoval is called. Each
 * end-ownership action maps to a display step. The resulting list is sorted by step priority, so
 * the order on screen does not depend on the order of the input.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import com.galrebex.car.garage.ui.endownership.removecaroverview.RemoveCarOverviewContract.RemoveCarOverviewViewModel
import com.galrebex.car.garage.ui.endownership.removecaroverview.RemoveCarOverviewContract.RemoveCarStep
import com.galrebex.car.information.domain.entity.EndOwnershipAction
import kotlinx.coroutines.flow.MutableStateFlow

internal class RemoveCarOverviewViewModelImpl : RemoveCarOverviewViewModel {
    override val primaryText = MutableStateFlow<String?>(null)
    override val secondaryText = MutableStateFlow<List<RemoveCarStep>>(emptyList())
    override val leadingIcon = MutableStateFlow(false)

    override fun confirmRemoval(carName: String?, endOwnershipActions: List<EndOwnershipAction>) {
        leadingIcon.value = true
        primaryText.value = carName
        // Example: the actions [REVOKE_INTERNET_AGREEMENT, DELETE_ACCOUNT_LINKS] map to priorities
        // 4 and 2 and come out as [DeleteAccountLinks, RevokeInternetAgreement].
        secondaryText.value = endOwnershipActions.mapNotNull {
            it.toStep(endOwnershipActions)
        }.sortedWith(StepPriorityComparator())
    }

    fun EndOwnershipAction.toStep(endOwnershipActions: List<EndOwnershipAction>): RemoveCarStep? = when (this) {
        EndOwnershipAction.DELETE_ACCOUNT_LINKS -> RemoveCarStep.DeleteAccountLinks
        EndOwnershipAction.REVOKE_INTERNET_AGREEMENT -> RemoveCarStep.RevokeInternetAgreement
        EndOwnershipAction.REMOTE_FACTORY_RESET -> RemoveCarStep.RemoteFactoryReset
        EndOwnershipAction.RETAIN_SUBSCRIPTION_SERVICES -> RemoveCarStep.RetainSubscriptionServices
        EndOwnershipAction.REMOVE_APP_ACCESS
            -> when {
                // App access is dropped only when there are more than three actions and account
                // links are among them. For example, four actions that include
                // DELETE_ACCOUNT_LINKS produce no RemoveAppAccess step, while three or fewer keep
                // it.
                endOwnershipActions.size > 3 && endOwnershipActions.contains(EndOwnershipAction.DELETE_ACCOUNT_LINKS) -> null
                else -> RemoveCarStep.RemoveAppAccess
            }
    }

    private class StepPriorityComparator : Comparator<RemoveCarStep> {
        override fun compare(priority1: RemoveCarStep, priority2: RemoveCarStep): Int {
            return priority1.priority.compareTo(priority2.priority)
        }
    }
}
