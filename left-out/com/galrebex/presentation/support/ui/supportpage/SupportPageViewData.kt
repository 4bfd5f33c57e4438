/*
 * Holds the observable state the support page binds to: loading state, header style, configuration
 * objects, suggested content, carousel state and feedback text. Header text, background and text
 * colour are derived from header, and isDebugMode from configuration. Changing either source
 * therefore updates the derived values, which stay null or false while the source is null.
 */
package com.galrebex.presentation.support.ui.supportpage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.utils.ObservableValue
import suggestedcontent.SuggestedContentItem

class SupportPageViewData : BaseViewData() {

    val viewState = ObservableValue(ViewState.LOADING)

    val header = MutableLiveData<HeaderStyle?>(null)
    val sessionConfiguration = MutableLiveData<SessionConfiguration?>(null)
    val configuration = MutableLiveData<SupportPageConfiguration?>(null)

    val headerText = header.map { it?.text }
    val headerBackground = header.map { it?.background }
    val headerTextColor = header.map { it?.textColor }

    val roadsideAssistance = ObservableValue(false)

    val suggestedContent = ObservableValue<List<SuggestedContentItem>>(mutableListOf())
    val carouselState = ObservableValue(CarouselState.IDLE)
    val isDebugMode = configuration.map { it?.isDebug == true }
    val feedbackText = ObservableValue("")
    /**
     * A plain var, so changing it notifies no observer.
     */
    var debugOverride = false
}
