/*
 * Defines the onboarding screen's user events and re-declares the lifecycle callbacks. Each
 * callback carries @OnLifecycleEvent, which maps it to its matching lifecycle event once the
 * screen is registered as an observer.
 */
package onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface OnboardingView: LifecycleScreen {
    fun onNextClicked(pageNumber: Int, isLastPage: Boolean)
    fun onClose()
    fun onPageShown(pageNumber: Int)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
