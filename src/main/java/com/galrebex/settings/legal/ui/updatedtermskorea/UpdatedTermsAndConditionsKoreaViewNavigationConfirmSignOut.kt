/*
 * A no-op function object: invoking it does nothing and returns Unit.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

internal object UpdatedTermsAndConditionsKoreaViewNavigationConfirmSignOut : () -> Unit {
    override fun invoke(): Unit = Unit
}
