/*
 * Checks synchronously whether a configuration is present, and can be called directly as
 * checker().
 */
package com.galrebex.featureflags.domain

fun interface HasConfigurationChecker {
    operator fun invoke(): Boolean
}
