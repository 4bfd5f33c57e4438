/*
 * Analytics settings, defaulting to Error log severity and a chunk size of 750.
 */
package com.galrebex.kmp.analytics

import com.galrebex.kmp.analytics.log.Severity

data class Configuration(val minLogSeverity: Severity = Severity.Error, val chunkSize: Int = 750)
