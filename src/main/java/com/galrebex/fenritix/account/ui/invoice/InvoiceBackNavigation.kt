/*
 * Wraps an injected ScreenCloser and forwards every call to it through Kotlin delegation.
 */
package com.galrebex.fenritix.account.ui.invoice

import com.galrebex.presentation.ScreenCloser

class  InvoiceBackNavigation(
    backNavigation: ScreenCloser,
) : ScreenCloser by backNavigation
