/*
 * Enumerates the two route keys used to tell support screens apart.
 */
package com.galrebex.presentation.support.ui.utils

enum class SupportRoute {
    SUPPORT_PAGE,
    SUPPORT_SEARCH
}
