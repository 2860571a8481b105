package com.garlatia.hxitc.garlatia.domain.model

/**
 * 启动图 Model 层模型
 */
data class StartupPosterModel(
    val posterUrl: String?,  // 启动图 URL
    val jumpLink: String?,   // 跳转链接
    val duration: Long?      // 展示时长
)
