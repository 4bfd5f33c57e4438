package com.galrebex.auth.ui.errors.resendlimit

/**
 * The resend-limit screen shows fixed content, so its view data carries nothing.
 */
internal interface ResendLimitContract {
    interface ResendLimitViewData

    companion object {
        fun createViewDataMapper(): ResendLimitViewData = object : ResendLimitViewData {}
    }
}
