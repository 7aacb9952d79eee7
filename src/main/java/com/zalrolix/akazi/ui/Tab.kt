/*
 * Holds one tab's route, label resource id and icon vector.
 */
package com.zalrolix.akazi.ui

import androidx.compose.ui.graphics.vector.ImageVector

internal data class Tab(val route: String, val labelRes: Int, val icon: ImageVector)
