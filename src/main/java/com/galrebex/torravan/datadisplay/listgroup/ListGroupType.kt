package com.galrebex.torravan.datadisplay.listgroup

/**
 * Enum class for defining different indicator types for a list group.
 *
 * @param Bullet Indicates that the list should be displayed with bullet points,
 * with no indicators for the children.
 * @param Numbered Indicates that the list should be displayed with automatically
 * numbered indicators (e.g., 1, 2, 3...) for the children.
 */
public enum class ListGroupType {
    /**
     * Indicates that the list should be displayed with bullet points,
     * with no indicators for the children.
     */
    Bullet,

    /**
     * Indicates that the list should be displayed with automatically
     * numbered indicators (e.g., 1, 2, 3...) for the children.
     */
    Numbered,
}
