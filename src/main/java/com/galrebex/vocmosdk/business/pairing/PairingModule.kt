/*
 * Koin module that wires the pairing services. Each binding is a factory, so every lookup builds a
 * new object. Its constructor arguments come from other bindings in the Koin graph through get().
 * Remote pairing is bound to MockRemotePairing, so remote pairing requests resolved here never
 * leave the device.
 */
package com.galrebex.vocmosdk.business.pairing

import com.galrebex.vocmo.djinni.DiffieHellmanApi
import com.galrebex.vocmosdk.business.ble.ConnectionHistory
import com.galrebex.vocmosdk.business.pairing.ble.BlePairingService
import com.galrebex.vocmosdk.business.pairing.remote.RemotePairingRepository
import com.galrebex.vocmosdk.business.pairing.utils.CarInfoParser
import com.galrebex.vocmosdk.business.pairing.utils.CertificateExchange
import com.galrebex.vocmosdk.business.pairing.utils.CertificateExchangeImpl
import com.galrebex.vocmosdk.business.pairing.utils.PairingSession
import com.galrebex.vocmosdk.business.pairing.utils.PairingSessionImpl
import com.galrebex.vocmosdk.service.ble.BluetoothAdapterProvider
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.cache.VehicleStorageWrapper
import com.galrebex.vocmosdk.utils.config.BaseConfiguration
import com.galrebex.vocmosdk.utils.coroutines.CoroutinesContextProvider
import com.galrebex.vocmosdk.utils.csr.CertificateSigningRequester
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils
import com.galrebex.vocmosdk.utils.uuid.UuidUtils
import com.galrebex.vocmosdk.utils.vocframe.VocFrameCoder

import org.koin.core.parameter.emptyParametersHolder
import org.koin.dsl.module

val pairingModule = module {
    // PairingService resolves to BLE pairing. Its PairingSession is requested with an empty
    // parameter holder, so it is built by the PairingSession factory below with no runtime
    // parameters.
    factory<PairingService> {
        BlePairingService(
            vocFrameCoder = get(),
            coroutineContextProvider = get(),
            uuidUtils = get(),
            scanFilter = get(),
            scanSetting = get(),
            bluetoothAdapterProvider = get(),
            pairingSession = get { emptyParametersHolder() },
            baseConfiguration = get(),
            connectionHistory = get()
        )
    }
    // This is the session that BlePairingService receives, and it is created again for each
    // service instance.
    factory<PairingSession> { PairingSessionImpl(get(), get()) }
    // Five arguments are resolved by position, so the bindings must exist for the parameter types
    // of CertificateExchangeImpl in order.
    factory<CertificateExchange> {
        CertificateExchangeImpl(get(), get(), get(), get(), get())
    }
    // Any class that asks for RemotePairingRepository gets the no-op implementation.
    factory<RemotePairingRepository> {
        MockRemotePairing()
    }
}
