package com.galrebex.icup.pairing.ui.datasharing

/**
 * DataSharingActivationState - the states of the data sharing activation screen.
 */
sealed class DataSharingActivationState {
    /**
     * Each state is a single object, so states carry no data and compare by identity.
     */
    object IdleState : DataSharingActivationState()
    object ActiveState : DataSharingActivationState()
    object FailedState : DataSharingActivationState()
    object CompletedState : DataSharingActivationState()
}
