/*
 * Room database over seven entity tables, with List<String> columns stored through Converters.
 * Room implements each abstract DAO getter. The schema is version 1 and is not exported.
 */
package com.zalrolix.akazi.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [
        UserEntity::class, EmployerEntity::class, JobEntity::class, SeekerEntity::class,
        ApplicationEntity::class, SavedJobEntity::class, NotificationEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
@TypeConverters(Converters::class)
abstract class AkaziDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun employerDao(): EmployerDao
    abstract fun jobDao(): JobDao
    abstract fun seekerDao(): SeekerDao
    abstract fun applicationDao(): ApplicationDao
    abstract fun savedJobDao(): SavedJobDao
    abstract fun notificationDao(): NotificationDao
}
