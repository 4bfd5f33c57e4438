/*
 * Dagger-style factory in which get() takes a LinkConfiguration from the dagger.internal.Provider
 * and builds a new DefaultLinkAccountGate through createResult, so each call yields a separate
 * instance. The static create() and createResult() let callers build the factory or the gate
 * without an instance.
 */
package link;

import com.stripe.android.link.LinkConfiguration;

import link.Factory;
import dagger.internal.Provider;

public final class LinkConfigurationFactory implements Factory<DefaultLinkAccountGate> {
   public final Provider<LinkConfiguration> configurationProvider;

   public LinkConfigurationFactory(Provider<LinkConfiguration> configurationProvider) {
      this.configurationProvider = configurationProvider;
   }

   public static LinkConfigurationFactory create(Provider<LinkConfiguration> configurationProvider) {
      return new LinkConfigurationFactory(configurationProvider);
   }

   public static DefaultLinkAccountGate createResult(LinkConfiguration configuration) {
      return new DefaultLinkAccountGate(configuration);
   }

   @Override
   public DefaultLinkAccountGate get() {
      return createResult(this.configurationProvider.get());
   }
}
