package com.zalrolix.akazi.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.ListAlt
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.zalrolix.akazi.R

@Composable
fun AkaziRoot(model: SessionViewModel = hiltViewModel()) {
    val user by model.currentUser.collectAsStateWithLifecycle()
    val loading by model.loading.collectAsStateWithLifecycle()

    // Nothing else is composed while the session loads, so the start destination is only picked
    // once the user is known. An early return in a composable is fine because it only skips the
    // calls below it.
    if (loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }

    val nav = rememberNavController()
    // The start destination is fixed from the user at first composition. A later sign-in or
    // sign-out changes it, but the graph has already started, so moving between onboarding and
    // home is left to navigation calls.
    val startDestination = if (user == null) "onboarding" else "home"
    // With no user, or a role other than EMPLOYER or ADMIN, the seeker tabs are used. Role names
    // are matched exactly, so any other spelling falls back to seeker tabs.
    val role = user?.role ?: "SEEKER"

    val tabs = when (role) {
        "EMPLOYER" -> listOf(
            Tab("dashboard", R.string.nav_dashboard, Icons.Filled.Dashboard),
            Tab("notifications", R.string.notifications, Icons.Filled.ListAlt),
            Tab("profile", R.string.nav_profile, Icons.Filled.Person)
        )
        "ADMIN" -> listOf(
            Tab("admin", R.string.admin, Icons.Filled.VerifiedUser),
            Tab("profile", R.string.nav_profile, Icons.Filled.Person)
        )
        else -> listOf(
            Tab("home", R.string.nav_home, Icons.Filled.Home),
            Tab("search", R.string.nav_search, Icons.Filled.Search),
            Tab("applications", R.string.nav_applications, Icons.Filled.ListAlt),
            Tab("saved", R.string.nav_saved, Icons.Filled.Bookmark),
            Tab("profile", R.string.nav_profile, Icons.Filled.Person)
        )
    }

    val backstack by nav.currentBackStackEntryAsState()
    // This is the route pattern, not the filled-in path, so "job/{jobId}" matches for any job and
    // never matches a tab.
    val currentRoute = backstack?.destination?.route
    // The bottom bar is only shown on the top-level tab destinations
    val showBottomBar = tabs.any { it.route == currentRoute }

    Scaffold(
        bottomBar = {
            if (showBottomBar) {
                NavigationBar {
                    tabs.forEach { tab ->
                        NavigationBarItem(
                            selected = backstack?.destination?.route == tab.route,
                            onClick = {
                                nav.navigate(tab.route) {
                                    // Popping to the graph's start destination keeps the back
                                    // stack from growing with every tab switch, and saveState
                                    // keeps each popped tab's screen state so restoreState can
                                    // bring it back when that tab is picked again.
                                    popUpTo(nav.graph.startDestinationId) { saveState = true }
                                    launchSingleTop = true
                                    restoreState = true
                                }
                            },
                            icon = { Icon(tab.icon, null) },
                            label = { Text(stringResource(tab.label)) }
                        )
                    }
                }
            }
        }
    ) { pad ->
        NavHost(
            navController = nav,
            startDestination = startDestination,
            modifier = Modifier.padding(pad)
        ) {
            // "auth", "cv", "post_job", "applicants/{jobId}" and "job/{jobId}" are not tabs, so
            // the bottom bar is hidden on them.
            composable("onboarding") { OnboardingScreen(nav) }
            composable("auth") { AuthScreen(model, nav) }
            composable("home") { HomeScreen(nav, user) }
            composable("search") { SearchScreen(nav, user) }
            composable("applications") { ApplicationsScreen(nav, user) }
            composable("saved") { SavedScreen(nav, user) }
            composable("profile") { ProfileScreen(model, nav) }
            composable("cv") { CvScreen(nav, user) }
            composable("notifications") { NotificationsScreen(user) }
            composable("dashboard") { DashboardScreen(nav, user) }
            composable("post_job") { PostJobScreen(nav, user) }
            // A missing jobId becomes an empty string rather than null, so the screen always gets
            // a non-null id.
            composable("applicants/{jobId}") { entry ->
                ApplicantsScreen(entry.arguments?.getString("jobId").orEmpty(), nav)
            }
            composable("admin") { AdminScreen() }
            composable("job/{jobId}") { entry ->
                JobDetailScreen(entry.arguments?.getString("jobId").orEmpty(), role, nav, user)
            }
        }
    }
}
