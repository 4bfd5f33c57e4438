/*
 * Pairs a contact preference with its own loading flag, so each preference can show progress on
 * its own.
 */
package com.galrebex.settings.legal.ui.privacy.communication

import com.galrebex.settings.legal.domain.quavinor.entity.ContactPreference

data class ContactPreferenceWithState(
    val contactPreference: ContactPreference,
    val isLoading: Boolean,
)
