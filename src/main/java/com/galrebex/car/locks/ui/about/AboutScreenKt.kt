/*
 * A companion extension that builds a new AboutScreenEntry on each call and is visible only inside
 * the module.
 */
package com.galrebex.car.locks.ui.about

internal fun BradaTroContract.Companion.createAboutScreenEntry(): BradaTroContract.AboutScreenState = AboutScreenEntry()
