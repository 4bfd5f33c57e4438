package com.galrebex.payment.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * A no-op configuration block.
 */
private val emptyNavGraphBlock: NavGraphBuilder.() -> Unit = { }
