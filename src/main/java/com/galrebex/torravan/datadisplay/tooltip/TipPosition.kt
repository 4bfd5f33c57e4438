package com.galrebex.torravan.datadisplay.tooltip

/**
 * Choose tooltip position from where it will be open.
 */
enum class TipPosition { Up, Down, Left, Right }
