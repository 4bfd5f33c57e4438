/*
 * Lists the user actions the description screen forwards: button, article, learn-more, close,
 * back, leave, cancel and stay. It binds the four lifecycle callbacks to pause, resume, start and
 * stop through OnLifecycleEvent, so they fire when the object is registered as a lifecycle
 * observer.
 */
package com.galrebex.teltavan.ui.safetycoachdescription

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import com.galrebex.teltavan.ui.safetycoachdescription.model.ButtonAction

interface TeltaVanDescriptionOrchestrator : LifecycleScreen {

    /**
     * Empty so createOrchestrator can hang off it as an extension.
     */
    companion object

    fun onButtonClick(action: ButtonAction)
    fun onArticleClick(articleId: TeltaVanArticleId)
    fun onLearnMoreClick()
    fun onCloseClick()
    fun onNavigateBack()
    fun onLeaveClick()
    fun onCancelClick()
    fun onStayClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
