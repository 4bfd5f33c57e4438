package com.galrebex.payment.ui.serviceplan

import org.koin.dsl.module

/**
 * The service plan purchase core Koin module, which the payment module list (PaymentModules) loads. Nothing in
 * the tree says what it holds beyond the screen's own bindings in servicePlanModule(), so it is empty.
 */
val servicePlanCoreModule = module { }
