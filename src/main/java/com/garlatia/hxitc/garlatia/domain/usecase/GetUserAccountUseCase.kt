/*
 * Use-case contract that is called like a function and yields the user account as a Single of a
 * domain Result.
 */
package com.garlatia.hxitc.garlatia.domain.usecase

import com.garlatia.hxitc.garlatia.domain.Result
import com.garlatia.hxitc.garlatia.domain.UserAccount

import io.reactivex.Single

interface GetUserAccountUseCase {

    operator fun invoke(): Single<Result<UserAccount>>

}
