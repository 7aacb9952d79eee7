package com.zalrolix.akazi.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One seeker's application to one job. statusHistory holds "STATUS@epochMillis" entries, oldest
 * first; matchScore is the score at the time of applying.
 */
@Entity(tableName = "applications", indices = [Index("jobId"), Index("seekerUserId")])
data class ApplicationEntity(
    @PrimaryKey val id: String,
    val jobId: String,
    val seekerUserId: String,
    val coverLetter: String,
    val matchScore: Int,
    val status: String,
    val appliedAt: Long,
    val statusHistory: List<String> = emptyList(),
)
