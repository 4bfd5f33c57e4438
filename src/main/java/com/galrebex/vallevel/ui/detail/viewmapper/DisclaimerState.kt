/*
 * Says which disclaimer the trip detail shows, if any. Both missing-data cases carry their message
 * text, and NoDisclaimer prints as None.
 */
package com.galrebex.vallevel.ui.detail.viewmapper

import com.galrebex.torravan.utils.TextData

sealed class DisclaimerState {
    data class LocationMissing(val infoMessage: TextData) : DisclaimerState()
    data class AddressMissing(val infoMessage: TextData) : DisclaimerState()
    data object NoDisclaimer : DisclaimerState() {
        override fun toString(): String = "None"
    }
}
