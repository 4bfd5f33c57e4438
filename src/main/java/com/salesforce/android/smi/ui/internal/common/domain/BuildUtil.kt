package com.salesforce.android.smi.ui.internal.common.domain

import android.os.Build

/**
 * Utility to allow any project code to easily opt-in to backward compatibility for upcoming
 * SDK build versions.
 */
internal object BuildUtil {
    /**
     * Read once when the object is first used; reset puts sdkVersionCode back to this value.
     */
    private val staticVersionCode = Build.VERSION.SDK_INT

    /**
     * Mutable so the checks below can run against another SDK level; the override stays until
     * reset is called.
     */
    var sdkVersionCode = staticVersionCode

    /**
     * Will suspend and execute [block] if build version code is at least [version].
     *
     * @param version The version of the SDK to execute
     * @param block to execute if current running SDK version equal to or later than params
     * @param elseBlock to execute is current running this version code is lower than params
     * @return the result of either [block] or [elseBlock]
     */
    suspend inline fun <T> ifBuildAtLeast(
        version: Int,
        block: suspend () -> T,
        elseBlock: suspend () -> T
    ) = when {
        // The comparison is inclusive: running on 33 with version 33 runs block, not elseBlock.
        sdkVersionCode >= version -> block()
        else -> elseBlock()
    }

    /**
     * Will execute [block] if build version code is at least [version].
     *
     * @param version The version of the SDK to execute
     * @param block to execute if current running SDK version equal to or later than params
     * @param elseBlock to execute is current running this version code is lower than params
     * @return the result of either [block] or [elseBlock]
     */
    inline fun <T> ifBuildAtLeastSync(
        version: Int,
        block: () -> T,
        elseBlock: () -> T
    ) = when {
        sdkVersionCode >= version -> block()
        else -> elseBlock()
    }

    fun reset() {
        sdkVersionCode = staticVersionCode
    }
}
