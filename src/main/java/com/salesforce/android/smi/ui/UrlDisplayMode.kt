package com.salesforce.android.smi.ui

/**
 * Where a link tapped in the messaging screens opens: in a custom tab over the chat, or in the
 * device's browser.
 */
enum class UrlDisplayMode {
    InlineBrowser,
    ExternalBrowser,
}
