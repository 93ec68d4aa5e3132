// Stand-in for the Supabase PostgREST server (Supabase can't be had here): a JDK HTTP server that loads
// supabase/schema.sql into an in-memory H2 database in PostgreSQL mode and answers what postgrest-kt sends:
// GET /rest/v1/<table>?select=... (every row as a JSON array) and POST /rest/v1/<table> (insert, 201).
package com.valmerix.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import org.h2.tools.RunScript
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.sql.Connection
import java.sql.SQLException
import java.util.Properties

/** The stand-in's in-memory database (tests may open it too, e.g. with org.h2.Driver().connect). */
const val DB_URL = "jdbc:h2:mem:supabase;MODE=PostgreSQL;DB_CLOSE_DELAY=-1;DATABASE_TO_LOWER=TRUE"

private var db: Connection? = null
private var server: HttpServer? = null

/** Starts the stand-in once per JVM (per class loader under Robolectric); a port already taken is ignored. */
@Synchronized
fun startStandIn(port: Int = 54321) {
    if (server != null) return
    val conn = db ?: org.h2.Driver().connect(DB_URL, Properties()).also { conn ->
        File(System.getProperty("standin.schema", "supabase/schema.sql")).reader().use { RunScript.execute(conn, it) }
        db = conn
    }
    try {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/rest/v1/") { ex -> ex.use { handle(conn, it) } }
            start()
        }
    } catch (e: BindException) {
        println("Port $port is taken: a stand-in is already running there")
    }
}

/** Stops answering (the database and its rows stay for the next start). */
@Synchronized
fun stopStandIn() {
    server?.stop(0)
    server = null
}

fun main() {
    val port = System.getProperty("standin.port", "54321").toInt()
    startStandIn(port)
    println("PostgREST stand-in on http://127.0.0.1:$port/rest/v1/")
    Thread.currentThread().join()
}

private fun handle(conn: Connection, ex: HttpExchange) {
    val table = ex.requestURI.path.removePrefix("/rest/v1/").trim('/')
    val columns = columnsOf(conn, table)
    if (columns.isEmpty()) {
        return reply(ex, 404, pgError("42P01", "relation \"public.$table\" does not exist"))
    }
    try {
        // Every row and column is returned whatever select list, filters, order or range the query
        // string holds, where PostgREST would apply them. Only GET and POST are served; PATCH and
        // DELETE, which PostgREST supports, get 405 here.
        when (ex.requestMethod) {
            "GET" -> reply(ex, 200, selectAll(conn, table).toString())
            "POST" -> {
                val body = Json.parseToJsonElement(ex.requestBody.readBytes().decodeToString())
                val rows = if (body is JsonArray) body.map { it as JsonObject } else listOf(body as JsonObject)
                val unknown = rows.flatMap { it.keys }.firstOrNull { it !in columns }
                if (unknown != null) {
                    return reply(ex, 400, pgError("PGRST204", "Could not find the '$unknown' column of '$table'"))
                }
                rows.forEach { insert(conn, table, it) }
                reply(ex, 201, "")
            }
            else -> reply(ex, 405, pgError("PGRST117", "Unsupported HTTP method: ${ex.requestMethod}"))
        }
    } catch (e: SQLException) {
        reply(ex, 400, pgError(e.sqlState ?: "XX000", e.message ?: "SQL error"))
    }
}

private fun columnsOf(conn: Connection, table: String): Set<String> =
    conn.metaData.getColumns(null, "public", null, null).use { rs ->
        buildSet { while (rs.next()) if (rs.getString("TABLE_NAME") == table) add(rs.getString("COLUMN_NAME")) }
    }

private fun selectAll(conn: Connection, table: String): JsonArray =
    conn.createStatement().use { st ->
        st.executeQuery("SELECT * FROM $table").use { rs ->
            val md = rs.metaData
            buildJsonArray {
                while (rs.next()) add(buildJsonObject {
                    for (i in 1..md.columnCount) {
                        val value = rs.getObject(i)
                        put(md.getColumnLabel(i).lowercase(), when {
                            value == null -> JsonNull
                            value is Boolean -> JsonPrimitive(value)
                            value is Number -> JsonPrimitive(value)
                            else -> JsonPrimitive(rs.getString(i))
                        })
                    }
                })
            }
        }
    }

private fun insert(conn: Connection, table: String, row: JsonObject) {
    val names = row.keys.toList()
    val sql = "INSERT INTO $table (${names.joinToString()}) VALUES (${names.joinToString { "?" }})"
    conn.prepareStatement(sql).use { ps ->
        names.forEachIndexed { i, name -> ps.setObject(i + 1, (row.getValue(name) as JsonPrimitive).contentOrNull) }
        ps.executeUpdate()
    }
}

private fun pgError(code: String, message: String) = buildJsonObject {
    put("code", code); put("details", JsonNull); put("hint", JsonNull); put("message", message)
}.toString()

private fun reply(ex: HttpExchange, status: Int, body: String) {
    val bytes = body.toByteArray()
    ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
    ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
}
