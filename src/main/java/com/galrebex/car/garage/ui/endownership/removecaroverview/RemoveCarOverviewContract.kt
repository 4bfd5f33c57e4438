/*
 * Defines the end-ownership overview screen's contract: the state flows the view observes, the
 * single action that fills them, and the fixed set of removal steps that can appear in the list.
 * The view model combines state and actions. The orchestrator calls confirmRemoval, and the view
 * reads the flows. Each step pairs a sort priority with an icon and two string resource ids.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import com.galrebex.car.information.domain.entity.EndOwnershipAction
import app.icons.getCar24
import app.icons.MobilePhone24
import app.icons.Wifi24
import iconset.IconSet
import kotlinx.coroutines.flow.StateFlow
import app.resources2.StringResourceIds

interface RemoveCarOverviewContract {
    // State managed by ViewModel
    interface RemoveCarOverviewState {
        /**
         * Despite its name this is a flag, not an icon; the implementation sets it to true once
         * confirmRemoval runs.
         */
        val leadingIcon: StateFlow<Boolean>
        val primaryText: StateFlow<String?>
        /**
         * Holds the steps to display, already sorted by priority rather than by text.
         */
        val secondaryText: StateFlow<List<RemoveCarStep>>
    }

    // Actions managed by ViewModel
    interface RemoveCarOverviewActions {
        fun confirmRemoval(carName: String?, endOwnershipActions: List<EndOwnershipAction>)
    }

    // ViewModel API
    interface RemoveCarOverviewViewModel : RemoveCarOverviewState, RemoveCarOverviewActions

    /**
     * Steps are sorted by ascending priority; the five objects use the distinct values 1 to 5, so
     * their display order is fully determined.
     */
    sealed class RemoveCarStep(
        val priority: Int,
        val leadingIcon: ImageVector,
        @StringRes
        val primaryText: Int,
        @StringRes
        val secondaryText: Int,
    ) {
        data object RemoveAppAccess : RemoveCarStep(
            priority = 1,
            leadingIcon = IconSet.getCar24(),
            primaryText = StringResourceIds.removeCar_classic_step2_item1_header,
            secondaryText = StringResourceIds.removeCar_classic_step2_item1_subtitle,
        )

        data object DeleteAccountLinks : RemoveCarStep(
            priority = 2,
            leadingIcon = IconSet.getCar24(),
            primaryText = StringResourceIds.removeCar_step2_item1_header,
            secondaryText = StringResourceIds.removeCar_step2_item1_subtitle,
        )

        data object RetainSubscriptionServices : RemoveCarStep(
            priority = 3,
            leadingIcon = IconSet.MobilePhone24,
            primaryText = StringResourceIds.removeCar_classic_step2_item3_header,
            secondaryText = StringResourceIds.removeCar_classic_step2_item3_subtitle,
        )

        data object RevokeInternetAgreement : RemoveCarStep(
            priority = 4,
            leadingIcon = IconSet.Wifi24,
            primaryText = StringResourceIds.removeCar_step2_item2_header,
            secondaryText = StringResourceIds.removeCar_step2_item2_subtitle,
        )

        data object RemoteFactoryReset : RemoveCarStep(
            priority = 5,
            leadingIcon = IconSet.getCar24(),
            primaryText = StringResourceIds.removeCar_step2_item3_header,
            secondaryText = StringResourceIds.removeCar_step2_item3_subtitle,
        )
    }

    /**
     * Left empty so the module file can attach createViewModel to it as an extension.
     */
    companion object
}
