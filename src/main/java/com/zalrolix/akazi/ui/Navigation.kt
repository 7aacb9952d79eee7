/*
 * Builds the app's root UI: it shows a spinner while the session view model loads, then chooses
 * the bottom-bar tabs from the signed-in user's role and hosts every screen in one NavHost. The
 * session's user flow sets both the start destination and the tab list, so a change of user
 * reshapes the whole navigation. Every tab click uses the same navigate options, which keep one
 * copy of each tab and save and restore its back stack. Several route contents receive the user
 * State rather than its value, so they read the current user each time they compose.
 */
package com.zalrolix.akazi.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.ListAlt
import androidx.compose.material.icons.filled.Notifications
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
import com.zalrolix.akazi.data.local.Roles
import com.zalrolix.akazi.ui.screens.AuthScreen
import com.zalrolix.akazi.ui.screens.DashboardScreen
import com.zalrolix.akazi.ui.screens.EmployerApplicantsScreen
import com.zalrolix.akazi.ui.screens.JobDetailScreen
import com.zalrolix.akazi.ui.screens.OnboardingScreen
import com.zalrolix.akazi.ui.screens.PostJobScreen

@Composable
fun AkaziRoot(model: SessionViewModel = hiltViewModel()) {
    // Keeps the State object as well as its delegated value, so the route contents below can be
    // handed userState and read the user when they compose.
    val userState = model.currentUser.collectAsStateWithLifecycle()
    val user by userState
    val loading by model.loading.collectAsStateWithLifecycle()

    // Returns early while the session loads, so nothing below, including the NavController, is
    // composed until loading is false.
    if (loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }

    val nav = rememberNavController()
    // A signed-out user (null) falls back to SEEKER, so the seeker tabs are built even though the
    // start destination is onboarding. For example, role ADMIN gives two tabs, Admin and then
    // Profile, and the start route Routes.ADMIN.
    val role = user?.role ?: Roles.SEEKER

    // The first entry of each list becomes the start destination below, so the order of the tabs
    // matters.
    val tabs = when (role) {
        Roles.EMPLOYER -> listOf(
            Tab(Routes.DASHBOARD, R.string.nav_dashboard, Icons.Filled.Dashboard),
            Tab(Routes.NOTIFICATIONS, R.string.notifications, Icons.Filled.ListAlt),
            Tab(Routes.PROFILE, R.string.nav_profile, Icons.Filled.Person)
        )
        Roles.ADMIN -> listOf(
            Tab(Routes.ADMIN, R.string.admin, Icons.Filled.VerifiedUser),
            Tab(Routes.PROFILE, R.string.nav_profile, Icons.Filled.Person)
        )
        else -> listOf(
            Tab(Routes.HOME, R.string.nav_home, Icons.Filled.Home),
            Tab(Routes.SEARCH, R.string.nav_search, Icons.Filled.Search),
            Tab(Routes.APPLICATIONS, R.string.nav_applications, Icons.Filled.ListAlt),
            Tab(Routes.SAVED, R.string.nav_saved, Icons.Filled.Bookmark),
            Tab(Routes.NOTIFICATIONS, R.string.notifications, Icons.Filled.Notifications),
            Tab(Routes.PROFILE, R.string.nav_profile, Icons.Filled.Person)
        )
    }

    // The start destination follows the user: onboarding when signed out, else the first tab of
    // the user's role. A sign-in or sign-out changes it, and NavHost then replaces its graph,
    // which leaves every screen of the previous session.
    val startDestination = if (user == null) Routes.ONBOARDING else tabs.first().route

    val backstack by nav.currentBackStackEntryAsState()
    // The route is null until the NavHost has put its first entry on the back stack, so no tab
    // matches and the bar stays hidden.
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
                                    // Popping back to the graph's start keeps tab switches from
                                    // piling up. saveState keeps the popped tab's stack, and
                                    // restoreState brings it back when that tab is picked again.
                                    popUpTo(nav.graph.startDestinationId) { saveState = true }
                                    // Tapping the tab that is already showing does not push a
                                    // second copy of it.
                                    launchSingleTop = true
                                    restoreState = true
                                }
                            },
                            icon = { Icon(tab.icon, null) },
                            label = { Text(stringResource(tab.labelRes)) }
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
            // Onboarding pushes auth on top of itself, so going back from auth returns to
            // onboarding.
            composable(Routes.ONBOARDING) { OnboardingScreen(onDone = { nav.navigate(Routes.AUTH) }) }
            // AuthScreen shares the session model, whose currentUser feeds the start destination
            // and the tabs above.
            composable(Routes.AUTH) { AuthScreen(model) }
            composable(Routes.HOME) { HomeRouteContent(nav, userState)(this, it) }
            composable(Routes.SEARCH) { SearchRouteContent(nav, userState)(this, it) }
            composable(Routes.APPLICATIONS) { ApplicationsRouteContent(nav, userState)(this, it) }
            composable(Routes.SAVED) { SavedRouteContent(nav, userState)(this, it) }
            // Profile takes the session model and the controller rather than userState.
            composable(Routes.PROFILE) { ProfileRouteContent(model, nav)(this, it) }
            composable(Routes.CV) { CvBuilderRouteContent(nav, userState)(this, it) }
            composable(Routes.NOTIFICATIONS) { NotificationsRouteContent(userState)(this, it) }
            // DashboardScreen gets the user value read in this composition, not the State.
            composable(Routes.DASHBOARD) { DashboardScreen(nav, user) }
            // userState.value is read when this destination composes, and !! throws if it is null.
            composable(Routes.POST_JOB) { PostJobScreen(userState.value!!.id, onBack = { nav.popBackStack() }) }
            // A missing jobId argument becomes an empty string through orEmpty.
            composable(Routes.APPLICANTS) { entry ->
                EmployerApplicantsScreen(entry.arguments?.getString("jobId").orEmpty(), onBack = { nav.popBackStack() })
            }
            composable(Routes.ADMIN, content = ComposableSingletonsNavigationKt.lambda_1)
            // Gets the role computed above, so a signed-out viewer is passed as SEEKER.
            composable(Routes.JOB_DETAIL) { entry ->
                JobDetailScreen(entry.arguments?.getString("jobId").orEmpty(), role, nav, user)
            }
        }
    }
}
