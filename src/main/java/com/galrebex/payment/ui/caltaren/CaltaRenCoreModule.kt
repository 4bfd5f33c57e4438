package com.galrebex.payment.ui.caltaren

import org.koin.dsl.module

/**
 * The CaltaRen purchase core Koin module, which the payment module list (PaymentModules) loads. Nothing in
 * the tree says what it holds beyond the screen's own bindings in caltaRenModule(), so it is empty.
 */
val caltaRenCoreModule = module { }
