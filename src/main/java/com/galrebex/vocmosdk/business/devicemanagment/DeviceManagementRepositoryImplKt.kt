package com.galrebex.vocmosdk.business.devicemanagment
