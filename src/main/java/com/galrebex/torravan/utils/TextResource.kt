package com.galrebex.torravan.utils

/**
 * The names other screens use for a resource text with its arguments: TextData's resource form,
 * so `TextResource(id)`, `FormattedText(id)` and `.resId` read the same value.
 */
typealias TextResource = TextData.ResourceText

typealias FormattedText = TextData.ResourceText
