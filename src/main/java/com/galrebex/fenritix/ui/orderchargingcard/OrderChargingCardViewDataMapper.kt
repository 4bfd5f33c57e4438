/*
 * Keeps the phone number in a state flow and derives from it a flag saying whether a phone is set.
 */
package com.galrebex.fenritix.ui.orderchargingcard

import com.galrebex.parch.toStateFlow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

internal class OrderChargingCardViewDataMapper : FeedbackAnalytics.PhoneDataSource {

    val phoneState = MutableStateFlow<String?>(null)
    override fun setPhone(phone: String) {
        phoneState.value = phone
    }

    override fun getPhone() = phoneState.value

    /**
     * Starts false, matching the initial null phone, and turns true once setPhone stores a value.
     */
    private val hasPhone = phoneState.map { it != null }
        .toStateFlow(false)
    override fun getHasPhone() = hasPhone
}
