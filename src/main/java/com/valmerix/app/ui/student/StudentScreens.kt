/*
 * Reads every event_photo row from Supabase and maps each row to a display model whose image
 * address is a public storage path. It then writes the resulting list into the given state.
 */
package com.valmerix.app.ui.student

import androidx.compose.runtime.MutableState
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns

import com.valmerix.app.data.EventPhotoDto
import com.valmerix.app.data.supabase

internal suspend fun loadEventPhotos(eventPhotos: MutableState<List<EventPhotoUI>>) {
    try {
        val dtos = supabase.postgrest["event_photo"].select(columns = Columns.ALL).decodeList<EventPhotoDto>()
        // Each photo is served from the public storage bucket
        val uiPhotos = dtos.map {
            EventPhotoUI(it.title, "https://storage-host.example/storage/v1/object/public/events_photos/${it.photo}")
        }
        // State changes only after every row has decoded, so any failure leaves the previous list
        // in place.
        eventPhotos.value = uiPhotos
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
