/*
 * Fragment that hosts the permission screen's Compose UI. It renders PermissionsComposeView inside
 * AppTheme and stores the permission type in its arguments. It also reports shown and hidden to
 * the navigator around resume and pause.
 */
package com.galrebex.permissions.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class PermissionsView : BaseToolbarFragment<PermissionsOrchestrator, PermissionsContract.PermissionsState>() {

    companion object {
        private const val PERMISSION_TYPE = "PERMISSION_TYPE"

        fun createFor(permissionType: String): PermissionsView = PermissionsView().apply {
            val args = Bundle()
            args.putString(PERMISSION_TYPE, permissionType)
            arguments = args
        }

        /**
         * Throws IllegalArgumentException when the key is absent, as it is for any instance not
         * made by createFor.
         */
        fun getPermissionType(arguments: Bundle): String =
                requireNotNull(arguments.getString(PERMISSION_TYPE)) { "Missing PERMISSION TYPE. Use PermissionView.createFor(permissionTpe: String) to a new instance of PermissionView" }
    }

    @Composable
    override fun ComposeView(orchestrator: PermissionsOrchestrator, viewData: PermissionsContract.PermissionsState) {
        AppTheme {
            PermissionsComposeView(orchestrator, viewData)
        }
    }

    override fun onResume() {
        navigator?.onShown()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader stays hidden whatever the base implementation
        // set.
        loader.setVisible(false)
    }
}
