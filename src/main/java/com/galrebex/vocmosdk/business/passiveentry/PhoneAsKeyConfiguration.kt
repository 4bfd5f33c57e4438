package com.galrebex.vocmosdk.business.passiveentry

import phoneaskey.AddressSelectionNavigation
import phoneaskey.AddressSelectionNavigationImpl

internal class PhoneAsKeyConfiguration(repository: AddressSelectionNavigation?, phoneAsKeyConnectionMitigation: AddressSelectionNavigationImpl) {
    private var repository: AddressSelectionNavigation? = null

    /**
     * Callers must handle a null result.
     */
    fun getRepository() : AddressSelectionNavigation? {
        return null
    }
}
