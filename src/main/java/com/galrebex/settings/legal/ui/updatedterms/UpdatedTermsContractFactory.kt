/*
 * Supplies ConsentStateHolder as the default view model contract.
 */
package com.galrebex.settings.legal.ui.updatedterms

internal fun UpdatedTermsContract.Defaults.createContract(): UpdatedTermsContract.ViewModelContract =
    ConsentStateHolder()
