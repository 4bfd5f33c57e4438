package featureflags.mapping

import com.galrebex.featureflags.data.RemoteConfiguration

/**
 * Interface that represents the various mappers.
 *
 * All mappers should receive the [RemoteConfiguration] as input and extract a [R]
 */
interface RemoteConfigTransformer<out R> : Transformer<RemoteConfiguration?, R>
