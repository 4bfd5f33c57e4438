package com.galrebex.presentation

/**
 * Takes the user back from the current screen; each screen or activity that binds it decides
 * where back leads.
 */
fun interface Navigator {
    fun navigateBack()
}
