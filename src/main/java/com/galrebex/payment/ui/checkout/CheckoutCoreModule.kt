package com.galrebex.payment.ui.checkout

import org.koin.dsl.module

/**
 * The checkout core Koin module, which the payment module list (PaymentModules) loads. Nothing in
 * the tree says what it holds beyond the screen's own bindings in checkoutModule(), so it is empty.
 */
val checkoutCoreModule = module { }
