/*
 * Domain contract for account and login data; both calls return an RxJava Single emitting one
 * domain Result.
 */
package com.garlatia.hxitc.garlatia.domain.repository

import com.garlatia.hxitc.garlatia.domain.LoginResult
import com.garlatia.hxitc.garlatia.domain.Result
import com.garlatia.hxitc.garlatia.domain.UserAccount

import io.reactivex.Single

interface UserRepository {
    fun getUserAccount(): Single<Result<UserAccount>>
    fun userLogin(): Single<Result<LoginResult>>
}
