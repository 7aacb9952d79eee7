/*
 * Renders the profile destination from the session view model rather than a user id, with a
 * callback that navigates to the "cv" route.
 */
package com.zalrolix.akazi.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalrolix.akazi.ui.screens.ProfileScreen

internal class ProfileRouteContent(
    private val session: SessionViewModel,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // The literal "cv" must match a destination registered on this controller, or `navigate`
        // throws.
        val onOpenCv = { nav.navigate("cv") }
        ProfileScreen(session = session, onCv = onOpenCv)
    }
}
