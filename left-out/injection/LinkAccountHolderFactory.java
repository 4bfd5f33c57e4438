/*
 * Creates a c_2 value from the saved-state handle and an optional LinkAccount by calling
 * LinkModule.Companion.provideLinkAccountHolder. get reads both providers each time and calls the
 * module again. The component wraps this factory in DoubleCheck, so one value is shared there.
 */
package injection;

import androidx.lifecycle.N_2;

import com.stripe.android.link.account.c_2;
import com.stripe.android.link.model.LinkAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkAccountHolderFactory implements Factory<c_2> {
  public final Provider<N_2> savedStateHandleProvider;

  public final Provider<LinkAccount> linkAccountProvider;

  public LinkAccountHolderFactory(Provider<N_2> savedStateHandleProvider,
      Provider<LinkAccount> linkAccountProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.linkAccountProvider = linkAccountProvider;
  }

  @Override
  public c_2 get() {
    // linkAccountProvider may yield null, because the component builds it with createNullable, and
    // that null is passed on to the module unchanged.
    return provideLinkAccountHolder(savedStateHandleProvider.get(), linkAccountProvider.get());
  }

  public static LinkAccountHolderFactory create(
      Provider<N_2> savedStateHandleProvider, Provider<LinkAccount> linkAccountProvider) {
    return new LinkAccountHolderFactory(savedStateHandleProvider, linkAccountProvider);
  }

  public static c_2 provideLinkAccountHolder(N_2 savedStateHandle,
      LinkAccount linkAccount) {
    return Preconditions.checkNotNullFromProvides(LinkModule.Companion.provideLinkAccountHolder(savedStateHandle, linkAccount));
  }
}
