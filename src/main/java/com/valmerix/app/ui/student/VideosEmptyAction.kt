package com.valmerix.app.ui.student

// Click handler that does nothing.
val VideosEmptyAction = {}
