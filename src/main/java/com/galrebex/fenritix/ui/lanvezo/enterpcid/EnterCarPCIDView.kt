/*
 * Hosts the PCID entry screen as a fragment. It draws EnterCarPCIDComposeView inside the app theme
 * and carries the contract id in its arguments bundle, which newInstance writes and getContractId
 * reads back.
 */
package com.galrebex.fenritix.ui.lanvezo.enterpcid

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.fenritix.ui.lanvezo.enterpcid.EnterCarPCIDContract.EnterCarPCIDViewData
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class EnterCarPCIDView :
    BaseComposeViewFragment<EnterCarPCIDOrchestrator, EnterCarPCIDViewData>() {

    @Composable
    override fun Content(
        orchestrator: EnterCarPCIDOrchestrator,
        viewData: EnterCarPCIDViewData
    ) {
        VolvoAppTheme {
            EnterCarPCIDComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    companion object {
        private const val ARGUMENTS_KEY_CONTRACT_ID = "contract_id"

        /**
         * The id travels in the arguments bundle so the platform can restore it when it recreates
         * the fragment.
         */
        fun newInstance(contractId: String?) = EnterCarPCIDView().apply {
            arguments = Bundle().apply {
                putString(ARGUMENTS_KEY_CONTRACT_ID, contractId)
            }
        }

        /**
         * A null id stored by newInstance, or a bundle without the key, comes back as an empty
         * string, so callers never get null.
         */
        fun getContractId(arguments: Bundle): String = arguments.getString(ARGUMENTS_KEY_CONTRACT_ID).orEmpty()
    }
}
