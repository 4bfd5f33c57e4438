package com.galrebex.torravan.utils

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The opt-in is needed because LocalRippleConfiguration is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WithNoRippleEffect(content: @Composable () -> Unit) {
    // A null ripple configuration disables the ripple for the content
    CompositionLocalProvider(
        LocalRippleConfiguration provides null,
    ) {
        content()
    }
}
