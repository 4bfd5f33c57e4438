package com.galrebex.presentation.ordertracking.noorderfound

import androidx.annotation.StringRes
import com.galrebex.mvpvm.BaseViewData

/**
 * The no-order page: its subtitle and the support number to call, null until it is loaded.
 */
internal class NoOrderFoundViewData : BaseViewData() {

    @StringRes
    var subtitle: Int = 0
        private set

    private var phoneNumber: String? = null

    fun setSubtitle(@StringRes subtitle: Int) {
        this.subtitle = subtitle
        notifyPropertyChanged(0)
    }

    fun getPhoneNumber(): String? = phoneNumber

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        notifyPropertyChanged(0)
    }
}
