/*
 * Gives the contract a factory that returns CommunicationSettingsViewDataMapper as its
 * ViewDataMapper.
 */
package com.galrebex.settings.legal.ui.privacy.communication

fun CommunicationSettingsContract.Companion.toViewDataMapper(): CommunicationSettingsContract.ViewDataMapper =
    CommunicationSettingsViewDataMapper()
