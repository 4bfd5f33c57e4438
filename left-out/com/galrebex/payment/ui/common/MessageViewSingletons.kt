/*
 * Holds fixed composable lambdas: blank, text, banner and button slots, plus three full-screen
 * layouts that wrap generalErrorView, paymentSucceededView and messageView. messageColumn passes
 * this object's own slot lambdas into messageView, so every invocation renders the same literal
 * labels.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import banner.InfoBanner
import buttons.BrandButton
import text.BrandText
import theme.AppTheme

// Shared composable slots for the message view and its previews.
object MessageViewSingletons {

    /**
     * Both this and placeholder draw nothing, for a slot that must be supplied but stay blank.
     */
    val previewEmpty: @Composable () -> Unit = {}
    val placeholder: @Composable () -> Unit = {}
    val topBar: @Composable () -> Unit = { BrandText(text = "topbar") }
    val content: @Composable () -> Unit = { BrandText(text = "content") }
    /**
     * Vertical padding comes from the theme's medium elevation value, not a fixed dp.
     */
    val footnote: @Composable () -> Unit = {
        InfoBanner(
            modifier = Modifier.padding(vertical = AppTheme.elevations.medium),
            title = "footnote",
        )
    }
    val button: @Composable () -> Unit = { BrandButton(title = "button", onClick = {}) }

    /**
     * Fills all available space and centers its child; with propagateMinConstraints false, the
     * child is not forced up to the box's minimum size.
     */
    val messageBox: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(fraction = 1.0f),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false,
        ) {
            generalErrorView()
        }
    }

    val succeededContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(fraction = 1.0f),
            contentAlignment = Alignment.Center,
            propagateMinConstraints = false,
        ) {
            paymentSucceededView(
                title = "Payment succeeded",
                description = "Your payment has been successfully processed."
            )
        }
    }

    val messageColumn: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(fraction = 1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Column places messageView at the top-start corner of the filled area.
            messageView(
                topBar = MessageViewSingletons.topBar,
                content = MessageViewSingletons.content,
                footnote = MessageViewSingletons.footnote,
                button = MessageViewSingletons.button,
            )
        }
    }
}
