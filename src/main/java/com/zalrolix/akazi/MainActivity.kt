package com.zalrolix.akazi

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import com.zalrolix.akazi.ui.AkaziRoot
import com.zalrolix.akazi.util.LocaleManager

/** The only activity: the whole app is the Compose tree of AkaziRoot. */
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored language applies from the first screen on.
        LocaleManager.setLanguage(this, LocaleManager.getLanguage(this))
        // Content is set after the language is applied, so the first composition already reads
        // strings in it.
        setContent { MaterialTheme { AkaziRoot() } }
    }
}
