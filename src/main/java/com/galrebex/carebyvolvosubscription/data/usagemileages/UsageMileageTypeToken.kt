package com.galrebex.carebyvolvosubscription.data.usagemileages

import J7.a_2

internal class UsageMileageTypeToken : a_2<Any>()
