// Stand-in for Filament's utils.ModelViewer on a TextureView: engine, scene, view, camera and an
// orbit manipulator; loads a glTF's nodes as entities (boxes bounded by their POSITION accessors'
// min/max), normalises it to a unit cube, and on render only points the camera as the manipulator
// says. Nothing is drawn. With no GPU surface here, it announces the view's own surface to the
// view's listener once the view is laid out with a size.
package com.google.android.filament.utils

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.google.android.filament.Box
import com.google.android.filament.Camera
import com.google.android.filament.Engine
import com.google.android.filament.MaterialInstance
import com.google.android.filament.Matrices
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.View
import com.google.android.filament.gltfio.FilamentAsset
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.math.tan
import org.json.JSONArray
import org.json.JSONObject

/**
 * Unlike Filament's ModelViewer, which makes a swap chain for the TextureView's surface and draws
 * through its renderer, this stub never makes a swap chain or calls the renderer. The TextureView
 * therefore stays empty, and the viewport comes only from the layout size passed to the surface
 * listener.
 */
class ModelViewer(private val textureView: TextureView) {
    val engine = Engine()
    val scene = Scene()
    val camera = Camera()
    val view = View(engine, scene, camera)
    val renderer = Renderer()
    var asset: FilamentAsset? = null
        private set
    /** The resources the last glTF named (buffers, images), as the loader callback gave them. */
    private val resources = HashMap<String, Buffer>()
    private val cameraManipulator = Manipulator(4f)

    init {
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = resize(width, height)
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = resize(width, height)
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        textureView.addOnLayoutChangeListener(object : android.view.View.OnLayoutChangeListener {
            override fun onLayoutChange(v: android.view.View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                if (r - l <= 0 || b - t <= 0) return
                textureView.removeOnLayoutChangeListener(this)
                textureView.surfaceTextureListener?.onSurfaceTextureAvailable(SurfaceTexture(0), r - l, b - t)
            }
        })
    }

    private fun resize(width: Int, height: Int) {
        view.viewportWidth = width
        view.viewportHeight = height
        updateCamera()
    }

    /**
     * Reads the glTF JSON in [buffer]; every buffer and image uri is fetched through [callback].
     * Each node becomes an entity under one root; a node with a mesh becomes a renderable with one
     * material instance per primitive.
     */
    fun loadModelGltf(buffer: Buffer, callback: (String) -> Buffer) {
        val bytes = (buffer as ByteBuffer).duplicate().let { ByteArray(it.remaining()).also(it::get) }
        val gltf = JSONObject(String(bytes, Charsets.UTF_8))
        resources.clear()
        for (key in listOf("buffers", "images")) {
            val list = gltf.optJSONArray(key) ?: continue
            // Filament passes these buffers and images to its resource loader, which fills the
            // meshes and textures. Here they are only fetched and kept, so no vertex, index or
            // image data is read.
            for (i in 0 until list.length()) list.getJSONObject(i).optString("uri", "").takeIf { it.isNotEmpty() }
                ?.let { resources[it] = callback(it) }
        }
        val nodes = gltf.optJSONArray("nodes") ?: JSONArray()
        val parentOf = HashMap<Int, Int>()
        for (i in 0 until nodes.length()) {
            val children = nodes.getJSONObject(i).optJSONArray("children") ?: continue
            for (c in 0 until children.length()) parentOf[children.getInt(c)] = i
        }
        val root = engine.createEntity()
        engine.transformManager.create(root, 0, Matrices.identity())
        val entities = IntArray(nodes.length()) { engine.createEntity() }
        val names = HashMap<Int, String>()
        for (i in 0 until nodes.length()) {
            val node = nodes.getJSONObject(i)
            val entity = entities[i]
            node.optString("name", "").takeIf { it.isNotEmpty() }?.let { names[entity] = it }
            engine.transformManager.create(entity, parentOf[i]?.let { entities[it] } ?: root, localTransform(node))
            if (node.has("mesh")) {
                val primitives = gltf.getJSONArray("meshes").getJSONObject(node.getInt("mesh")).getJSONArray("primitives")
                engine.renderableManager.create(entity, meshBounds(gltf, primitives), List(primitives.length()) { MaterialInstance() })
            }
        }
        scene.addEntities(entities)
        asset = FilamentAsset(root, entities, names)
    }

