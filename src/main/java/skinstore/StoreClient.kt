package skinstore

import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/** The skin store client's shared parts: its requests, and the main thread its answers go to. */
object StoreClient {
    val mainHandler: Handler get() = Handler(Looper.getMainLooper())

    /**
     * A GET of [url], or a POST of [png] to it; the store's JSON answer (error statuses carry one
     * too), or null when the store can't be reached or read.
     */
    fun call(url: String, png: ByteArray? = null): JSONObject? = runCatching {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        if (png != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "image/png")
            connection.outputStream.use { it.write(png) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        try {
            JSONObject(stream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }.getOrNull()
}
