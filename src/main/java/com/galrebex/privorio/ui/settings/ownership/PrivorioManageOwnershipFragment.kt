/*
 * Hosts the ownership-management screen as a toolbar fragment. The base class supplies the
 * orchestrator and view data, and renderContent draws the Compose view inside AppTheme. Lifecycle
 * callbacks are forwarded to the orchestrator and the optional navigator. The companion packs and
 * unpacks the Privorio id and the access-tag-section flag in the fragment arguments.
 */
package com.galrebex.privorio.ui.settings.ownership

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class PrivorioManageOwnershipFragment :
    BaseToolbarFragment<ManageOwnershipView, PrivorioManageOwnershipContract.ViewDataObservable>() {

    @Composable
    override fun renderContent(
        orchestrator: ManageOwnershipView,
        viewData: PrivorioManageOwnershipContract.ViewDataObservable
    ) {
        AppTheme {
            PrivorioManageOwnershipComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the orchestrator is asked to show the access tags
        // once per fragment creation.
        orchestrator.showAccessTags()
    }

    override fun onStart() {
        super.onStart()
        // navigator is nullable, so the call is skipped when it is absent. It is paired with
        // onHidden in onStop.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the toolbar loader always ends up hidden.
        loader.setVisible(false)
    }

    companion object {
        private const val ARGUMENT_PRIVORIO_ID = "privorio_manage_ownership_privorio_id"
        private const val ARGUMENT_PRIVORIO_SHOW_ACCESS_TAG_SECTION = "privorio_manage_ownership_show_access_tag_section"

        /**
         * The values are stored under the keys that the two readers below use.
         */
        fun newInstance(privorioId: String, showAccessTagSection: Boolean): PrivorioManageOwnershipFragment =
            PrivorioManageOwnershipFragment().apply {
                arguments = bundleOf(
                    ARGUMENT_PRIVORIO_ID to privorioId,
                    ARGUMENT_PRIVORIO_SHOW_ACCESS_TAG_SECTION to showAccessTagSection
                )
            }

        /**
         * A missing id yields an empty string rather than null.
         */
        fun getPrivorioId(arguments: Bundle): String = arguments.getString(ARGUMENT_PRIVORIO_ID) ?: ""

        /**
         * A missing flag reads as false.
         */
        fun getShowAccessTagSection(arguments: Bundle): Boolean =
            arguments.getBoolean(ARGUMENT_PRIVORIO_SHOW_ACCESS_TAG_SECTION, false)
    }
}
