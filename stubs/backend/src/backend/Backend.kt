// The stand-in of the app's backend: one HTTP server on this machine that answers every route the app calls.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** Starts on a port (0 picks a free one), loading the seed from a path relative to the project root. */
class Backend(seedPath: String = "stubs/backend/seed.json") {
    val state = State(Seed.load(seedPath))
    private val router = Router().apply {
        contentRoutes(state)
        userRoutes(state)
        welfareRoutes(state)
        moneyRoutes(state)
        configRoutes(state)
        mediaRoutes(state)
    }
    private var server: HttpServer? = null

    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress(port), 0)
        http.executor = Executors.newFixedThreadPool(4)
        http.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        http.start()
        server = http
        return http.address.port
    }

    fun stop() {
        server?.let { it.stop(0); (it.executor as? java.util.concurrent.ExecutorService)?.shutdownNow() }
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val found = router.find(exchange.requestMethod, path)
        val (status, type, bytes) = if (found == null) {
            Triple(404, "application/json;charset=UTF-8", envelope("404", "No route for $path", null))
        } else try {
            // One request at a time sees and changes the users' state.
            when (val data = synchronized(state) { found.first(Call(exchange, found.second, state)) }) {
                is Raw -> Triple(200, data.type, data.bytes)
                else -> Triple(200, "application/json;charset=UTF-8", envelope("200", "success", data))
            }
        } catch (e: Refused) {
            Triple(200, "application/json;charset=UTF-8", envelope(e.code, e.message ?: "", null))
        } catch (e: Exception) {
            Triple(200, "application/json;charset=UTF-8", envelope("500", e.toString(), null))
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

/** Files it serves itself: placeholder images, small episode videos, uploads and plain pages. */
fun Router.mediaRoutes(s: State) {
    val images = HashMap<String, ByteArray>()
    get("media/image/{name}") { c ->
        val name = c.str("name")!!
        Raw("image/png", images.getOrPut(name) {
            val image = BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB)
            val g = image.createGraphics()
            g.color = Color.getHSBColor((name.hashCode() and 0xff) / 255f, 0.45f, 0.75f)
            g.fillRect(0, 0, 90, 120)
            g.dispose()
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        })
    }
    /** An episode's bytes, only for a token whose user has it unlocked. */
    get("media/video/{file}") { c ->
        val episode = s.seed.episode(c.str("file")!!.substringBefore('.').toIntOrNull() ?: 0)
        if (!s.isUnlocked(s.usersByToken[c.str("t") ?: ""], episode)) refuse("content-10", "Episode is locked")
        val label = "stand-in video: ${episode.drama!!.title}, episode ${episode.sequence}".toByteArray()
        val out = ByteArrayOutputStream()
        fun box(type: String, payload: ByteArray) {
            out.write(java.nio.ByteBuffer.allocate(8).putInt(8 + payload.size).put(type.toByteArray()).array())
            out.write(payload)
        }
        box("ftyp", "isom".toByteArray() + ByteArray(4) + "isommp41".toByteArray())
        // The movie header tells a player the length: 1000 units a second, 60 seconds an episode.
        val mvhd = java.nio.ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(60_000).array()
        out.write(java.nio.ByteBuffer.allocate(16).putInt(16 + mvhd.size).put("moov".toByteArray())
            .putInt(8 + mvhd.size).put("mvhd".toByteArray()).array())
        out.write(mvhd)
        box("free", label + ByteArray(2048) { (it * 31 + episode.id).toByte() })
        Raw("video/mp4", out.toByteArray())
    }
    get("media/upload/{n}") { c -> Raw("application/octet-stream", s.uploads.getOrNull(c.int("n") - 1) ?: refuse("404", "No such file")) }
    get("pay/{orderId}") { c ->
        Raw("text/html;charset=UTF-8", "<html><body><p>Order ${c.str("orderId")}: this stand-in takes no payments; the order stays unpaid.</p></body></html>".toByteArray())
    }
    get("invite/{code}") { c ->
        Raw("text/html;charset=UTF-8", "<html><body><p>Invitation from user ${c.str("code")}.</p></body></html>".toByteArray())
    }
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: System.getenv("BACKEND_PORT")?.toIntOrNull() ?: 8090
    val bound = Backend().start(port)
    println("Backend stand-in listening on http://127.0.0.1:$bound/")
}
