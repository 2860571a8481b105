/*
 * Turns a UserEntity into the domain UserAccount. It hands the nested plusInfo to PlusMapper and
 * copies the remaining fields as they are.
 */
package com.garlatia.hxitc.garlatia.domain.mapper

import com.garlatia.hxitc.garlatia.datasource.entities.UserEntity
import com.garlatia.hxitc.garlatia.datasource.entities.mapper.Mapper
import com.garlatia.hxitc.garlatia.domain.UserAccount

class UserAccountMapper : Mapper<UserEntity, UserAccount> {
    override fun map(input: UserEntity): UserAccount {
        // A new PlusMapper is created on each call; it holds no fields, so nothing carries over
        // between calls.
        val plus = PlusMapper().map(input.plusInfo)
        return UserAccount(
            balance = input.balance,
            couponCount = input.couponCount,
            groupCount = input.groupCount,
            mobile = input.mobile,
            name = input.name,
            plusInfo = plus,
            plusType = input.plusType
        )
    }
}
