/*
 * Bookmark row; the (seekerUserId, jobId) composite key allows each job once per seeker.
 */
package com.zalrolix.akazi.data.local

import androidx.room.Entity

@Entity(tableName = "saved_jobs", primaryKeys = ["seekerUserId", "jobId"])
data class SavedJobEntity(
    val seekerUserId: String,
    val jobId: String,
    val savedAt: Long = System.currentTimeMillis(),
)
