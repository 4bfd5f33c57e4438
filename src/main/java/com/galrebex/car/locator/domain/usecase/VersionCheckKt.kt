/*
 * Companion factory returning AndroidVersionCheck; the module registers its result as a singleton.
 */
package com.galrebex.car.locator.domain.usecase

fun VersionCheck.Companion.createVersionCheck(): VersionCheck = AndroidVersionCheck()
