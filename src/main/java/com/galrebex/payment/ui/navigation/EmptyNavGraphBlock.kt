package com.galrebex.payment.ui.navigation

import androidx.navigation.n_2

/**
 * A no-op configuration block.
 */
private val emptyNavGraphBlock: n_2.() -> Unit = { }
