package com.galrebex.settings.ui.vallevel

/**
 * Returns the contract type, which keeps ValleVelViewModelImpl out of callers' signatures.
 */
fun ValleVelContract.Companion.createViewModel(): ValleVelContract.ValleVelViewModel =
    ValleVelViewModelImpl()
