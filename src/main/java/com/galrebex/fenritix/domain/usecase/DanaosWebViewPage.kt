package com.galrebex.fenritix.domain.usecase

import androidx.annotation.Keep

/**
 * Keeps shrinking tools from removing or renaming these constants.
 */
@Keep
/**
 * Enum representing different Danaos WebView pages that can be displayed.
 */
enum class DanaosWebViewPage {
    REGISTER,
    CONTRACT,
    DEFAULT,
    PRIVACY_NOTICE,
}
