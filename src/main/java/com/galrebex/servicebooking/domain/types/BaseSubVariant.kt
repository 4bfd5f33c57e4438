package com.galrebex.servicebooking.domain.types

/**
 * Sealed branch of BaseVariant whose BaseSubFirst creates a new instance per construction,
 * alongside BaseFirst and BaseSecond.
 */
sealed class BaseSubVariant : BaseVariant() {
    class BaseSubFirst : BaseSubVariant()
}
