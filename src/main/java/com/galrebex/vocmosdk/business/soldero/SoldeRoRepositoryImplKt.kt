package com.galrebex.vocmosdk.business.soldero
