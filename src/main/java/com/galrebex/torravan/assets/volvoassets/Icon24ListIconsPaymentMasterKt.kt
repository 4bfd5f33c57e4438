/*
 * Combines the Icon24ListIconsPaymentMasterLight and Icon24ListIconsPaymentMasterDark vectors into
 * one ThemedIcon, which is made on the first read and then reused.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val iconPaymentMasterLazy = lazy {
    ThemedIcon(
        VolvoAssets.Icon24ListIconsPaymentMasterLight,
        VolvoAssets.Icon24ListIconsPaymentMasterDark,
    )
}

public val VolvoAssets.Icon24ListIconsPaymentMaster: ThemedIcon
    by iconPaymentMasterLazy
