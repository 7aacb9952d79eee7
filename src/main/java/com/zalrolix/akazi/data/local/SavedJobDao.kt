/*
 * Room access to saved_jobs, the seeker-to-job bookmark pairs: a live list of saved job ids plus
 * check, save and remove.
 */
package com.zalrolix.akazi.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SavedJobDao {
    @Query("SELECT jobId FROM saved_jobs WHERE seekerUserId = :userId")
    fun observeSavedIds(userId: String): Flow<List<String>>

    @Query("SELECT EXISTS(SELECT 1 FROM saved_jobs WHERE seekerUserId = :userId AND jobId = :jobId)")
    suspend fun isSaved(userId: String, jobId: String): Boolean

    /**
     * REPLACE on the composite key makes re-saving harmless but resets savedAt.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(item: SavedJobEntity)

    @Query("DELETE FROM saved_jobs WHERE seekerUserId = :userId AND jobId = :jobId")
    suspend fun remove(userId: String, jobId: String)
}
