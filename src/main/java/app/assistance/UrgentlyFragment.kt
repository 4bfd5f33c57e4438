/*
 * Toolbar fragment that renders the web view inside the app theme; its URL travels in the
 * arguments Bundle, written by newInstance and read back by urlFrom.
 */
package app.assistance

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

class UrgentlyFragment : BaseToolbarFragment<AssistanceView, UrgentlyContract.UrgentlyViewData>() {

    @Composable
    override fun renderContent(
        orchestrator: AssistanceView,
        viewData: UrgentlyContract.UrgentlyViewData
    ) {
        VolvoAppTheme {
            UrgentlyComposeView(viewData, orchestrator)
        }
    }

    companion object {
        private const val ARG_URL = "ARG_URL"

        fun newInstance(url: String) = UrgentlyFragment().apply { arguments = Bundle().apply { putString(ARG_URL, url) } }

        /**
         * Throws when the fragment was created without newInstance, since no URL is stored then.
         */
        fun urlFrom(args: Bundle): String =
            args.getString(ARG_URL) ?: throw IllegalArgumentException("no 'ARG_URL' argument found")
    }

}
