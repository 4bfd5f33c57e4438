/*
 * Defines two composable lambdas. The first fills a BoxScope with a text, a button and a Loading
 * overlay. The second passes the first to PaymentProfileBaseComposeView together with a single
 * navigation button.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton
import kotlin.collections.listOf

/**
 * The BoxScope receiver is needed because Loading uses Modifier.align. Loading is emitted after
 * the Column, so inside a Box it is drawn over the Column, centered on white.
 */
internal val contentLambda1: @Composable BoxScope.() -> Unit =
    {
        Column {
            VolvoText(text = "ABC")
            // The empty onClick means tapping does nothing.
            VolvoTertiaryButton(text = "Button", onClick = { /* no - op */ })
        }
        Loading(Modifier.align(Alignment.Center).background(Color.White), true)
    }


internal val contentLambda2 =
    @Composable {
        // The navigation button's callback is empty.
        PaymentProfileBaseComposeView(listOf(NavigationButton.create({})), contentLambda1)
    }
