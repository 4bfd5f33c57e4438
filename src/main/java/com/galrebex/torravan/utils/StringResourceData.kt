package com.galrebex.torravan.utils

/**
 * id Xml resource id and args to format the string or plurals of xml resource
 * Xml example: `<string name="slider_description">%1$s is %2$d</string>`
 *
 * Example how we pass data from presentation to ui layer:
 * 1. Create instance of the StringResourceData, as param of ui state
 *  StringResourceData(R.string.slider_description, listOf(label, value))
 * 2. Use this instance in ui layer extension toText
 *  slider.descriptionResource?.toText() ?: ""
 *
 */
data class StringResourceData constructor(
    val stringId: Int,
    val args: List<Any> = emptyList(),
)
