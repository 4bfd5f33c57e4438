/*
 * Renders one SystemMessageTextEntry whose primary text is PreviewTestData.longText, so long
 * content is shown together with a short secondary text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData

internal object SystemMessageTextEntryComposableSingletons {
    internal val lambda_1: @Composable () -> Unit = @Composable {
        SystemMessageTextEntry(
            primaryText = PreviewTestData.longText,
            secondaryText = "Secondary Text",
        )
    }
}
