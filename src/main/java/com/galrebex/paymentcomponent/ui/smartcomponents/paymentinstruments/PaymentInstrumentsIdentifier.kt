/*
 * Navigation destination key under which the payment instruments dependency scope is declared.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments

import Uo.NavigationDestination

data object PaymentInstrumentsIdentifier : NavigationDestination
