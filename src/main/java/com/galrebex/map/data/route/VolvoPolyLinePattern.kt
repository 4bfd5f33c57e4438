/*
 * Two polyline styles for routes: dotted with gaps, or a solid line.
 */
package com.galrebex.map.data.route

enum class VolvoPolyLinePattern {
    DOT_GAP, LINE
}