    /** Scales and centres the asset's root so the whole model fits the cube from -1 to 1. */
    fun transformToUnitCube() {
        val asset = asset ?: return
        val min = FloatArray(3) { Float.MAX_VALUE }
        val max = FloatArray(3) { -Float.MAX_VALUE }
        for (entity in asset.entities) {
            val instance = engine.renderableManager.getInstance(entity)
            if (instance == 0) continue
            val box = engine.renderableManager.getAxisAlignedBoundingBox(instance, null)
            val world = engine.transformManager.getWorldTransform(entity, FloatArray(16))
            for (corner in 0..7) {
                val p = Matrices.transform(world,
                    box.center[0] + if (corner and 1 == 0) -box.halfExtent[0] else box.halfExtent[0],
                    box.center[1] + if (corner and 2 == 0) -box.halfExtent[1] else box.halfExtent[1],
                    box.center[2] + if (corner and 4 == 0) -box.halfExtent[2] else box.halfExtent[2])
                for (axis in 0..2) { min[axis] = minOf(min[axis], p[axis]); max[axis] = maxOf(max[axis], p[axis]) }
            }
        }
        if (min[0] > max[0]) return
        val scale = 2f / maxOf(max[0] - min[0], max[1] - min[1], max[2] - min[2])
        val fit = Matrices.identity()
        for (axis in 0..2) {
            fit[axis * 5] = scale
            fit[12 + axis] = -scale * (min[axis] + max[axis]) / 2f
        }
        engine.transformManager.setTransform(asset.root, fit)
    }

    /**
     * frameTimeNanos is ignored. Filament hands it to the renderer's beginFrame and then renders
     * the view, which this stub never does.
     */
    fun render(frameTimeNanos: Long) {
        updateCamera()
    }

    /** Perspective (45° vertical) for the viewport, looking as the manipulator says. */
    private fun updateCamera() {
        val width = view.viewportWidth
        val height = view.viewportHeight
        if (width <= 0 || height <= 0) return
        val near = 0.05f
        val far = 100f
        val f = 1f / tan(Math.toRadians(22.5).toFloat())
        camera.projection = FloatArray(16).also {
            it[0] = f * height / width; it[5] = f
            it[10] = (far + near) / (near - far); it[11] = -1f
            it[14] = 2f * far * near / (near - far)
        }
        val eye = FloatArray(3)
        val center = FloatArray(3)
        val up = FloatArray(3)
        cameraManipulator.getLookAt(eye, center, up)
        camera.view = lookAt(eye, center, up)
    }

    private fun lookAt(eye: FloatArray, center: FloatArray, up: FloatArray): FloatArray {
        val forward = normalize(FloatArray(3) { center[it] - eye[it] })
        val side = normalize(cross(forward, up))
        val upward = cross(side, forward)
        return FloatArray(16).also {
            for (i in 0..2) { it[i * 4] = side[i]; it[i * 4 + 1] = upward[i]; it[i * 4 + 2] = -forward[i] }
            it[12] = -(side[0] * eye[0] + side[1] * eye[1] + side[2] * eye[2])
            it[13] = -(upward[0] * eye[0] + upward[1] * eye[1] + upward[2] * eye[2])
            it[14] = forward[0] * eye[0] + forward[1] * eye[1] + forward[2] * eye[2]
            it[15] = 1f
        }
    }

    private fun cross(a: FloatArray, b: FloatArray) =
        floatArrayOf(a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0])

    private fun normalize(v: FloatArray): FloatArray {
        val length = kotlin.math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2])
        return FloatArray(3) { v[it] / length }
    }

    /** The node's "matrix", or its translation and scale (rotation is not read). */
    private fun localTransform(node: JSONObject): FloatArray {
        // gltfio also applies a node's rotation. Rotated nodes, and the bounds that
        // transformToUnitCube takes from them, therefore come out differently in this stub.
        node.optJSONArray("matrix")?.let { m -> return FloatArray(16) { m.getDouble(it).toFloat() } }
        val m = Matrices.identity()
        node.optJSONArray("scale")?.let { s -> for (axis in 0..2) m[axis * 5] = s.getDouble(axis).toFloat() }
        node.optJSONArray("translation")?.let { t -> for (axis in 0..2) m[12 + axis] = t.getDouble(axis).toFloat() }
        return m
    }

    /** The union of the primitives' POSITION accessor min/max. */
    private fun meshBounds(gltf: JSONObject, primitives: JSONArray): Box {
        val min = FloatArray(3) { Float.MAX_VALUE }
        val max = FloatArray(3) { -Float.MAX_VALUE }
        for (p in 0 until primitives.length()) {
            val accessor = gltf.getJSONArray("accessors")
                .getJSONObject(primitives.getJSONObject(p).getJSONObject("attributes").getInt("POSITION"))
            for (axis in 0..2) {
                min[axis] = minOf(min[axis], accessor.getJSONArray("min").getDouble(axis).toFloat())
                max[axis] = maxOf(max[axis], accessor.getJSONArray("max").getDouble(axis).toFloat())
            }
        }
        return Box(FloatArray(3) { (min[it] + max[it]) / 2f }, FloatArray(3) { (max[it] - min[it]) / 2f })
    }
}
