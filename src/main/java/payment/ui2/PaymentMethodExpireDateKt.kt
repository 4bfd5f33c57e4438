/*
 * Turns a PaymentMethodExpireDate into display text inside a composable, inserting the formatted
 * month and year for the dated case.
 */
package payment.ui2

import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.galrebex.torravan.utils.formatResource

@Composable
internal fun PaymentMethodExpireDate.getText(): String {
    // The when is exhaustive over the sealed class, so adding a subclass stops compilation until
    // it is handled here.
    return when (this) {
        PaymentMethodExpireDate.CreditCardExpired -> stringResource(textId)
        is PaymentMethodExpireDate.ExpiresOnDate -> {
            val resources = LocalContext.current
            resources.formatResource(textId, formatDate())
        }
    }
}
