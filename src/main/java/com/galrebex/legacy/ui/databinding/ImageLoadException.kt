package com.galrebex.legacy.ui.databinding

/**
 * Custom exception class for image load failure.
 */
class ImageLoadException : Exception()
