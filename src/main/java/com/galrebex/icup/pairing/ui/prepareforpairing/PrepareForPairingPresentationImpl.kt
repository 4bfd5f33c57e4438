/*
 * Supplies an empty presentation object through the contract companion's factory, which the
 * module's viewDataMapper calls.
 */
package com.galrebex.icup.pairing.ui.prepareforpairing

public class PrepareForPairingPresentationImpl :
    PrepareForPairingContract.PrepareForPairingPresentation {

}

public fun PrepareForPairingContract.ContractHolder.createPresentation(): PrepareForPairingContract.PrepareForPairingPresentation =
    PrepareForPairingPresentationImpl()
