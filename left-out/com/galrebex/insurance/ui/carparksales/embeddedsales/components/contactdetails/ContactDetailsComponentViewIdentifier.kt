/*
 * Resolves the contact details callbacks and view model within the ParchComposable block for the
 * given identifier, then hands both, with the caller's modifier, to
 * ContactDetailsComponentComposeView.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.contactdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.parch.composable.ParchComposable

@Composable
fun ContactDetailsComponentView(
    modifier: Modifier = Modifier,
    identifier: ContactDetailsComponentViewIdentifier,
) {
    ParchComposable(identifier) {
        // Resolved from the Koin scope that ParchComposable creates for the identifier.
        val callbacks = get<ContactDetailsComponentContract.Callbacks>()
        val viewModel = get<ContactDetailsComponentViewModel>()
        // The caller's modifier is passed through unchanged.
        ContactDetailsComponentComposeView(modifier, viewModel, callbacks)
    }
}
