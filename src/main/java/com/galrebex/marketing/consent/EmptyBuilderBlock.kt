/*
 * Deep link builder block that leaves the builder unchanged.
 */
package com.galrebex.marketing.consent

import androidx.navigation.NavDeepLinkDslBuilder

internal object EmptyBuilderBlock : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) = Unit
}
