/*
 * Two-value choice passed as the pay type for laundry cost.
 */
package com.garlatia.hxitc.garlatia.domain

/**
 * 收费方式, 余额或者扣款
 */
enum class PayType{
    BALANCE,
    DIRECT
}
