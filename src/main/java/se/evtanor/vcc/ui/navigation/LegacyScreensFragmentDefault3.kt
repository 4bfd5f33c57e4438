package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default, empty builder block.
val LegacyScreensFragmentDefault3: n_2.() -> Unit = {}
