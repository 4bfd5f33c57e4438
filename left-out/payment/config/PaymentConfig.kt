/*
 * Checks strings against an embedded key pattern and builds a CommonConfiguration from either
 * configuration type. Both conversions pass thirteen values by position, and they differ only in
 * the fifth, ninth and eleventh arguments, so the order matters.
 */
package payment.config

import com.stripe.android.common.model.CommonConfiguration
import com.stripe.android.paymentelement.EmbeddedPaymentElement.Configuration
import com.stripe.android.paymentsheet.PaymentSheet

fun isValidEmbeddedKey(s: String): Boolean {return s.matchesEmbeddedKeyPattern()}

fun String.matchesEmbeddedKeyPattern(): Boolean {
    // The string must start with "ek_", then have one character that is not an underscore, then at
    // least one more character: "ek_ab" matches, while "ek_a" and "ek__x" do not.
    val pattern = "^ek_[^_](.)+$".toRegex()
    return pattern.matches(this)
}

fun Configuration.toCommonConfig(): CommonConfiguration {
    return CommonConfiguration(
        n(),
        i(),
        l(),
        j(),
        r(),
        a(),
        c(),
        f(),
        p(),
        d(),
        o(),
        k(),
        g()
    )
}

fun PaymentSheet.Configuration.toCommonConfig(): CommonConfiguration {
    return CommonConfiguration(
        n(),
        i(),
        l(),
        j(),
        t(),
        a(),
        c(),
        f(),
        q(),
        d(),
        p(),
        k(),
        g()
    )
}
