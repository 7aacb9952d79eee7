/*
 * Renders the search destination for the signed-in user, wiring job selection to navigation toward
 * the detail route built from the job id.
 */
package com.zalrolix.akazi.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalrolix.akazi.data.local.UserEntity
import com.zalrolix.akazi.ui.screens.SearchScreen

internal class SearchRouteContent(
    private val nav: NavHostController,
    private val userState: State<UserEntity?>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        val userId = userState.value!!.id
        // Each `navigate` call adds a new back-stack entry, so going back returns to the search
        // screen.
        val onOpenJob = { id: String -> nav.navigate(Routes.jobDetail(id)) }
        SearchScreen(userId = userId, onJob = onOpenJob)
    }
}
