package com.galrebex.lantetra.ui.classic.contactsupport

/**
 * Marker interfaces with no members. The data mapper fills both the view data and the presentable
 * role.
 */
interface ClassicContactSupportContracts {
    interface ViewData

    interface Presentable

    interface ContactSupportViewDataMapper :
        ViewData,
        Presentable

    /**
     * Utility object for creating a default data mapper
     */
    companion object Default
}
