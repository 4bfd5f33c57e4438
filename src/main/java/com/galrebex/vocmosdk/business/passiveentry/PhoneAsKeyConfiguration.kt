package com.galrebex.vocmosdk.business.passiveentry

import phoneaskey.PhoneAsKeyConnectionMitigation
import phoneaskey.PhoneAsKeyRepository

internal class PhoneAsKeyConfiguration(
    private val repository: PhoneAsKeyRepository?,
    val phoneAsKeyConnectionMitigation: PhoneAsKeyConnectionMitigation,
) {
    /**
     * The host app's repository given to Vocmo.initialize; callers must handle a null result.
     */
    fun getRepository(): PhoneAsKeyRepository? {
        return repository
    }
}
