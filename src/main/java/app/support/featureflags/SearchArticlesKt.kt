/*
 * Koin scope extension giving a configuration checker keyed "SupportArticlesBrowsing", though the
 * function is named for search.
 */
package app.support.featureflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsSearch(): HasConfigurationChecker =
    hasConfigurationChecker(key = "SupportArticlesBrowsing")
