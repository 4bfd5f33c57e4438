package com.galrebex.digitalkey.ui.howtouse

/** The how-to-use guide's way on to the next step of the car model's path. */
interface GuidesItemViewOrchestrator {
    fun navigateToModelPath()
}
