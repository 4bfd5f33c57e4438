package com.galrebex.subscriptions.ui.navigation

import androidx.navigation.n_2

/**
 * Ignores its argument, so passing it leaves the builder exactly as received.
 */
internal val BottomSheetNoopBuilder: (n_2) -> Unit = {}
