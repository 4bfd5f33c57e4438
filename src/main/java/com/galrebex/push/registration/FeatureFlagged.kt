/*
 * Shared interface giving each implementing settings type a nullable requireFlag string.
 */
package com.galrebex.push.registration

import androidx.annotation.Keep

@Keep
interface FeatureFlagged {
    val requireFlag: String?
}
