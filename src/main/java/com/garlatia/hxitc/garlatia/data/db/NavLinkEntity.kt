/*
 * Room row for one navigation link, stored in nav_link_entity with every column prefixed link_,
 * plus a converter that builds a row from a HomeNavLinkDto. HomeNavLinkDao reads these rows back
 * filtered on link_type.
 */
package com.garlatia.hxitc.garlatia.data.db

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey
import com.garlatia.hxitc.garlatia.home.model.HomeNavLinkDto

/**
 * link_id is the primary key and is copied from the source data rather than generated, so an
 * insert through BaseDao with IGNORE keeps the first row stored for an id and drops later ones.
 */
@Entity(tableName = "nav_link_entity")
data class NavLinkEntity(

    @PrimaryKey
    @ColumnInfo(name = "link_id")
    val id: Int,

    @ColumnInfo(name = "link_name")
    var name: String?,

    @ColumnInfo(name = "link_type")
    val type: Int,
    @ColumnInfo(name = "link_status")
    val status: Int,

    @ColumnInfo(name = "link_url")
    var url: String?,

    @ColumnInfo(name = "link_createTime")
    val createTime: Long,
    @ColumnInfo(name = "link_link")
    var link: String?,

    @ColumnInfo(name = "link_jumpApplet")
    var jumpApplet: String?,

    @ColumnInfo(name = "link_appId")
    var appId: String?,

    @ColumnInfo(name = "link_address")
    val address: String?,

    @ColumnInfo(name = "link_memo")
    var memo: String?,

    @ColumnInfo(name = "link_selectId")
    var selectId: Int?,

    @ColumnInfo(name = "link_englishName")
    var englishName: String?,
) {
    companion object {
        /**
         * Copies all thirteen fields one to one with no checks, passing nulls through unchanged.
         * No constructor parameter has a default, so a new column must also be added to this call.
         */
        fun transform(homeNavLink: HomeNavLinkDto): NavLinkEntity {
            return NavLinkEntity(
                id = homeNavLink.id,
                name = homeNavLink.name,
                type = homeNavLink.type,
                status = homeNavLink.status,
                url = homeNavLink.url,
                createTime = homeNavLink.createTime,
                link = homeNavLink.link,
                jumpApplet = homeNavLink.jumpApplet,
                appId = homeNavLink.appId,
                address = homeNavLink.address,
                memo = homeNavLink.memo,
                selectId = homeNavLink.selectId,
                englishName = homeNavLink.englishName,
            )
        }
    }
}
