/*
 * Names a concrete list type of Feature elements by subclassing ArrayList.
 */
package com.galrebex.vocconfigurationapi.model

import androidx.annotation.Keep

@Keep
class FeatureList : ArrayList<Feature>()
