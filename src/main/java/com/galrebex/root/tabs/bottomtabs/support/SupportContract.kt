/*
 * Declares the support tab's presentation contract: a presenter that takes a Boolean source flow,
 * read-only Boolean state flows, and one presentable type that combines both roles.
 */
package com.galrebex.root.tabs.bottomtabs.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface SupportContract {
    companion object

    interface SupportPresenter {
        fun setSupportsSupportTab(supportsSupportTab: Flow<Boolean>)
    }

    interface SupportFlows {
        val supportsSupportTabController: StateFlow<Boolean>
        val supportsSupportTab: StateFlow<Boolean>
    }

    interface SupportPresentable : SupportFlows, SupportPresenter
}
