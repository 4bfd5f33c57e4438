/*
 * Tests whether a ListItemV2TextContent counts as empty.
 */
package com.galrebex.torravan.datadisplay.list

/**
 * True only when allowTopAlignment is set and all six listed text fields are null.
 */
internal fun ListItemV2TextContent.isEmpty(): Boolean =
    allowTopAlignment &&
        header == null &&
        subtitle == null &&
        title2 == null &&
        subtitle2 == null &&
        subtitle3 == null &&
        subtitle4 == null
