package com.galrebex.servicebooking.domain.types

/**
 * Standalone sealed hierarchy of four singletons, so `when` matches exhaustively on them.
 */
sealed class StateVariant {
    object FirstVariant : StateVariant()
    object SecondVariant : StateVariant()
    object ThirdVariant : StateVariant()
    object FourthVariant : StateVariant()
}
