/*
 * Tags a string resource as a primary or secondary button label. These are not data classes, so
 * equality is by identity.
 */
package trips2

import com.galrebex.torravan.utils.StringResourceId

sealed class ButtonLabel(val buttonTextId: StringResourceId) {
    class PrimaryButtonLabel(buttonTextId: StringResourceId) : ButtonLabel(buttonTextId)

    class SecondaryButtonLabel(buttonTextId: StringResourceId) : ButtonLabel(buttonTextId)
}
