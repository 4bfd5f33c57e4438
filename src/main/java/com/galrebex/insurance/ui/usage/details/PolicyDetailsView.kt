/*
 * Hosts the policy details screen as a toolbar fragment that draws PolicyDetailsComposeView inside
 * AppTheme, using the orchestrator and state provider passed in by the base class. Callers build
 * it with create, which stores the policy number and previous route in the arguments bundle.
 * getPolicyNum and getPreviousRoute read those values back by the same keys.
 */
package com.galrebex.insurance.ui.usage.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

internal class PolicyDetailsView : BaseToolbarFragment<PolicyDetailsViewOrchestrator, PolicyDetailsContract.StateProvider>() {

    @Composable
    override fun ComposeView(
        orchestrator: PolicyDetailsViewOrchestrator,
        viewData: PolicyDetailsContract.StateProvider,
    ) {
        AppTheme {
            PolicyDetailsComposeView(orchestrator, viewData)
        }
    }

    companion object {

        fun create(policyNum: String, previousRoute: String): PolicyDetailsView {
            val fragment = PolicyDetailsView()
            val bundle = Bundle()
            bundle.putString("PolicyDetailsView_POLICY_NUM", policyNum)
            bundle.putString("PREVIOUS_ROUTE", previousRoute)
            fragment.arguments = bundle
            return fragment
        }

        fun getPolicyNum(arguments: Bundle): String {
            // If the bundle has no policy number, this throws an IllegalArgumentException whose
            // message points to create.
            return requireNotNull(arguments.getString("PolicyDetailsView_POLICY_NUM")) {
                "Missing policy num! Please use PolicyDetailsView.create(policyNum: String) to create a new instance of PolicyDetailsView"
            }
        }
        fun getPreviousRoute(arguments: Bundle): String {
            // Throws a NullPointerException if the fragment was not built with create.
            return arguments.getString("PREVIOUS_ROUTE")!!
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader is hidden on every toolbar refresh.
        loader.setVisible(false)
    }
}
