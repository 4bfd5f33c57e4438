package com.galrebex.fenritix.account.ui.profile.item.legalinfo

/**
 * Entry point to the creation of a presentation for the legal info screen.
 */
internal fun LegalInfoPresentation.Companion.createPresentation(): LegalInfoPresentation.LegalInfoPresentationModel =
    LegalInfoPresentationImpl()
