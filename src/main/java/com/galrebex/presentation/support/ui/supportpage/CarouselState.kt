/*
 * Lists four named states a support carousel can be in.
 */
package com.galrebex.presentation.support.ui.supportpage

/**
 * A carousel state.
 */
enum class CarouselState {
    IDLE,

    ERROR,

    EMPTY_RESULT,

    RESULT
}
