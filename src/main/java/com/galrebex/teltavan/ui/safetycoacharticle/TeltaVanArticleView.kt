/*
 * Hosts the safety coach article in a toolbar fragment and renders Compose content inside the app
 * theme, passing it the orchestrator and view data supplied by the base class. The companion
 * builds instances with a Bundle of navigation arguments and reads them back through matching
 * getters that share the private key constants. Pause and resume also report hidden or shown to
 * the navigator when one is attached.
 */
package com.galrebex.teltavan.ui.safetycoacharticle

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import com.galrebex.teltavan.ui.safetycoacharticle.view.TeltaVanArticleComposeView as TeltaVanArticleContent
import app.ui.theme.VolvoAppTheme

class TeltaVanArticleView :
    BaseToolbarFragment<TeltaVanArticleOrchestrator, TeltaVanArticleContract.TeltaVanArticleViewData>() {

    override fun onPause() {
        super.onPause()
        // Skipped when navigator is null.
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    @Composable
    override fun ComposeView(
        orchestrator: TeltaVanArticleOrchestrator,
        viewData: TeltaVanArticleContract.TeltaVanArticleViewData
    ) {
        VolvoAppTheme {
            TeltaVanArticleContent(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends up hidden every time the toolbar
        // refreshes.
        loader.presentLoading(false)
    }

    companion object {
        fun newInstance(
            vin: Vin?,
            articleId: String,
            partnerId: String?,
            startFlowDestination: String?,
        ) =
            TeltaVanArticleView().apply {
                // Null vin, partnerId and startFlowDestination are left out, so their getters
                // return null, while articleId is always stored.
                Bundle().apply {
                    vin?.value?.let { putString(VIN_KEY, it) }
                    putString(ARTICLE_ID_KEY, articleId)
                    partnerId?.let { putString(PARTNER_ID_KEY, it) }
                    startFlowDestination?.let { putString(START_FLOW_DESTINATION_KEY, it) }
                    arguments = this
                }
            }

        fun getVin(arguments: Bundle): String? =
            arguments.getString(VIN_KEY)

        fun getArticleId(arguments: Bundle): TeltaVanArticleId =
            TeltaVanArticleId.fromId(arguments.getString(ARTICLE_ID_KEY)!!)

        fun getPartnerId(arguments: Bundle): String? =
            arguments.getString(PARTNER_ID_KEY)

        fun getStartFlowDestination(arguments: Bundle): String? =
            arguments.getString(START_FLOW_DESTINATION_KEY)
    }
}

/**
 * These keys are shared by newInstance and the getters, so a rename must stay consistent in both.
 */
private const val VIN_KEY = "VIN"
private const val ARTICLE_ID_KEY = "ARTICLE_ID"
private const val PARTNER_ID_KEY = "PARTNER_ID"
private const val START_FLOW_DESTINATION_KEY = "START_FLOW_DESTINATION"
