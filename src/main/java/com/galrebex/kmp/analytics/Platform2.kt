/*
 * Reports the platform name; this Android source always returns "android".
 */
package com.galrebex.kmp.analytics

fun platformName(): String = "android"
