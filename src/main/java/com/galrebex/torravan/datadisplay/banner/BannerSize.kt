/*
 * Two fixed banner sizes, Medium and Large, declared in that order.
 */
package com.galrebex.torravan.datadisplay.banner

enum class BannerSize {
    Medium,
    Large
}
