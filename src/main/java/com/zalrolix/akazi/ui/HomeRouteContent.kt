/*
 * Renders the home destination for the signed-in user; picking a job navigates to the route
 * `Routes.jobDetail` builds from that job's id.
 */
package com.zalrolix.akazi.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalrolix.akazi.data.local.UserEntity
import com.zalrolix.akazi.ui.screens.HomeScreen

internal class HomeRouteContent(
    private val nav: NavHostController,
    private val userState: State<UserEntity?>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // Reading `userState.value` here makes this recompose when the user changes; a null user
        // throws at the `!!`.
        val userId = userState.value!!.id
        val onOpenJob = { id: String -> nav.navigate(Routes.jobDetail(id)) }
        HomeScreen(userId = userId, onJob = onOpenJob)
    }
}
