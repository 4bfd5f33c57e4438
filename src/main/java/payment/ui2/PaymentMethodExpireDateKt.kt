package payment.ui2

import A0.i_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.galrebex.torravan.utils.formatResource

@Composable
internal fun PaymentMethodExpireDate.getText(): String {
    // Only ExpiresOnDate passes a formatted month and year into its text; the expired text is used
    // as is.
    return when (this) {
        PaymentMethodExpireDate.CreditCardExpired -> i_2.b(textId)
        is PaymentMethodExpireDate.ExpiresOnDate -> {
            val resources = AndroidCompositionLocals_androidKt.g().current
            formatResource(resources, textId, formatDate())
        }
    }
}
