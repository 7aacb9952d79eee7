/*
 * Renders the notifications destination from the signed-in user's id alone, so this route needs no
 * navigation controller.
 */
package com.zalrolix.akazi.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.zalrolix.akazi.data.local.UserEntity
import com.zalrolix.akazi.ui.screens.NotificationsScreen

internal class NotificationsRouteContent(
    private val userState: State<UserEntity?>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // A user must already be loaded, since null fails the `!!` check.
        val userId = userState.value!!.id
        NotificationsScreen(userId = userId)
    }
}
