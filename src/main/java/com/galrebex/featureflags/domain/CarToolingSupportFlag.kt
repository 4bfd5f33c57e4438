package com.galrebex.featureflags.domain

/**
 * A car-tooling support flag is the remote-configuration check the flag functions build
 * (hasConfigurationChecker): invoking it tells whether the configuration is present.
 */
typealias CarToolingSupportFlag = HasConfigurationChecker
