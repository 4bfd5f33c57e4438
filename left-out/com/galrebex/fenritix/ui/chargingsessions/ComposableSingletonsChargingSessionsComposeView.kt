package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 서브 컴포저블 람다입니다.
 */
internal val loadingItemLambda: @Composable LazyItemScope.() -> Unit = {
    renderItemLoadingIndicatorView()
}
