/*
 * A private singleton that receives a NavEntryBuilder and leaves it untouched.
 */
package com.galrebex.settings.legal.ui

import navigation.NavEntryBuilder

private object EmptyNavEntryConfigE : (NavEntryBuilder) -> Unit {
    // No additional configuration.
    override fun invoke(builder: NavEntryBuilder) {}
}
