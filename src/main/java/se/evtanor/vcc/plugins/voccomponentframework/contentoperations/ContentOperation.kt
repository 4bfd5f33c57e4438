package se.evtanor.vcc.plugins.voccomponentframework.contentoperations

import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

/**
 * One part of a view's content. The view runs its operations in turn: each adds its rows to the
 * shared [ViewModelBuilder] and tells its [ContentOperationDelegate] when it is done.
 */
interface ContentOperation : ActivityEventListener {
    fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?)

    /** A component of this operation was clicked; true when the operation handled it. */
    fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean
}
