package com.galrebex.payment.ui.paymentprofile

import org.koin.dsl.module

/**
 * The payment profile core Koin module, which the payment module list (PaymentModules) loads. Nothing in
 * the tree says what it holds beyond the screen's own bindings in createModule(), so it is empty.
 */
val paymentProfileCoreModule = module { }
