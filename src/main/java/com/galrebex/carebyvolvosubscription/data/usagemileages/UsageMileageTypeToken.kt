/*
 * Declares an internal Gson TypeToken whose captured type argument is Any.
 */
package com.galrebex.carebyvolvosubscription.data.usagemileages

import com.google.gson.reflect.TypeToken

internal class UsageMileageTypeToken : TypeToken<Any>()
