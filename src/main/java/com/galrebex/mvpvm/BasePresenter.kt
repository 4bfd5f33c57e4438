/*
 * Forwards the onStart, onStop, onPause and onResume callbacks to protected hooks that subclasses
 * override, each empty by default; the coroutine scope defaults to the one the view data supplies.
 */
package com.galrebex.mvpvm

import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * An abstract base class for all presenters.
 */
abstract class BasePresenter<VM : MvpBuilder>(
    val viewData: VM,
    coroutineScope: CoroutineScope = viewData.viewModelScope(),
) : BaseOrchestrator(coroutineScope) {

    protected open fun start() {}

    protected open fun stopWork() {}

    protected open fun pauseWork() {}

    protected open fun resumeWork() {}

    override fun onPause() {
        pauseWork()
    }

    override fun onResume() {
        resumeWork()
    }

    override fun onStart() {
        start()
    }

    override fun onStop() {
        stopWork()
    }
}
