/*
 * A fragment that shows the subscription tab. It makes the toolbar white and draws the compose
 * view inside the app theme, using the orchestrator and view data the base class provides. The
 * companion builds instances that carry the VIN and the selected tab in the arguments bundle. It
 * reads both back under the same keys, so create is the entry point that keeps the two sides in
 * step.
 */
package com.galrebex.subscriptions.ui.list

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.subscriptions.ui.list.view.SubscriptionTabComposeView
import com.galrebex.volvoappui.theme.VolvoAppTheme

class SubscriptionTabView : BaseComposeViewFragment<SubscriptionTabListViewOrchestrator, SubscriptionTabContract.SubscriptionTabViewData>() {

    override fun configureToolbar() {
        super.configureToolbar()

        toolbarManager.setToolbarColor(android.R.color.white)
    }

    @Composable
    override fun ComposeView(
        orchestrator: SubscriptionTabListViewOrchestrator,
        viewData: SubscriptionTabContract.SubscriptionTabViewData,
    ) {
        VolvoAppTheme {
            SubscriptionTabComposeView(orchestrator, viewData)
        }
    }

    companion object {

        fun create(vin: String, selectedTab: SubscriptionTab) =
            SubscriptionTabView().apply {
                arguments = Bundle().apply {
                    putString("VIN", vin)
                    // Stored as a Serializable, then read back by the selectedTab cast below.
                    putSerializable("SELECTED_TAB", selectedTab)
                }
            }

        @JvmStatic
        fun getVin(bundle: Bundle): String = bundle.vin

        @JvmStatic
        fun getSelectedTab(bundle: Bundle): SubscriptionTab = bundle.selectedTab

        @get:JvmName("bundleVin")
        val Bundle.vin: String
            get() = getString("VIN")
                ?: throw IllegalArgumentException("Missing VIN! Please use SubscriptionTabView.create(vin: String) method")

        @get:JvmName("bundleSelectedTab")
        val Bundle.selectedTab: SubscriptionTab
            get() = (getSerializable("SELECTED_TAB") as? SubscriptionTab)
                ?: SubscriptionTab.getDefault()
    }
}
