/*
 * Supplies q values from TransactionModule.INSTANCE.provideChallengeConfig; with no inputs,
 * create() hands out one shared factory held by a nested holder class.
 */
package payment.injection2;

import com.stripe.android.stripe3ds2.transaction.q;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengeConfigFactory implements Factory<q> {
	/**
	 * The JVM initializes this holder on its first access, so INSTANCE is created once, lazily,
	 * without explicit locking.
	 */
	public static final class ChallengeConfigFactoryHolder {
		public static final ChallengeConfigFactory INSTANCE = new ChallengeConfigFactory();
	}

	public ChallengeConfigFactory() {
	}

	public static ChallengeConfigFactory create() {
		return ChallengeConfigFactoryHolder.INSTANCE;
	}

	public static q provideChallengeConfig() {
		// Each call asks the module again and throws NullPointerException if it returns null.
		return Preconditions.checkNotNullFromProvides(TransactionModule.INSTANCE.provideChallengeConfig());
	}

	@Override
	public q get() {
		return provideChallengeConfig();
	}
}
