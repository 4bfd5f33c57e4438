package com.salesforce.android.smi.database.room.migration

import i3.a_2

/**
 * Declares no body; every member comes from a_2.
 */
public class Migration11to12 : a_2
