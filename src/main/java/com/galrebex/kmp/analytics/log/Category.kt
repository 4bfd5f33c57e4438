/*
 * Enumerates analytics log categories, each paired with its string label.
 */
package com.galrebex.kmp.analytics.log

enum class Category(val value: String) {
    Analytics(value = "Analytics")
}
