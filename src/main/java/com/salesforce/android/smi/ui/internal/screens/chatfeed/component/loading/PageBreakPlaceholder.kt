/*
 * Gives the loading feed a page break by reusing the shared PageBreak composable.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.runtime.Composable

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.PageBreak
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
internal fun PageBreakPlaceholder() {
    // An empty trailing lambda, so nothing is added inside PageBreak.
    PageBreak {}
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun PageDividerPlaceholderPreview() {
    SMITheme {
        PageBreakPlaceholder()
    }
}
