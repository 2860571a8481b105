package com.garlatia.hxitc.garlatia.data.dto

/*
    单个权益兑换封装类
 */
class EquityExchangeDTO
