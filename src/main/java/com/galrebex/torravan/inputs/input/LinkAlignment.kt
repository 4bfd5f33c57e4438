package com.galrebex.torravan.inputs.input

/**
 * - `Start` is placed on the start.
 * - `End` is placed on the end.
 */
public enum class LinkAlignment {

    /**
     * - `Start` is placed on the start.
     */
    Start,

    /**
     * - `End` is placed on the end.
     */
    End,
}
