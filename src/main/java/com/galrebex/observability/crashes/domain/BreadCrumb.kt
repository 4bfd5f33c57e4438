package com.galrebex.observability.crashes.domain

/**
 * Breadcrumbs shows information about given crash
 * we want to report, like some network request or action user made.
 *
 * Basically multiple breadcrumbs helps developers understand cause of a bug.
 */
data class BreadCrumb(
    val type: Type = Type.DEFAULT,
    val level: Level = Level.DEBUG,
    val data: Map<String, Any> = mapOf(),
    val category: String? = null,
    val message: String? = null
) {
    /**
     * DEFAULT applies when no type is given.
     */
    enum class Type {
        DEFAULT, DEBUG, ERROR, NAVIGATION, HTTP, INFO, QUERY, TRANSACTION, UI, USER
    }

    /**
     * Ordered least to most severe; enum compareTo uses declaration order, so reordering changes
     * comparisons.
     */
    enum class Level {
        DEBUG, INFO, WARNING, ERROR, FATAL
    }
}
