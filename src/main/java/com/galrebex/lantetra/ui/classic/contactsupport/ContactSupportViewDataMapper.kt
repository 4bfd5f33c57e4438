/*
 * Factory for the contact support view-data mapper.
 */
package com.galrebex.lantetra.ui.classic.contactsupport

/**
 * Returns a new instance on each call.
 */
fun ClassicContactSupportContracts.Default.asViewDataMapper(): ClassicContactSupportContracts.ContactSupportViewDataMapper =
    ContactSupportViewDataMapperImpl()
