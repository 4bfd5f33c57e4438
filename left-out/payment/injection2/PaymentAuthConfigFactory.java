/*
 * Supplies a PaymentAuthConfig from ThreeDs2Module.INSTANCE.providePaymentAuthConfig and needs no
 * inputs. create() returns one factory held by a nested holder, and every get() asks the module
 * again and throws NullPointerException if it returns null.
 */
package payment.injection2;

import com.stripe.android.PaymentAuthConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentAuthConfigFactory implements Factory<PaymentAuthConfig> {
	public static final class PaymentAuthConfigFactoryHolder {
		public static final PaymentAuthConfigFactory INSTANCE = new PaymentAuthConfigFactory();
	}

	public PaymentAuthConfigFactory() {
	}

	public static PaymentAuthConfigFactory create() {
		return PaymentAuthConfigFactoryHolder.INSTANCE;
	}

	public static PaymentAuthConfig providePaymentAuthConfig() {
		return Preconditions.checkNotNullFromProvides(ThreeDs2Module.INSTANCE.providePaymentAuthConfig());
	}

	@Override
	public PaymentAuthConfig get() {
		return providePaymentAuthConfig();
	}
}
