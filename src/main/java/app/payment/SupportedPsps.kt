/*
 * Wraps a list of PaymentSetting values; as a plain class, it compares by reference.
 */
package app.payment

import payment.PaymentSetting

class SupportedPsps(val psps: List<PaymentSetting>)
