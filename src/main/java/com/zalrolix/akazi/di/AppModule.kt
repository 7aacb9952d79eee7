/*
 * Wires local storage, preferences and the network client into Hilt's application-wide component.
 * One Room database is built and shared, and each DAO is taken from it. The single Json
 * configuration is both injectable and the converter behind the Retrofit API, so its settings
 * shape every request and response body.
 */
package com.zalrolix.akazi.di

import android.content.Context
import androidx.room.Room
import com.zalrolix.akazi.data.local.AkaziDatabase
import com.zalrolix.akazi.data.local.ApplicationDao
import com.zalrolix.akazi.data.local.EmployerDao
import com.zalrolix.akazi.data.local.JobDao
import com.zalrolix.akazi.data.local.NotificationDao
import com.zalrolix.akazi.data.local.SavedJobDao
import com.zalrolix.akazi.data.local.SeekerDao
import com.zalrolix.akazi.data.local.UserDao
import com.zalrolix.akazi.data.prefs.AppPrefs
import com.zalrolix.akazi.data.remote.AkaziApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Provides the Room database and its DAOs, the app preferences, the JSON
 * configuration and the Retrofit API client.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * When the schema version changes with no migration, Room drops and recreates the tables, so
     * local data is lost rather than the app crashing.
     */
    @Provides @Singleton
    fun database(@ApplicationContext ctx: Context): AkaziDatabase =
        Room.databaseBuilder(ctx, AkaziDatabase::class.java, "akazi.db")
            .fallbackToDestructiveMigration()
            .build()

    /**
     * The DAO providers are unscoped, so each injection calls the accessor again on the one
     * singleton database.
     */
    @Provides fun userDao(db: AkaziDatabase): UserDao = db.userDao()
    @Provides fun employerDao(db: AkaziDatabase): EmployerDao = db.employerDao()
    @Provides fun jobDao(db: AkaziDatabase): JobDao = db.jobDao()
    @Provides fun seekerDao(db: AkaziDatabase): SeekerDao = db.seekerDao()
    @Provides fun applicationDao(db: AkaziDatabase): ApplicationDao = db.applicationDao()
    @Provides fun savedJobDao(db: AkaziDatabase): SavedJobDao = db.savedJobDao()
    @Provides fun notificationDao(db: AkaziDatabase): NotificationDao = db.notificationDao()

    @Provides @Singleton
    fun appPrefs(@ApplicationContext ctx: Context): AppPrefs = AppPrefs(ctx)

    /**
     * Unknown response fields are skipped instead of failing. With encodeDefaults, values equal to
     * their defaults are still written, so a CvDocument with no skills sends "skills": [].
     */
    @Provides @Singleton
    fun json(): Json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    @Provides @Singleton
    fun api(json: Json): AkaziApi {
        // A default client with no interceptors or custom timeouts.
        val client = OkHttpClient.Builder().build()
        // Retrofit requires the base URL to end with "/". A property value without it throws when
        // the client is built.
        return Retrofit.Builder()
            // 10.0.2.2 reaches the host's localhost from the Android emulator; the system property
            // akazi.api.url points the client at another backend.
            .baseUrl(System.getProperty("akazi.api.url", "http://10.0.2.2:4000/"))
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(AkaziApi::class.java)
    }
}
