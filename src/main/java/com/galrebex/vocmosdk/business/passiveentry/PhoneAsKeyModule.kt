/*
 * Declares Koin factory bindings for passive-entry helpers, each built fresh on every injection.
 */
package com.galrebex.vocmosdk.business.passiveentry

import phoneaskey.PhoneAsKeyConnectionMitigation
import org.koin.dsl.module

val phoneAsKeyModule =
    module(createdAtStart = false) {
        factory { PassiveEntryUtils(get(), get()) }
        // Bound under the interface type, so consumers ask for the interface.
        factory<PhoneAsKeyConnectionMitigation> { PhoneAsKeyConnectionMitigationImpl(get()) }
    }
