/*
 * A filled button 56 dp tall with fully round ends, an icon and bold text, tinted with the
 * caller's color.
 */
package com.valmerix.app.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A large rounded button with an icon, easy for small hands to hit. */
@Composable
fun ChildSafeButton(text: String, onClick: () -> Unit, color: Color, icon: ImageVector, modifier: Modifier) {
    Button(
        onClick = onClick,
        modifier = modifier.height(56.dp),
        shape = RoundedCornerShape(28.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color)
    ) {
        // No description is given, so the text label next to it is what screen readers read for
        // the button.
        Icon(icon, contentDescription = null)
        // 8 dp gap between icon and text.
        Spacer(Modifier.width(8.dp))
        Text(text, fontWeight = FontWeight.Bold)
    }
}
