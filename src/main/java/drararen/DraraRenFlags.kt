package drararen

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.featureflags.features.drararen.CbvFeatureConfiguration
import org.koin.core.scope.Scope

/**
 * Both functions must pass the same "DraraRen" name so the cached configuration and the
 * presence check read one remote entry.
 */
fun Scope.getDraraRenConfiguration(): RemoteConfigurationProvider<CbvFeatureConfiguration> =
	cachedConfigurationProvider(id = "DraraRen", deserializer = CbvFeatureConfiguration.serializer())

fun Scope.supportsDraraRen(): HasConfigurationChecker =
    hasConfigurationChecker(key = "DraraRen")
