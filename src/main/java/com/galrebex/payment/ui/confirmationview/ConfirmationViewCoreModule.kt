package com.galrebex.payment.ui.confirmationview

import org.koin.dsl.module

/**
 * The confirmation view core Koin module, which the payment module list (PaymentModules) loads. Nothing in
 * the tree says what it holds beyond the screen's own bindings in confirmationViewModule(), so it is empty.
 */
val confirmationViewCoreModule = module { }
