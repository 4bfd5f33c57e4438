package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default, empty builder block.
val LandingNavigationScreenFragmentDefault1: n_2.() -> Unit = {}
