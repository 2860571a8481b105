package com.garlatia.hxitc.garlatia.data.db

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Query

/**
 * Room generates this class, including the insert and update methods inherited for NavLinkEntity.
 */
@Dao
abstract class HomeNavLinkDao : BaseDao<NavLinkEntity>() {

    /**
     * 当数据变动时（增、删、改等查询以外的操作），返回的 LiveData 会自动更新
     * LiveData 属于可观察数据，因此数据更新通知与监听，也是自动触发
     * @param type Int
     * @return LiveData<List<NavLinkEntity>>
     */
    @Query("SELECT * FROM nav_link_entity  WHERE link_type = :type")
    abstract fun queryByType(type: Int): LiveData<List<NavLinkEntity>>
}
