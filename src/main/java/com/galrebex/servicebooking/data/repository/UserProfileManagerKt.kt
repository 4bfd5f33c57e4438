/*
 * Internal factory that creates UserProfileManagerImpl from a ProfileRepository of CfsProfile and
 * a CustomerContactMapper.
 */
package com.galrebex.servicebooking.data.repository

import app.booking.mapper.CustomerContactMapper
import com.galrebex.account.profile.CfsProfile
import com.galrebex.account.profile.ProfileRepository

internal fun createUserProfileManager(
	profileProvider: ProfileRepository<CfsProfile>,
	userMapper: CustomerContactMapper,
): UserProfileManager = UserProfileManagerImpl(profileProvider, userMapper)
