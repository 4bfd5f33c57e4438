package com.galrebex.auth.ui.errors.attemptlimit

/**
 * The attempt-limit screen shows fixed content, so its view data carries nothing.
 */
internal interface AttemptLimitErrorContract {
    interface ViewData

    companion object {
        fun createViewDataMapper(): ViewData = object : ViewData {}
    }
}
