/*
 * Keeps the user id, language code and data-saver flag in a Preferences DataStore: each is read as
 * a Flow mapped from ds.data, and suspend setters write it back through edit.
 */
package com.zalrolix.akazi.data.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class AppPrefs @Inject constructor(@ApplicationContext context: Context) {

    private val ds = context.dataStore

    private object Keys {
        val USER_ID = stringPreferencesKey("user_id")
        val LANGUAGE = stringPreferencesKey("language")
        val DATA_SAVER = booleanPreferencesKey("data_saver")
    }

    val userId: Flow<String?> = ds.data.map { it[Keys.USER_ID] }
    /**
     * Unset values read as "en" here and false for dataSaver.
     */
    val language: Flow<String> = ds.data.map { it[Keys.LANGUAGE] ?: "en" }
    val dataSaver: Flow<Boolean> = ds.data.map { it[Keys.DATA_SAVER] ?: false }

    /**
     * Suspends for the current value, then stops collecting.
     */
    suspend fun userIdOnce(): String? = userId.first()

    /**
     * Null removes the key, so userId then emits null.
     */
    suspend fun setUser(id: String?) = ds.edit { p ->
        if (id == null) p.remove(Keys.USER_ID) else p[Keys.USER_ID] = id
    }

    suspend fun setLanguage(code: String) = ds.edit { it[Keys.LANGUAGE] = code }
    suspend fun setDataSaver(enabled: Boolean) = ds.edit { it[Keys.DATA_SAVER] = enabled }
}
