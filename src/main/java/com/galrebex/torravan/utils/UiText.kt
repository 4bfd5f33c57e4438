package com.galrebex.torravan.utils

/** The name many screens import for the design system's text value, TextData. */
typealias UiText = TextData
