package com.galrebex.remotesetup.ui.digitalservices

import Navigation.DigitalServicesViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [DigitalServicesStateHolder] exposes a view state that starts as [ViewState.Setup].
 * @property viewState Exposed view state
 */
class DigitalServicesStateHolder() : DigitalServicesViewModel {

    override val viewState: StateFlow<ViewState> = MutableStateFlow(ViewState.Setup)
}
