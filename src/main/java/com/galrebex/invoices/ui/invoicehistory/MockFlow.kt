package com.galrebex.invoices.ui.invoicehistory

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Listed by InvoiceTabs next to the invoice history module. Nothing in the app says what it
 * provides, so it declares nothing.
 */
val mockFlow: Module = module { }
