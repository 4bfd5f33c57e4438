package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.runtime.staticCompositionLocalOf
import com.salesforce.android.smi.ui.ViewComponents

/** The [ViewComponents] of the running UI client; the default ones where none is provided. */
internal val LocalViewComponents = staticCompositionLocalOf { ViewComponents.default }
