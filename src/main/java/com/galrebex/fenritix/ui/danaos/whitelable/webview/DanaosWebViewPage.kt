/*
 * Lists the pages the Danaos web view screen can open.
 */
package com.galrebex.fenritix.ui.danaos.whitelable.webview

import androidx.annotation.Keep

@Keep
enum class DanaosWebViewPage {
    REGISTER,
    CONTRACT,
    DEFAULT,
    PRIVACY_NOTICE,
}
