/*
 * Room access to the jobs table: Flow queries re-emit whenever the table changes, suspend calls
 * read or replace rows by id, and counters are bumped inside SQL.
 */
package com.zalrolix.akazi.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface JobDao {
    @Query("SELECT * FROM jobs WHERE status = 'OPEN' ORDER BY createdAt DESC")
    fun observeOpen(): Flow<List<JobEntity>>

    @Query("SELECT * FROM jobs WHERE employerId = :employerId ORDER BY createdAt DESC")
    fun observeByEmployer(employerId: String): Flow<List<JobEntity>>

    @Query("SELECT * FROM jobs WHERE id = :id")
    suspend fun findById(id: String): JobEntity?

    @Query("SELECT * FROM jobs")
    suspend fun getAll(): List<JobEntity>

    @Query("SELECT COUNT(*) FROM jobs")
    suspend fun count(): Int

    /**
     * REPLACE drops any row with this id and inserts the new one, overwriting every column.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: JobEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<JobEntity>)

    /**
     * Done in one SQL statement, so there is no read-then-write step; an unknown id changes
     * nothing.
     */
    @Query("UPDATE jobs SET viewsCount = viewsCount + 1 WHERE id = :id")
    suspend fun incrementViews(id: String)

    @Query("UPDATE jobs SET applicationsCount = applicationsCount + 1 WHERE id = :id")
    suspend fun incrementApplications(id: String)
}
