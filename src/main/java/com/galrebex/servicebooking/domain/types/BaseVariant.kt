package com.galrebex.servicebooking.domain.types

/**
 * Root sealed hierarchy; BaseFirst and BaseSecond extend BaseSubVariant, and BaseThird extends
 * BaseVariant directly.
 */
sealed class BaseVariant {
    object BaseFirst : BaseSubVariant()
    object BaseSecond : BaseSubVariant()
    object BaseThird : BaseVariant()
}
