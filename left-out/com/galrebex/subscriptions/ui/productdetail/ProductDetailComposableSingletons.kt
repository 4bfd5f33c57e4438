/*
 * Holds composable lambdas as fields of one object, so each is built once when the object is
 * initialised and the same instance is handed to every caller. The fields marked @JvmField are
 * exposed as plain static fields instead of through getters.
 */
package com.galrebex.subscriptions.ui.productdetail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import assets.AssetImage
import app.ui.assets.IconAssets
import app.illustrations.ActionBackOverlayIcon
import app.loading.LoadingView
import app.productdetail.ProductDetailUi
import theme.AppTheme

object ProductDetailComposableSingletons {
    /**
     * Ignores the padding it receives and only shows LoadingView.
     */
    val headerLambda: @Composable (PaddingValues) -> Unit = { LoadingView() }

    /**
     * Adds vertical space between list items, sized by the theme's listSpacing, so it can only run
     * inside AppTheme composition.
     */
    val listItemLambda: @Composable (LazyItemScope.() -> Unit) = @Composable { Spacer(Modifier.height(AppTheme.spacing.listSpacing)) }

    val bottomItemLambda: @Composable (LazyItemScope.() -> Unit) = @Composable { Spacer(Modifier.height(AppTheme.spacing.listSpacing)) }

    /**
     * Draws the back-action overlay icon from IconAssets.
     */
    val buttonLambda: @Composable () -> Unit = @Composable { AssetImage(asset = ActionBackOverlayIcon(IconAssets)) }

    @JvmField
    val retryLambda: @Composable () -> Unit = @Composable { forwardErrorView({}) }

    @JvmField
    val errorLambda: @Composable () -> Unit = @Composable { forwardLoadingView({}) }

    @JvmField
    val forwardFormLambda: @Composable () -> Unit = @Composable {
        // Fills forwardContentList with fixed sample data and no-op callbacks, so no interaction
        // reaches any handler.
        forwardContentList(
            ProductDetailUi(
                "Title",
                "14.5",
                "short desc"
            ),
            { _, _ -> },
            {},
            {},
            {}
        )
    }
}
