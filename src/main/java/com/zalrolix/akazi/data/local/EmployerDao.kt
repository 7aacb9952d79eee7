/*
 * Room access to the employers table: a live list sorted by company name, lookups by id and by
 * owning user, inserts that replace on conflict, and an update of the verification column alone.
 */
package com.zalrolix.akazi.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface EmployerDao {
    @Query("SELECT * FROM employers ORDER BY companyName")
    fun observeAll(): Flow<List<EmployerEntity>>

    @Query("SELECT * FROM employers WHERE id = :id")
    suspend fun findById(id: String): EmployerEntity?

    /** A user may own several employer rows; the first one is taken. */
    @Query("SELECT * FROM employers WHERE userId = :userId LIMIT 1")
    suspend fun findByUser(userId: String): EmployerEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: EmployerEntity)

    /**
     * REPLACE turns a clash on an existing id into delete-then-insert, so the whole row is
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<EmployerEntity>)

    /**
     * Changes only the verification column. An unknown id updates no rows and raises no error.
     */
    @Query("UPDATE employers SET verificationStatus = :status WHERE id = :id")
    suspend fun setVerification(id: String, status: String)
}
