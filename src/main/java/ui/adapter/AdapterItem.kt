package ui.adapter

class AdapterItem {
    /**
     * The getter always returns null, so callers never receive navigation details.
     */
    val details: AddressSelectionNavigation?
        get() = null
}
