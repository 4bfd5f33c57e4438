/*
 * Two ways list group items can be marked: bullets or numbers.
 */
package com.galrebex.volvoappui.listgroup

public enum class ListGroupType {
    Bullet,

    Numbered,
}
