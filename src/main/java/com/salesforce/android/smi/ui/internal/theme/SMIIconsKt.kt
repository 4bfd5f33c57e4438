@file:JvmName("SMIIconsKt")

package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.runtime.compositionLocalOf

/**
 * SMIIcons is abstract, so this empty subclass supplies LocalIcons' fallback.
 */
internal val defaultIcons = object : SMIIcons() {
}

/**
 * A [CompositionLocal] that provides a collection of icons.
 */
internal val LocalIcons = compositionLocalOf { defaultIcons }
