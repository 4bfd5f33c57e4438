/*
 * Adds a factory on the contracts companion that builds the view-data mapper for a given coroutine
 * scope.
 */
package com.galrebex.fenritix.account.ui.invoice

import kotlinx.coroutines.CoroutineScope

fun InvoiceSetupContracts.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope
): InvoiceSetupContracts.InvoiceSetupPresentable = InvoiceSetupViewDataMapper(coroutineScope = coroutineScope)
