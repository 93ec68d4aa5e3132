/*
 * Hosts the app's navigation in a Scaffold: the NavHost starts at the splash route, and a floating
 * bottom bar appears only while the current route is one of the student tab routes. The current
 * route is read from the back stack as state, so each navigation recomposes both the bar and the
 * NavHost's bottom padding. The selected language is held here and passed to the bar and the nav
 * graph, and the graph gets a callback that replaces it.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.valmerix.app.ui.common.Language

@Composable
fun AppNavigation() {
    val navController = rememberNavController()
    // Starts as Marathi. Because it is remembered state, a change through the graph's callback
    // recomposes everything here that reads it.
    var currentLanguage by remember { mutableStateOf(Language.Marathi) }
    
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Null before the graph has a destination. Null is not in the route list, so no bar shows
    // then.
    val currentRoute = navBackStackEntry?.destination?.route

    // The bottom bar is only shown on the student tab routes
    val bottomNavItems = when {
        // For example, "student_learning" matches and shows the bar, while "splash" falls through
        // to null and hides it.
        currentRoute in studentBottomNavItems.map { it.route } -> studentBottomNavItems
        else -> null 
    }

    Scaffold(
        bottomBar = {
            if (bottomNavItems != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = 20.dp, vertical = 12.dp)
                ) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(32.dp),
                        color = Color(0xFF18181B),
                        tonalElevation = 0.dp,
                        shadowElevation = 16.dp
                    ) {
                        BottomNavContent(bottomNavItems, currentRoute, navController, currentLanguage)
                    }
                }
            }
        }
    ) { padding ->
        val isStudentRoute = currentRoute in studentBottomNavItems.map { it.route }
        // The Scaffold's bottom padding reserves room for the bar only on student routes. Other
        // routes get zero padding because no bar is drawn over them.
        NavHost(
            navController = navController,
            startDestination = "splash",
            modifier = Modifier.padding(bottom = if(isStudentRoute) padding.calculateBottomPadding() else 0.dp),
            builder = {
                AppNavGraph(navController, currentLanguage) { currentLanguage = it }
            }
        )
    }
}

/**
 * Each route string must equal a graph destination's route exactly, or the bar never appears on
 * that screen.
 */
val studentBottomNavItems = listOf(
    BottomNavItemData("student_dashboard", Icons.Default.Home, "मुख्य", "Home"),
    BottomNavItemData("student_learning", Icons.Default.MenuBook, "शिका", "Learn"),
    BottomNavItemData("homework", Icons.Default.Assignment, "गृहपाठ", "HW"),
    BottomNavItemData("rewards", Icons.Default.Star, "बॅज", "Badges"),
    BottomNavItemData("student_profile", Icons.Default.Person, "प्रोफाइल", "Profile")
)
