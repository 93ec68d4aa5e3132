/*
 * Renders a card of profile menu rows whose labels follow the passed language, showing Marathi
 * text when it is Marathi and English otherwise. The language row is the only one that calls back,
 * asking the caller to switch languages. This composable holds no state, so the caller must store
 * the new language and recompose with it before the labels change.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.Gray100
import com.valmerix.app.ui.theme.White

/**
 * The language parameter is read only to choose the labels and the toggle target, and
 * onLanguageChange receives the language to switch to, not the current one.
 */
@Composable
fun StudentProfileItem(
    language: Language,
    onLanguageChange: (Language) -> Unit
) {
    // Fills the width left after a 16 dp inset on each side, so the card stays off the screen
    // edges.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Column(modifier = Modifier.padding(vertical = 8.dp)) {
            // Each row checks for Marathi alone, so any other language value shows the English
            // label.
            ProfileMenuItem(Icons.Default.Person, if (language == Language.Marathi) "वैयक्तिक माहिती" else "Personal Info", onClick = {})
            ProfileMenuItem(Icons.Default.MenuBook, if (language == Language.Marathi) "शिक्षण सेटिंग्ज" else "Learning Settings", onClick = {})
            ProfileMenuItem(Icons.Default.Notifications, if (language == Language.Marathi) "सूचना सेटिंग्ज" else "Notification Settings", onClick = {})
            // From Marathi this asks for English, and from English or any other value it asks for
            // Marathi.
            ProfileMenuItem(Icons.Default.Translate, if (language == Language.Marathi) "भाषा सेटिंग्ज" else "Language Settings", onClick = { onLanguageChange(if (language == Language.Marathi) Language.English else Language.Marathi) })
            ProfileMenuItem(Icons.Default.VolumeUp, if (language == Language.Marathi) "व्हॉइस असिस्टंट" else "Voice Assistant", onClick = {})
            // Splits the settings rows above from the privacy, help and about rows below.
            Divider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = Gray100)
            ProfileMenuItem(Icons.Default.Shield, if (language == Language.Marathi) "सुरक्षा व गोपनीयता" else "Privacy & Security", onClick = {})
            ProfileMenuItem(Icons.Default.HelpOutline, if (language == Language.Marathi) "मदत" else "Help & Support", onClick = {})
            ProfileMenuItem(Icons.Default.Info, if (language == Language.Marathi) "\u0905\u0945\u092a माहिती" else "About App", onClick = {})
        }
    }
}
