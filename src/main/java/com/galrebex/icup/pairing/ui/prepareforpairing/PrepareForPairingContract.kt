/*
 * Declares empty marker interfaces for the view data and the presentable. The presentation
 * interface joins both.
 */
package com.galrebex.icup.pairing.ui.prepareforpairing

public interface PrepareForPairingContract {

    /**
     * Empty companion that serves as the receiver for the createPresentation factory.
     */
    public companion object ContractHolder

    public interface PrepareForPairingViewData
    public interface PrepareForPairingPresentable
    public interface PrepareForPairingPresentation :
        PrepareForPairingViewData,
        PrepareForPairingPresentable

}
