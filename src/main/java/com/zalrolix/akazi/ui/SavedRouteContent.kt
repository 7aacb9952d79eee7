/*
 * Renders the saved destination for the signed-in user. Choosing a job pushes the
 * `Routes.jobDetail` route for its id, leaving this entry on the back stack beneath it.
 */
package com.zalrolix.akazi.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalrolix.akazi.data.local.UserEntity
import com.zalrolix.akazi.ui.screens.SavedScreen

internal class SavedRouteContent(
    private val nav: NavHostController,
    private val userState: State<UserEntity?>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // With no user, the `!!` throws a NullPointerException during composition.
        val userId = userState.value!!.id
        val onOpenJob = { id: String -> nav.navigate(Routes.jobDetail(id)) }
        SavedScreen(userId = userId, onJob = onOpenJob)
    }
}
