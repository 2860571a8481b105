/*
 * Implements the use case by forwarding straight to the injected UserRepository, with no mapping,
 * scheduling or error handling of its own.
 */
package com.garlatia.hxitc.garlatia.domain.usecase

import com.garlatia.hxitc.garlatia.domain.Result
import com.garlatia.hxitc.garlatia.domain.UserAccount
import com.garlatia.hxitc.garlatia.domain.repository.UserRepository

import io.reactivex.Single

class GetUserAccountUseCaseImpl(private val userRepository: UserRepository) : GetUserAccountUseCase {

    override fun invoke(): Single<Result<UserAccount>> {
        return userRepository.getUserAccount()
    }
}
