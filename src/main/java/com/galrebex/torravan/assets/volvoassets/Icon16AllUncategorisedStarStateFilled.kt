/*
 * Pairs the light and dark filled-star vectors into one ThemedIcon, exposed as a property on
 * VolvoAssets.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Icon16AllUncategorisedStarStateFilled: ThemedIcon
    get() {
        return icon16AllUncategorisedStarStateFilledLazy.value
    }

/**
 * Built on first read and then cached, so both vector getters run only at that moment.
 */
private val icon16AllUncategorisedStarStateFilledLazy: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        light = VolvoAssets.Icon16AllUncategorisedStarStateFilledLight,
        dark = VolvoAssets.Icon16AllUncategorisedStarStateFilledDark,
    )
}
