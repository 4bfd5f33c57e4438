package com.galrebex.torravan.datadisplay.imagecontainer

/**
 * Ratios are width over height, so Narrow at 360 wide is about 202 tall.
 */
enum class ImageContainerRatioType {
    /**
     * Container aspect ratio 4:3
     */
    Short,

    /**
     * Container aspect ratio is 16:9
     */
    Narrow,

    /**
     * Container aspect ratio is 1:1
     */
    Square,

    /**
     * Container aspect ratio is 4:5
     */
    Tall,

    /**
     * Container has no fixed aspect ratio
     */
    FullScreen
}
