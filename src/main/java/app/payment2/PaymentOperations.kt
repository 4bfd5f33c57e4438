/*
 * Produces the six operation identifier strings for one PaymentConfigurationVersion.
 * PaymentOperations has a private constructor, so instances come only from the nested Builder. The
 * Builder itself has an internal constructor, so it can be created only inside this module. A
 * caller builds with a version, may call withValidInstruments, then calls build, which reads the
 * version and the optional override once for each identifier. For example, V2 with
 * withValidInstruments gives getPaymentInstrumentsIdentifier GET_VALID_PAYMENT_INSTRUMENTS_V2,
 * while the other five identifiers keep their plain V2 names.
 */
package app.payment2

import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion

/**
 * Operation identifiers used by the Payment component.
 */
class PaymentOperations private constructor(
    val configurePaymentSettingsIdentifier: String,
    val setupPaymentInstrumentIdentifier: String,
    val loadPaymentInstrumentsIdentifier: String,
    val getPaymentInstrumentsIdentifier: String,
    val getPaymentInstrumentIdentifier: String,
    val removePaymentInstrumentIdentifier: String
) {
    companion object {
        class Builder internal constructor(
            private val version: PaymentConfigurationVersion
        ) {
            /**
             * This field is null until withValidInstruments runs, and it overrides only the plural
             * get-instruments identifier.
             */
            private var validInstrumentsIdentifier: String? = null

            /**
             * Each name function is an expression-bodied when with no else branch, so it compiles
             * only while V1 and V2 cover every case; adding a version means editing all six
             * functions and withValidInstruments.
             */
            private fun configurePaymentSettingsName() = when (version) {
                PaymentConfigurationVersion.V1 -> "CONFIGURE_PAYMENT_SETTINGS_V1"
                PaymentConfigurationVersion.V2 -> "CONFIGURE_PAYMENT_SETTINGS_V2"
            }

            private fun setupPaymentInstrumentName() = when (version) {
                PaymentConfigurationVersion.V1 -> "SETUP_PAYMENT_INSTRUMENT_V1"
                PaymentConfigurationVersion.V2 -> "SETUP_PAYMENT_INSTRUMENT_V2"
            }

            private fun loadPaymentInstrumentsName() = when (version) {
                PaymentConfigurationVersion.V1 -> "LOAD_PAYMENT_INSTRUMENTS_V1"
                PaymentConfigurationVersion.V2 -> "LOAD_PAYMENT_INSTRUMENTS_V2"
            }

            /**
             * The elvis operator prefers the override, so a V1 builder without
             * withValidInstruments yields GET_PAYMENT_INSTRUMENTS_V1.
             */
            private fun getPaymentInstrumentsName() =
                validInstrumentsIdentifier ?: when (version) {
                    PaymentConfigurationVersion.V1 -> "GET_PAYMENT_INSTRUMENTS_V1"
                    PaymentConfigurationVersion.V2 -> "GET_PAYMENT_INSTRUMENTS_V2"
                }

            private fun getPaymentInstrumentName() = when (version) {
                PaymentConfigurationVersion.V1 -> "GET_PAYMENT_INSTRUMENT_V1"
                PaymentConfigurationVersion.V2 -> "GET_PAYMENT_INSTRUMENT_V2"
            }

            private fun removePaymentInstrumentName() = when (version) {
                PaymentConfigurationVersion.V1 -> "REMOVE_PAYMENT_INSTRUMENT_V1"
                PaymentConfigurationVersion.V2 -> "REMOVE_PAYMENT_INSTRUMENT_V2"
            }

            /**
             * Returns the same builder for chaining, and calling it again simply sets the same
             * value. It must run before build to take effect, and objects built earlier keep their
             * old identifier.
             */
            fun withValidInstruments(): Builder {
                this.validInstrumentsIdentifier = when (version) {
                    PaymentConfigurationVersion.V1 -> "GET_VALID_PAYMENT_INSTRUMENTS_V1"
                    PaymentConfigurationVersion.V2 -> "GET_VALID_PAYMENT_INSTRUMENTS_V2"
                }
                return this
            }

            /**
             * Each call creates a new PaymentOperations from the builder's current state, so one
             * builder can build repeatedly.
             */
            fun build() = PaymentOperations(
                configurePaymentSettingsIdentifier = configurePaymentSettingsName(),
                setupPaymentInstrumentIdentifier = setupPaymentInstrumentName(),
                loadPaymentInstrumentsIdentifier = loadPaymentInstrumentsName(),
                getPaymentInstrumentsIdentifier = getPaymentInstrumentsName(),
                getPaymentInstrumentIdentifier = getPaymentInstrumentName(),
                removePaymentInstrumentIdentifier = removePaymentInstrumentName()
            )
        }
    }
}
