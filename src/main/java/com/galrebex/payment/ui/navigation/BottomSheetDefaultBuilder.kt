package com.galrebex.payment.ui.navigation

import androidx.navigation.n_2

/**
 * An empty lambda, so applying it leaves the n_2 receiver unchanged.
 */
internal val BottomSheetDefaultBuilder: n_2.() -> Unit = {}
