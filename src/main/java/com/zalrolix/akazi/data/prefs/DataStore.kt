package com.zalrolix.akazi.data.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.WeakHashMap

/**
 * Weak keys let an entry go when its application context is collected; every Context maps to its
 * application context.
 */
private val stores = WeakHashMap<Context, DataStore<Preferences>>()

/**
 * The app's preferences file, one DataStore per application instance (DataStore allows only one
 * active store per file).
 */
val Context.dataStore: DataStore<Preferences>
    get() = synchronized(stores) {
        // The lock keeps two threads from creating two stores for "akazi_prefs", which DataStore
        // rejects.
        stores.getOrPut(applicationContext) {
            PreferenceDataStoreFactory.create { applicationContext.preferencesDataStoreFile("akazi_prefs") }
        }
    }
