/*
 * Renders the CV builder destination for the signed-in user. The screen leaves by popping the
 * current entry off the navigation back stack.
 */
package com.zalrolix.akazi.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zalrolix.akazi.data.local.UserEntity
import com.zalrolix.akazi.ui.screens.CvBuilderScreen

internal class CvBuilderRouteContent(
    private val nav: NavHostController,
    private val userState: State<UserEntity?>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        val userId = userState.value!!.id
        // The explicit `() -> Unit` type discards the Boolean that `popBackStack` returns, so the
        // screen receives a plain callback.
        val onBack: () -> Unit = { nav.popBackStack() }
        CvBuilderScreen(userId = userId, onBack = onBack)
    }
}
