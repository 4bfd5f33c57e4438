package com.galrebex.vocmosdk.service

import com.galrebex.vocmosdk.utils.vocframe.VocFrameCoder
import com.galrebex.vocmosdk.utils.vocframe.VocFrameCoderImpl
import org.koin.dsl.module

/**
 * The VOC frame coding that the BLE services, the TLS client and pairing resolve (bleModule,
 * pairingModule). The coder holds no state, so one instance serves them all.
 */
val vocModule = module {
    single<VocFrameCoder> { VocFrameCoderImpl() }
}
