/*
 * Holds one bottom navigation entry: route, icon, labelMr and labelEn.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavItemData(
    val route: String,
    val icon: ImageVector,
    val labelMr: String,
    val labelEn: String
)
