/*
 * Fragment that draws PromotionAddedSuccessComposeView with the orchestrator and view data inside
 * the app theme, and tells the navigator when the screen is shown or hidden.
 */
package com.galrebex.fenritix.ui.promotions.success

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class PromotionAddedSuccessView :
    BaseToolbarFragment<PromotionAddedSuccessOrchestrator, PromotionAddedSuccessContract.PromotionAddedSuccessViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: PromotionAddedSuccessOrchestrator,
        viewData: PromotionAddedSuccessContract.PromotionAddedSuccessViewData,
    ) {
        VolvoAppTheme {
            PromotionAddedSuccessComposeView(orchestrator, viewData)
        }
    }

    override fun onResume() {
        super.onResume()
        // navigator may be null, in which case no notification is sent; onShown here pairs with
        // onHidden in onStop.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Turns the loader off after every toolbar refresh.
        loader.setLoading(false)
    }
}
