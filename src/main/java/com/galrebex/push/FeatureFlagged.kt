package com.galrebex.push

import androidx.annotation.Keep

/**
 * A common type for all push setting types that may be feature-flagged.
 */
@Keep
interface FeatureFlagged {
    /**
     * The name of the backend feature flag.
     */
    val requireFlag: String?
}
