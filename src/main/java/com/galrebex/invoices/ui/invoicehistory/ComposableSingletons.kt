/*
 * Holds two lazy-list item lambdas, each drawing a vertical Spacer sized by the theme's item
 * spacing. Both are properties of an object, so each lambda is created once and every access
 * returns that same instance.
 */
package com.galrebex.invoices.ui.invoicehistory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.VolvoTheme

internal object ComposableSingletons {
    val spacerItemOne: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.itemSpacing()))
    }

    val spacerItemTwo: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.itemSpacing()))
    }
}
