/*
 * Stateless Dagger Factory for the PaymentSelection from
 * appCoroutineScopeQualifier.providePaymentSelection; CustomerSheetComponent passes it only to the
 * view model.
 */
package payment.injection;

import com.stripe.android.paymentsheet.model.PaymentSelection;

import dagger.internal.Factory;

public final class PaymentSelectionFactory implements Factory<PaymentSelection> {

    public static final class SingletonHolder2 {
        public static final PaymentSelectionFactory INSTANCE = new PaymentSelectionFactory();
    }

    public static PaymentSelectionFactory create() {
        return SingletonHolder2.INSTANCE;
    }

    /**
     * Unlike most factories here, the result is returned directly, with no Preconditions.d call.
     */
    public static PaymentSelection providePaymentSelection() {
        return AccountLinkingContent.appCoroutineScopeQualifier.providePaymentSelection();
    }

    @Override
    public PaymentSelection get() {
        return providePaymentSelection();
    }
}
