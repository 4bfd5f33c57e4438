/*
 * Defines a Koin module with two singletons: a store built from the Android context, and a User
 * mapped from an injected store.
 */
package com.galrebex.user.data

import com.galrebex.user.domain.User
import com.galrebex.user.domain.UserDataModuleScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

fun UserDataModuleScope.data(): Module = module {
    single<User> {
        UserMapper.map(User, userStore = get())
    }
    single {
        // androidContext() only works if Koin was started with an Android context.
        UserStoreFactory.create(androidContext())
    }
}
