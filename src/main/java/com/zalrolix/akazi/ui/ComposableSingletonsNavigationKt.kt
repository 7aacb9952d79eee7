/*
 * Keeps one reusable composable lambda that draws the admin screen as the content of a navigation
 * destination.
 */
package com.zalrolix.akazi.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zalrolix.akazi.ui.screens.AdminScreen

// Capture-free composable content for the admin route.
object ComposableSingletonsNavigationKt {
    /**
     * Ignores the back-stack entry argument, since the admin screen takes no route parameters.
     */
    internal var lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        AdminScreen()
    }
}
