/*
 * Its companion object lets factory functions be declared as extensions on this contract.
 */
package com.galrebex.featureflags.data.cache

interface RemoteConfigurationCacheApi : RemoteConfigurationCache2 {
    companion object
}
