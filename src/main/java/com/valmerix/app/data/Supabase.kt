package com.valmerix.app.data

import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest

/** The app's Supabase client; URL and key come from system properties, defaulting to the local stand-in. */
val supabase = createSupabaseClient(
    supabaseUrl = System.getProperty("supabase.url", "http://127.0.0.1:54321"),
    supabaseKey = System.getProperty("supabase.key", "local-anon-key")
) {
    install(Postgrest)
}
