/*
 * Read-only state the VIN guide screen observes: title, description and image resource.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import kotlinx.coroutines.flow.StateFlow

interface InputVinGuideViewState {

    val title: StateFlow<String>

    val description: StateFlow<String>

    val imageResId: StateFlow<Int>
}
