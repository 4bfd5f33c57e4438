/*
 * Lists the three states a header's action text can take.
 */
package com.galrebex.uicompose.list.header

public enum class ActionTextState {
    Enabled,
    Disabled,
    Progress
}
