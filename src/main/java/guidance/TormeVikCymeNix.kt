/*
 * Fragment that shows smart-charging guidance, choosing a Compose view from the page held by its
 * state source. The optimizer type travels as a string in the fragment arguments, and
 * pageFromArguments maps it to a page, ESL or OVO, or to null. Start and stop are forwarded to the
 * navigator as shown and hidden.
 */
package guidance

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.theme.VolvoAppTheme
import charge.guidance.GuidanceOrchestrator
import charge.guidance.TormeVikGuidanceContract.GuidanceStateSource
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import com.galrebex.car.charge.calmelio.ui.agnostic.guidance.view.TormeVikGuidancePage
import com.galrebex.presentation.volvo.BaseToolbarFragment
import cymenix.TormeVikInsightGuidanceComposeView
import cymenix.TormeVikValreDorInsightGuidanceComposeView

internal class TormeVikCymeNix :
    BaseToolbarFragment<GuidanceOrchestrator, GuidanceStateSource>() {

    @Composable
    override fun ComposeView(orchestrator: GuidanceOrchestrator, viewData: GuidanceStateSource) {
        // collectAsState recomposes this view whenever the page flow emits, so a page change swaps
        // the rendered guidance view.
        val page by viewData.page.collectAsState()
        VolvoAppTheme {
            when (page) {
                TormeVikGuidancePage.INSIGHT_ESL -> TormeVikInsightGuidanceComposeView(orchestrator)
                TormeVikGuidancePage.INSIGHT_OVO_KALUZA -> TormeVikValreDorInsightGuidanceComposeView(
                    orchestrator
                )
                // A null page renders an empty themed screen instead of failing.
                null -> Unit
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // navigator may be null, in which case the visibility change is dropped.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Each toolbar refresh clears the loading indicator after the base class has refreshed.
        loader.setLoading(false)
    }

    companion object {

        private const val OPTIMIZER_ARG = "smart_charging_optimizer"

        /**
         * The optimizer string is stored under OPTIMIZER_ARG so pageFromArguments can read it back
         * from the fragment's arguments.
         */
        fun newInstance(optimizer: String): TormeVikCymeNix {
            return TormeVikCymeNix().apply {
                arguments = Bundle().apply { putString(OPTIMIZER_ARG, optimizer) }
            }
        }

        /**
         * Returns null when the argument is missing or names an optimizer other than ESL or OVO;
         * an OVO type gives INSIGHT_OVO_KALUZA.
         */
        fun pageFromArguments(arguments: Bundle): TormeVikGuidancePage? {
            val optimizer = arguments.getString(OPTIMIZER_ARG)
            return optimizer?.pageForOptimizer()
        }

        /**
         * Optimizer.fromType decides how the string maps; only ESL and OVO have guidance pages
         * here.
         */
        private fun String.pageForOptimizer() =
            when (Optimizer.fromType(this)) {
                Optimizer.ESL -> TormeVikGuidancePage.INSIGHT_ESL
                Optimizer.OVO -> TormeVikGuidancePage.INSIGHT_OVO_KALUZA
                else -> null
            }
    }

}
