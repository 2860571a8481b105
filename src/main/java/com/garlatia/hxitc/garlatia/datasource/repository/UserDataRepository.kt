/*
 * Implements the domain UserRepository over a RestApi and turns each response envelope into a
 * Result rather than an error signal. Both calls flatMap the API's Single. Code 0 means success,
 * and any other code becomes a Failure that wraps codeMsg in a RuntimeException. Account data goes
 * through the injected mapper, while login data is wrapped directly as the LoginResult token.
 */
package com.garlatia.hxitc.garlatia.datasource.repository

import com.garlatia.hxitc.garlatia.datasource.api.RestApi
import com.garlatia.hxitc.garlatia.datasource.entities.UserEntity
import com.garlatia.hxitc.garlatia.datasource.entities.mapper.Mapper
import com.garlatia.hxitc.garlatia.domain.LoginResult
import com.garlatia.hxitc.garlatia.domain.Result
import com.garlatia.hxitc.garlatia.domain.UserAccount
import com.garlatia.hxitc.garlatia.domain.repository.UserRepository
import io.reactivex.Single

class UserDataRepository(private val restApi: RestApi,
                         private val userAccountMapper: Mapper<UserEntity, UserAccount>
) : UserRepository {
    override fun getUserAccount(): Single<Result<UserAccount>> {
        return restApi.userData()
                .flatMap {
                    // A server-side code never errors the Single, but errors raised upstream still
                    // propagate unchanged.
                    if (it.code == 0) {
                        val data = userAccountMapper.map(it.data)

                        Single.just(  Result.Success(data))
                    } else {
                        Single.just(Result.Failure(RuntimeException(it.codeMsg)))
                    }
                }


    }
    override fun userLogin(): Single<Result<LoginResult>> {
        return restApi.userLogin().flatMap {
            if(it.code == 0){
                Single.just(Result.Success(LoginResult(it.data)))
            }else{
                Single.just(Result.Failure(RuntimeException(it.codeMsg)))
            }
        }
    }


}
