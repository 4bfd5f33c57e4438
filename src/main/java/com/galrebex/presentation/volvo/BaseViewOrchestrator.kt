package com.galrebex.presentation.volvo

import com.galrebex.parch.BaseOrchestrator
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope

open class BaseViewOrchestrator(
        private val navigation: ScreenCloser,
        viewCoroutineScope: CoroutineScope,
        val presentLoading: (Boolean) -> Unit = { }) : BaseOrchestrator(viewCoroutineScope), LifecycleScreen {

    override fun onStart() = super<BaseOrchestrator>.onStart()
    override fun onResume() = super<BaseOrchestrator>.onResume()
    override fun onPause() = super<BaseOrchestrator>.onPause()
    override fun onStop() = super<BaseOrchestrator>.onStop()

    // Always consumes the back press by closing the screen.
    override fun onBackPressed(): Boolean {
        navigation.close()
        return true
    }

    // Turns loading on before block runs and off once it returns or throws. The default callback is the
    // constructor's, which itself defaults to a no-op.
    fun whileLoading(
            presentLoading: (Boolean) -> Unit = this.presentLoading,
            block: suspend () -> Unit) {
        launchUnit {
            presentLoading(true)
            try {
                block()
            } finally {
                presentLoading(false)
            }
        }
    }
}
