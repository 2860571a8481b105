/*
 * Wraps the raw string from the data source in a LoginResult, passing it unchanged to the
 * constructor.
 */
package com.garlatia.hxitc.garlatia.domain.mapper

import com.garlatia.hxitc.garlatia.datasource.entities.mapper.Mapper
import com.garlatia.hxitc.garlatia.domain.LoginResult

class LoginResultMapper : Mapper<String, LoginResult> {
    override fun map(input: String): LoginResult {
        return LoginResult(input)
    }

}
