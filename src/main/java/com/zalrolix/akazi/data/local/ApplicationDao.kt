/*
 * Room queries on the applications table: two live lists that emit again when the table changes,
 * one-shot reads, and an insert that replaces on conflict.
 */
package com.zalrolix.akazi.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ApplicationDao {
    @Query("SELECT * FROM applications WHERE seekerUserId = :userId ORDER BY appliedAt DESC")
    fun observeBySeeker(userId: String): Flow<List<ApplicationEntity>>

    /**
     * Best matches come first, and equal scores fall back to the earliest application.
     */
    @Query("SELECT * FROM applications WHERE jobId = :jobId ORDER BY matchScore DESC, appliedAt")
    fun observeByJob(jobId: String): Flow<List<ApplicationEntity>>

    @Query("SELECT * FROM applications")
    suspend fun getAll(): List<ApplicationEntity>

    /**
     * The table's indices are not unique, so nothing stops two rows for the same job and seeker;
     * LIMIT 1 returns just one of them.
     */
    @Query("SELECT * FROM applications WHERE jobId = :jobId AND seekerUserId = :userId LIMIT 1")
    suspend fun find(jobId: String, userId: String): ApplicationEntity?

    @Query("SELECT * FROM applications WHERE id = :id")
    suspend fun findById(id: String): ApplicationEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: ApplicationEntity)
}
