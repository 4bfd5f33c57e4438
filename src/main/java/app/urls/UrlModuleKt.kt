/*
 * Wires the account URL builder into Koin and wraps two of its methods as function-reference
 * providers. The manage-account provider holds resolveSubtitle, and the delete-account provider
 * holds resolveTitle. Every factory here builds a new object on each injection.
 */
package app.urls

import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import localization.MarketLanguageMapper
import localization.MarketLanguageResolver
import localization.TextResolver
import org.koin.core.module.Module
import org.koin.dsl.module

public val koinModule: Module = module {
  factory<TextResolver> {
    // The use case comes from a direct call instead of get().
    TextResolver.createAccountUrlRepository(getSelectedEnvironmentUseCase())
  }
  factory<MarketLanguageMapper> {
    createManageAccountUrlProvider(get<TextResolver>())
  }
  factory<MarketLanguageResolver> {
    createDeleteAccountUrlProvider(get<TextResolver>())
  }
}

public fun createManageAccountUrlProvider(urlRepository: TextResolver): MarketLanguageMapper = MarketLanguageMapper(urlRepository::resolveSubtitle)

public fun createDeleteAccountUrlProvider(urlRepository: TextResolver): MarketLanguageResolver = MarketLanguageResolver(urlRepository::resolveTitle)
