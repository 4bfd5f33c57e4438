/*
 * Gives AndroidScreenHelper its three properties from constructor arguments; every behavior comes
 * from the interface's default methods.
 */
package com.galrebex.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

  internal class AndroidScreenHelperImpl(
    override val activity: AppCompatActivity,
    override val fragmentManager: FragmentManager,
    override val containerId: Int,
  ) : AndroidScreenHelper
