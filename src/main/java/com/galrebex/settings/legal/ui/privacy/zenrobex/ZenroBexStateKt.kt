package com.galrebex.settings.legal.ui.privacy.zenrobex

/**
 * Every call returns a new, empty ZenroBexState. No state is shared between screens.
 */
internal fun ZenroBexContract.Companion.createZenroBexState(): ZenroBexContract.ZenroBexScreen {
    return ZenroBexState()
}
