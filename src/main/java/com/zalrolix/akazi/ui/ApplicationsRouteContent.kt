/*
 * Renders the applications destination for the signed-in user. It hands the screen a callback that
 * pushes the route `Routes.jobDetail` builds from a chosen job id onto the shared navigation
 * controller.
 */
package com.zalrolix.akazi.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalrolix.akazi.data.local.UserEntity
import com.zalrolix.akazi.ui.screens.ApplicationsScreen

internal class ApplicationsRouteContent(
    private val nav: NavHostController,
    private val userState: State<UserEntity?>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // Needs a non-null user: if `userState` holds null, the `!!` throws a NullPointerException
        // during composition.
        val userId = userState.value!!.id
        val onOpenJob = { id: String -> nav.navigate(Routes.jobDetail(id)) }
        ApplicationsScreen(userId = userId, onJob = onOpenJob)
    }
}
