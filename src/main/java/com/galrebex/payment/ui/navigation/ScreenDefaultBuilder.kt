package com.galrebex.payment.ui.navigation

import androidx.navigation.n_2

/**
 * Default, empty configuration applied to the screen destination.
 */
internal val ScreenDefaultBuilder: n_2.() -> Unit = {}
