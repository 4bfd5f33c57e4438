/*
 * Supplies PrivacySettingsStore as the contract's view model through a companion extension.
 */
package com.galrebex.settings.legal.ui.privacy.car

internal fun CarPrivacySettingsContract.Companion.createViewModel(): CarPrivacySettingsContract.ViewModel = PrivacySettingsStore()
