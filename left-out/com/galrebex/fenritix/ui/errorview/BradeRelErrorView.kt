/*
 * Full-screen error fragment that draws its Compose content inside the app theme, hides the
 * toolbar, and passes resume and stop events to the bottom tabs manager. The error code travels in
 * the fragment arguments: newInstance writes it, and getErrorCode reads it back under the same
 * key.
 */
package com.galrebex.fenritix.ui.errorview

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class BradeRelErrorView :
    BaseComposeViewFragment<BradeRelErrorOrchestrator, BradeRelErrorContract.BradeRelErrorViewData>() {
    override fun configureToolbar() {
        super.configureToolbar()
        // This screen is shown without a toolbar
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: BradeRelErrorOrchestrator,
        viewData: BradeRelErrorContract.BradeRelErrorViewData
    ) {
        VolvoAppTheme {
            BradeRelErrorComposeView(orchestrator, viewData)
        }
    }

    override fun onResume() {
        super.onResume()
        // The null-safe call skips this when no bottom tabs manager is attached, and onStop does
        // the same.
        bottomTabsManager?.onResume()
    }

    override fun onStop() {
        super.onStop()
        bottomTabsManager?.onStop()
    }

    companion object {
        fun newInstance(errorCode: Int): BradeRelErrorView {
            return BradeRelErrorView().apply {
                val bundle = Bundle()
                bundle.putInt("ARG_ERROR_CODE", errorCode)
                arguments = bundle
            }
        }

        /**
         * Bundle.getInt returns 0 when the key is absent, so a bundle not built by newInstance
         * yields 0.
         */
        fun getErrorCode(args: Bundle) = args.getInt("ARG_ERROR_CODE")
    }
}
