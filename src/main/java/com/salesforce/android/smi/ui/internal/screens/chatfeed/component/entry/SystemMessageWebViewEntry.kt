/*
 * Shows a system-sent web link in the chat feed by handing it to RichLinkEntry with isLocal fixed
 * to false, so it is styled like any non-local entry; highlight, title and a possibly null url
 * pass through unchanged.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.runtime.Composable

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme

import java.net.URL

@Composable
internal fun SystemMessageWebViewEntry(
    highlight: Boolean,
    title: String,
    url: URL?,
) {
    RichLinkEntry(
        isLocal = false,
        highlight = highlight,
        title = title,
        url = url
    )
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun SystemMessageWebViewEntryPreview() = SMITheme {
    SystemMessageWebViewEntry(true, "https://zoo.example", URL("https://www.example.com/file.pdf"))
}
