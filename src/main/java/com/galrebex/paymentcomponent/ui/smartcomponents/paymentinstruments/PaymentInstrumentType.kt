/*
 * Internal enum with two modes, MANAGE and SELECT, visible only within this module.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments

internal enum class PaymentInstrumentType { MANAGE, SELECT }
