/*
 * A Material 3 top bar with a bold title and a back arrow that calls onBack. Its background has
 * the same value as the auth screens' background.
 */
package com.valmerix.app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** A top bar with a back arrow and a title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrightTopBar(title: String, onBack: () -> Unit) {
    // The container color repeats AuthBackground's value instead of referring to it, so changing
    // one does not change the other.
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = "Back") }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFFFFF7ED))
    )
}
