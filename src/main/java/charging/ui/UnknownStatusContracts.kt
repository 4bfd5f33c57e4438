package charging.ui

/**
 * The unknown-status error screen shows fixed texts only, so its view data carries no state.
 */
internal interface UnknownStatusContracts {

    interface PresentableViewData

    /**
     * Named Default so the mapper factory reads UnknownStatusContracts.toDataMapper().
     */
    companion object Default
}
