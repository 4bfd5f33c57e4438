package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.material3.Typography

/**
 * The text styles SMITheme hands to MaterialTheme: Material's own type scale.
 */
internal object SMITypes {
    val typography = Typography()
}
