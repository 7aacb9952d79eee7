/*
 * Room access to seeker profiles keyed by userId: a live Flow, a one-shot read and replace-style
 * writes.
 */
package com.zalrolix.akazi.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SeekerDao {
    /**
     * Emits null while no row exists and re-emits after each seekers change.
     */
    @Query("SELECT * FROM seekers WHERE userId = :userId")
    fun observeByUser(userId: String): Flow<SeekerEntity?>

    @Query("SELECT * FROM seekers WHERE userId = :userId")
    suspend fun findByUser(userId: String): SeekerEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: SeekerEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<SeekerEntity>)
}
