/*
 * Fragment that draws the shop's Compose UI inside the app theme, passing along its orchestrator
 * and view data. Its VIN is stored in the fragment arguments.
 */
package com.galrebex.subscriptions.ui.shop

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

/**
 * Fragment showing the subscription shop.
 */
class ShopView : BaseToolbarFragment<ShopLifecycleObserver, ShopContract.ShopViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: ShopLifecycleObserver,
        viewData: ShopContract.ShopViewData,
    ) {
        VolvoAppTheme {
            ShopComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // After the base toolbar refresh, the shared loader is explicitly set to not loading.
        loader.setLoading(false)
    }

    companion object {
        /**
         * create and getVin share the "VIN" key, so changing it in one place requires changing it
         * in the other.
         */
        fun create(vin: String) = ShopView().also {
            it.arguments = Bundle().apply { putString("VIN", vin) }
        }

        /**
         * Throws IllegalArgumentException with the given message when the key is absent or its
         * value is null.
         */
        fun getVin(arguments: Bundle): String =
            requireNotNull(arguments.getString("VIN")) {
                "Missing VIN! Please use ShopView.create(vin: String) method"
            }
    }
}
