package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/** Light and dark variants of the missing-image list icon. */
public val VolvoAssets.Icon24ListIconsMissingImage: ThemedIcon by lazy {
    // Reading this property builds both variants, since each lazy value is read here.
    ThemedIcon(VolvoAssets.Icon24ListIconsMissingImageLight, VolvoAssets.Icon24ListIconsMissingImageDark)
}
