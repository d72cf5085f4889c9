// Stand-in for the Filament renderer core (com.google.android.filament): only the members the skin
// editor's 3D preview calls. Nothing is drawn; the engine keeps the entities, transforms, bounds,
// materials and textures it is given, and View.pick answers the entity whose bounds the picked
// point's ray meets (the nearest), or 0.
package com.google.android.filament

import android.os.Handler
import android.os.Looper

class Engine internal constructor() {
    val transformManager = TransformManager()
    val renderableManager = RenderableManager()
    private var lastEntity = 0

    internal fun createEntity(): Int = ++lastEntity

    fun destroyTexture(texture: Texture) {
        texture.pixels = null
    }
}

/** Local transforms (column-major 4×4) with a parent each; the instance of an entity is the entity. */
class TransformManager internal constructor() {
    private val locals = HashMap<Int, FloatArray>()
    private val parents = HashMap<Int, Int>()

    internal fun create(entity: Int, parent: Int, local: FloatArray) {
        locals[entity] = local
        parents[entity] = parent
    }

    fun getInstance(entity: Int): Int = if (entity in locals) entity else 0

    fun getTransform(instance: Int, out: FloatArray): FloatArray = locals.getValue(instance).copyInto(out)

    fun setTransform(instance: Int, local: FloatArray) {
        locals[instance] = local.copyOf()
    }

    fun getWorldTransform(instance: Int, out: FloatArray): FloatArray {
        var world = locals.getValue(instance)
        var parent = parents[instance] ?: 0
        while (parent != 0) {
            world = Matrices.multiply(locals.getValue(parent), world)
            parent = parents[parent] ?: 0
        }
        return world.copyInto(out)
    }
}

class Box(val center: FloatArray, val halfExtent: FloatArray)

/** Renderables: local bounds, one material instance per primitive, and a layer mask (shown when not 0). */
class RenderableManager internal constructor() {
    private class Renderable(val box: Box, val materials: List<MaterialInstance>, var layerMask: Int = 0xFF)

    private val renderables = HashMap<Int, Renderable>()

    internal fun create(entity: Int, box: Box, materials: List<MaterialInstance>) {
        renderables[entity] = Renderable(box, materials)
    }

    internal fun isShown(instance: Int): Boolean = renderables.getValue(instance).layerMask != 0

    fun getInstance(entity: Int): Int = if (entity in renderables) entity else 0

    fun getAxisAlignedBoundingBox(instance: Int, out: Box?): Box {
        val box = renderables.getValue(instance).box
        return Box(box.center.copyOf(), box.halfExtent.copyOf())
    }

    fun getPrimitiveCount(instance: Int): Int = renderables.getValue(instance).materials.size

    fun getMaterialInstanceAt(instance: Int, primitiveIndex: Int): MaterialInstance =
        renderables.getValue(instance).materials[primitiveIndex]

    fun setLayerMask(instance: Int, select: Int, values: Int) {
        val renderable = renderables.getValue(instance)
        renderable.layerMask = (renderable.layerMask and select.inv()) or (values and select)
    }
}

/** Keeps the parameters it is given, by name. */
class MaterialInstance internal constructor() {
    internal val parameters = HashMap<String, Any>()

    fun setParameter(name: String, texture: Texture, sampler: TextureSampler) {
        parameters[name] = texture
    }

    fun setParameter(name: String, x: Float, y: Float, z: Float, w: Float) {
        parameters[name] = floatArrayOf(x, y, z, w)
    }
}

/** A texture keeps the ARGB pixels uploaded to it (see android.TextureHelper). */
class Texture private constructor(internal val width: Int, internal val height: Int) {
    internal var pixels: IntArray? = null

    enum class Sampler { SAMPLER_2D }
    enum class InternalFormat { SRGB8_A8 }

    class Builder {
        private var width = 1
        private var height = 1
        fun width(width: Int) = apply { this.width = width }
        fun height(height: Int) = apply { this.height = height }
        fun levels(levels: Int) = this
        fun sampler(sampler: Sampler) = this
        fun format(format: InternalFormat) = this
        fun build(engine: Engine) = Texture(width, height)
    }
}

class TextureSampler(minFilter: MinFilter, magFilter: MagFilter, wrapMode: WrapMode) {
    enum class MinFilter { NEAREST }
    enum class MagFilter { NEAREST }
    enum class WrapMode { CLAMP_TO_EDGE }
}

class IndirectLight private constructor() {
    class Builder {
        fun irradiance(bands: Int, sphericalHarmonics: FloatArray) = this
        fun intensity(intensity: Float) = this
        fun build(engine: Engine) = IndirectLight()
    }
}

/** The entities to show. */
class Scene internal constructor() {
    var indirectLight: IndirectLight? = null
    internal val entities = ArrayList<Int>()

    internal fun addEntities(added: IntArray) {
        added.forEach { entities.add(it) }
    }
}

class Renderer internal constructor() {
    var clearOptions = ClearOptions()

    class ClearOptions {
        var clear = false
        var clearColor = FloatArray(4)
    }
}

/** Projection and view matrices (column-major), set by whoever drives the camera. */
class Camera internal constructor() {
    internal var projection = Matrices.identity()
    internal var view = Matrices.identity()

    fun getProjectionMatrix(out: DoubleArray?): DoubleArray =
        (out ?: DoubleArray(16)).also { for (i in 0..15) it[i] = projection[i].toDouble() }

    fun getViewMatrix(out: DoubleArray?): DoubleArray =
        (out ?: DoubleArray(16)).also { for (i in 0..15) it[i] = view[i].toDouble() }
}

