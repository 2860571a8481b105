/*
 * Generic Room write methods a DAO inherits by extending this with its entity.
 */
package com.garlatia.hxitc.garlatia.data.db

import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Update

/**
 * Common insert and update operations shared by the DAOs.
 */
abstract class BaseDao<T> {
    /**
     * IGNORE skips a row whose primary key already exists, and Room returns -1 for that row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: List<T>): List<Long>

    @Update
    abstract fun update(obj: T): Int

    @Update
    abstract fun update(obj: List<T>): Int
}
