/*
 * Holds fixed composable lambdas: an error slot that shows the fallback product image, and two
 * columns that render ProductInfoView with the same long name, once with empty asset URLs and once
 * with none.
 */
package app.productinfo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import payment.ui2.AssetUrlsUi

internal object ProductInfoComposableSingletons {
    /**
     * The error is ignored and the bundled default product image is shown.
     */
    val errorContent: @Composable (error: Throwable) -> Unit = {
        ProductImageFallback()
    }
    /**
     * AssetUrlsUi is built from two empty strings, so the view gets a non-null asset object that
     * holds no usable URL.
     */
    val productInfoWithAssetsContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProductInfoView(
                productName = "Very very very very long product name",
                productImageAssetUrls = AssetUrlsUi("", "")
            )
        }
    }
    /**
     * Same long name as above, but the image assets are null instead of empty.
     */
    val productInfoLongNameContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProductInfoView(
                productName = "Very very very very long product name",
                productImageAssetUrls = null
            )
        }
    }
}
