/*
 * Two indicator sizes; Small also suppresses the progress label.
 */
package com.galrebex.uicompose.progress

enum class ProgressSize {
    Small,
    Large
}
