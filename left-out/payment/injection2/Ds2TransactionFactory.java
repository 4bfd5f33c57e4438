/*
 * Supplies the 3DS2 transaction that the challenge module creates from the application, the
 * contract arguments and a coroutine context.
 */
package payment.injection2;

import android.app.Application;

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class Ds2TransactionFactory implements Factory<com.stripe.android.stripe3ds2.transaction.m_2> {
  public static com.stripe.android.stripe3ds2.transaction.m_2 provideTransaction(ChallengeModule module,
      Application application, Stripe3ds2TransactionContract.Args args, CoroutineContext coroutineContext) {
    // checkNotNullFromProvides throws a NullPointerException if createTransaction returns null, so
    // null never enters the graph.
    return Preconditions.checkNotNullFromProvides(module.createTransaction(application, args, coroutineContext));
  }
}
