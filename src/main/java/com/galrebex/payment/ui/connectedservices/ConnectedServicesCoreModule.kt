package com.galrebex.payment.ui.connectedservices

import org.koin.dsl.module

/**
 * The connected services purchase core Koin module, which the payment module list (PaymentModules) loads. Nothing in
 * the tree says what it holds beyond the screen's own bindings in connectedServicesModule(), so it is empty.
 */
val connectedServicesCoreModule = module { }