class View internal constructor(
    private val engine: Engine,
    private val scene: Scene,
    private val camera: Camera,
) {
    /** The viewport size in pixels, set by whoever owns the surface. */
    internal var viewportWidth = 0
    internal var viewportHeight = 0

    var multiSampleAntiAliasingOptions = MultiSampleAntiAliasingOptions()

    class MultiSampleAntiAliasingOptions {
        var enabled = false
        var sampleCount = 1
    }

    class PickingQueryResult {
        @JvmField var renderable = 0
        @JvmField var depth = 0f
        @JvmField var fragCoords = FloatArray(3)
    }

    fun interface OnPickCallback {
        fun onPick(result: PickingQueryResult)
    }

    /**
     * [x], [y] are window pixels with y counted from the bottom. The result goes to [handler]
     * (the main thread when null): the nearest shown renderable whose bounds the point's ray meets,
     * with the window depth (0..1) of the hit in fragCoords[2]; renderable 0 when none.
     */
    fun pick(x: Int, y: Int, handler: Handler?, callback: OnPickCallback) {
        val result = PickingQueryResult()
        val viewProjection = Matrices.multiply(camera.projection, camera.view)
        val inverse = Matrices.invert(viewProjection)
        if (inverse != null && viewportWidth > 0 && viewportHeight > 0) {
            val ndcX = x * 2f / viewportWidth - 1f
            val ndcY = y * 2f / viewportHeight - 1f
            val near = Matrices.transform(inverse, ndcX, ndcY, -1f)
            val far = Matrices.transform(inverse, ndcX, ndcY, 1f)
            var bestT = Float.MAX_VALUE
            for (entity in scene.entities) {
                val instance = engine.renderableManager.getInstance(entity)
                if (instance == 0 || !engine.renderableManager.isShown(instance)) continue
                val world = engine.transformManager.getWorldTransform(entity, FloatArray(16))
                val toLocal = Matrices.invert(world) ?: continue
                val from = Matrices.transform(toLocal, near[0], near[1], near[2])
                val to = Matrices.transform(toLocal, far[0], far[1], far[2])
                val t = rayEntersBox(from, to, engine.renderableManager.getAxisAlignedBoundingBox(instance, null))
                if (t != null && t < bestT) {
                    bestT = t
                    result.renderable = entity
                }
            }
            if (result.renderable != 0) {
                val hit = FloatArray(3) { near[it] + bestT * (far[it] - near[it]) }
                val clip = Matrices.transform(viewProjection, hit[0], hit[1], hit[2])
                result.depth = (clip[2] + 1f) / 2f
                result.fragCoords = floatArrayOf(x.toFloat(), y.toFloat(), result.depth)
            }
        }
        (handler ?: Handler(Looper.getMainLooper())).post { callback.onPick(result) }
    }

    /** The ray parameter (0..1 from [from] to [to]) where it enters [box], or null when it misses. */
    private fun rayEntersBox(from: FloatArray, to: FloatArray, box: Box): Float? {
        var enter = 0f
        var leave = 1f
        for (axis in 0..2) {
            val min = box.center[axis] - box.halfExtent[axis]
            val max = box.center[axis] + box.halfExtent[axis]
            val direction = to[axis] - from[axis]
            if (direction == 0f) {
                if (from[axis] < min || from[axis] > max) return null
                continue
            }
            val a = (min - from[axis]) / direction
            val b = (max - from[axis]) / direction
            enter = maxOf(enter, minOf(a, b))
            leave = minOf(leave, maxOf(a, b))
            if (enter > leave) return null
        }
        return enter
    }
}

/** Column-major 4×4 helpers of the stand-in. */
internal object Matrices {
    fun identity() = FloatArray(16).also { for (i in 0..3) it[i * 5] = 1f }

    fun multiply(a: FloatArray, b: FloatArray) = FloatArray(16).also {
        for (col in 0..3) for (row in 0..3) for (k in 0..3) it[col * 4 + row] += a[k * 4 + row] * b[col * 4 + k]
    }

    /** Transforms the point and divides by w. */
    fun transform(m: FloatArray, x: Float, y: Float, z: Float): FloatArray {
        val out = FloatArray(4) { row -> m[row] * x + m[4 + row] * y + m[8 + row] * z + m[12 + row] }
        return floatArrayOf(out[0] / out[3], out[1] / out[3], out[2] / out[3])
    }

    /** The inverse by cofactors, or null when the matrix is singular. */
    fun invert(m: FloatArray): FloatArray? {
        val d = DoubleArray(16) { m[it].toDouble() }
        val inv = DoubleArray(16)
        for (col in 0..3) for (row in 0..3) {
            // inverse(row, col) = cofactor(col, row) / det
            val minor = DoubleArray(9)
            var n = 0
            for (c in 0..3) for (r in 0..3) if (c != row && r != col) minor[n++] = d[c * 4 + r]
            val det3 = minor[0] * (minor[4] * minor[8] - minor[7] * minor[5]) -
                minor[3] * (minor[1] * minor[8] - minor[7] * minor[2]) +
                minor[6] * (minor[1] * minor[5] - minor[4] * minor[2])
            inv[col * 4 + row] = if ((row + col) % 2 == 0) det3 else -det3
        }
        val det = d[0] * inv[0] + d[4] * inv[1] + d[8] * inv[2] + d[12] * inv[3]
        if (kotlin.math.abs(det) < 1e-12) return null
        return FloatArray(16) { (inv[it] / det).toFloat() }
    }
}
