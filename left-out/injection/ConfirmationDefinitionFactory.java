/*
 * Turns a DefaultLinkAccountManager into a ConfirmationDefinition through
 * LinkModule.Companion.provideConfirmationDefinition. get reads the manager provider on every call
 * and asks the module again each time, because this factory holds no cache.
 */
package injection;

import com.stripe.android.link.account.DefaultLinkAccountManager;
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmationDefinitionFactory implements Factory<ConfirmationDefinition<?, ?, ?, ?>> {
  // In the component this is linkAccountManager, not the DoubleCheck-wrapped accountManager, so
  // reads do not go through that cache.
  public final Provider<DefaultLinkAccountManager> managerProvider;

  public ConfirmationDefinitionFactory(Provider<DefaultLinkAccountManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ConfirmationDefinition<?, ?, ?, ?> get() {
    return provideConfirmationDefinition(managerProvider.get());
  }

  public static ConfirmationDefinitionFactory create(
      Provider<DefaultLinkAccountManager> managerProvider) {
    return new ConfirmationDefinitionFactory(managerProvider);
  }

  public static ConfirmationDefinition<?, ?, ?, ?> provideConfirmationDefinition(
      DefaultLinkAccountManager manager) {
    // checkNotNullFromProvides makes a null module result fail here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LinkModule.Companion.provideConfirmationDefinition(manager));
  }
}
