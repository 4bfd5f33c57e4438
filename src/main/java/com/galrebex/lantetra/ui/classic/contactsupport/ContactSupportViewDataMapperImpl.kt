/*
 * An empty implementation is enough because the combined mapper interfaces declare no members to
 * override.
 */
package com.galrebex.lantetra.ui.classic.contactsupport

class ContactSupportViewDataMapperImpl :
    ClassicContactSupportContracts.ContactSupportViewDataMapper
