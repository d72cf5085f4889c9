/*
 * Hosts a Filament 3D preview of the skin model inside Compose, with two zoom buttons and a ring
 * at the current touch point. The composable builds the view once, then passes it the pixel grid
 * and region filter on every recomposition. On a tap, the view asks Filament for a GPU pick. The
 * first answer is resolved on the main thread. When the pick returns no renderable, a CPU
 * ray-versus-box test is used instead. The hit point, in the entity's local space, becomes a face
 * and a packed UV that go to pickListener. The companion supplies column-major 4×4 matrix helpers
 * and a glTF patch that gives every PBR material a base colour texture.
 */
package com.zalrezo.skineditor.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.filament.utils.ModelViewer
import com.zalrezo.skineditor.ui.SkinEditorState
import com.zalrezo.skineditor.theme.AppTheme
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Choreographer
import android.view.ScaleGestureDetector
import android.view.TextureView
import androidx.compose.runtime.mutableStateOf
import com.google.android.filament.IndirectLight
import com.google.android.filament.Renderer
import com.google.android.filament.Texture
import com.google.android.filament.View
import com.google.android.filament.utils.Manipulator
import com.google.android.filament.utils.Utils
import com.zalrezo.skineditor.model.BodyLayer
import com.zalrezo.skineditor.model.BodyPart
import kotlin.math.abs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.ui.geometry.Offset
import com.zalrezo.skineditor.model.PixelBuffer
import com.zalrezo.skineditor.model.ClothingSlot
import com.zalrezo.skineditor.model.SkinEditorMode
import android.util.Base64
import java.nio.Buffer
import java.nio.ByteBuffer

@Composable
fun PreviewSceneView(
    state: SkinEditorState,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions so the zoom buttons and the touch ring can reach the view
    // that the factory creates later. The DisposableEffect below disposes it when the composable
    // leaves.
    val canvasHolder = remember { CanvasHolder() }

    DisposableEffect(Unit) {
        onDispose { canvasHolder.dispose() }
    }

    Box(modifier = modifier) {
        AndroidView(
            factory = { ctx ->
                val sceneView = PreviewSceneView(ctx)
                canvasHolder.canvas = sceneView
                val playerClass = state.playerClass
                val mode = state.mode
                val loadTask = SceneLoadTask(0, playerClass, mode, sceneView)
                // A ready surface loads now; otherwise the load is parked in sceneLoader and
                // SurfaceListenerDelegate runs it once the texture becomes available.
                if (sceneView.surfaceReady) {
                    loadTask.invoke()
                } else {
                    sceneView.sceneLoader = loadTask
                }
                val slot = state.clothingSlot
                val slotParts = if (state.mode == SkinEditorMode.CLOTHE && slot != null) {
                    when (slot) {
                        ClothingSlot.HEAD -> listOf(BodyPart.ALL, BodyPart.HEAD)
                        ClothingSlot.TORSO -> listOf(BodyPart.ALL, BodyPart.BODY, BodyPart.LEFT_ARM, BodyPart.RIGHT_ARM)
                        ClothingSlot.LEGS -> listOf(BodyPart.ALL, BodyPart.LEFT_LEG, BodyPart.RIGHT_LEG)
                        ClothingSlot.FEET -> listOf(BodyPart.ALL, BodyPart.LEFT_LEG, BodyPart.RIGHT_LEG)
                    }.filter { it != BodyPart.ALL }.toSet()
                } else null
                sceneView.slotParts = slotParts
                sceneView.pendingGrid = state.pixelGrid
                sceneView.pendingPartFilter = state.regionFilter.value
                sceneView.pickListener = TexturePaintHandler(state, sceneView)
                sceneView.commitStroke = EditorActions(state, 0)
                sceneView
            },
            modifier = Modifier.fillMaxSize(),
            // Reading the revision makes every committed edit run this again: the grid is handed
            // to the view, whose next frame uploads it as the texture.
            update = { host ->
                Log.i("PreviewSceneView", "update: rev=${state.revision.intValue} → applyTextureFrom")
                host.pendingGrid = state.pixelGrid
                host.pendingPartFilter = state.regionFilter.value
            },
        )

        Column(
            modifier              = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 24.dp, end = 24.dp),
            horizontalAlignment   = Alignment.Start,
            verticalArrangement   = Arrangement.spacedBy(32.dp),
        ) {
            ZoomBtn("+") { ScrollCanvasAction(canvasHolder, 0).invoke() }
            ZoomBtn("−") { ScrollCanvasAction(canvasHolder, 1).invoke() }
        }

        // touchPoint is Compose state, so reading it here redraws the ring whenever the view moves
        // or clears it. A null value draws no ring.
        canvasHolder.canvas?.touchPoint?.value?.let { offset ->
            val circleSize = 24.dp
            val circlePx   = with(LocalDensity.current) { circleSize.toPx() }
            Box(
                modifier = Modifier
                    // Subtract half the ring so it is centred on the point, not top-left
                    .offset {
                        CenterOffsetMapper(offset, circlePx).invoke(this)
                    }
                    .size(circleSize)
                    .border(2.dp, AppTheme.accent, CircleShape),
            )
        }
    }
}

/**
 * A 36 dp circular button with a translucent surface fill, an accent border and an accent label,
 * all clickable.
 */
@Composable
internal fun ZoomBtn(label: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(36.dp)
            .background(AppTheme.surface.copy(alpha = 0.85f), CircleShape)
            .border(1.dp, AppTheme.accent, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = label, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = AppTheme.accent)
    }
}

/** A touch point as the preview's touchPoint holds it (for PreviewTouchListener, in Java). */
fun touchPoint(x: Float, y: Float): Any = Offset(x, y)

/**
 * Rotates the asset's root about Y by post-multiplying its local transform, M × Ry. The rotation
 * therefore acts in the root's own frame, and successive calls add up: two calls of π/4 give π/2.
 * Nothing happens when there is no asset or when the root has no transform instance (0).
 */
fun rotateAsset(viewer: ModelViewer, radians: Float) {
    val asset     = viewer.asset ?: return
    val tm        = viewer.engine.transformManager
    val rootNode  = asset.root
    val rootEntry = tm.getInstance(rootNode)
    if (rootEntry == 0) return

    val m  = FloatArray(16)
    tm.getTransform(rootEntry, m)

    val rad  = radians.toDouble()
    val cosR = cos(rad).toFloat()
    val sinR = sin(rad).toFloat()

    // Column-major 4x4 Y rotation
    val ry = floatArrayOf(
        cosR, 0f, -sinR, 0f,
        0f,   1f,  0f,   0f,
        sinR, 0f,  cosR, 0f,
        0f,   0f,  0f,   1f
    )

    val result = FloatArray(16)
    // Column-major product result = m × ry. The result array starts zeroed, so += accumulates each
    // element's four-term sum.
    for (col in 0 until 4) {
        for (row in 0 until 4) {
            for (k in 0 until 4) {
                result[col * 4 + row] += m[k * 4 + row] * ry[col * 4 + k]
            }
        }
    }
    tm.setTransform(rootEntry, result)
}

/**
 * TextureView che ospita il [ModelViewer] Filament dell'anteprima e risolve
 * il tocco su un pezzo del corpo: pick GPU con fallback raycast in CPU,
 * quindi faccia e UV del punto colpito.
 */
class PreviewSceneView @JvmOverloads constructor(context: Context) : TextureView(context) {

  /**
   * Observed by the composable to place the touch ring; null hides the ring.
   */
  @JvmField val touchPoint = mutableStateOf<Offset?>(null)

  @JvmField val modelViewer: ModelViewer
  @Volatile @JvmField var strokePainted = false
  @Volatile @JvmField var commitStroke: EditorActions? = null
  var pendingGrid: PixelBuffer? = null
  /** The model load waiting for the surface (SurfaceListenerDelegate runs it). */
  var sceneLoader: SceneLoadTask? = null
  var pickListener: TexturePaintHandler? = null
  var loaded = false
  var previewBitmap: Bitmap? = null
  var texture: Texture? = null

  var slotParts: Set<BodyPart>? = null

  @Volatile var pendingPartFilter: BodyPart? = null

  /**
   * Starts false. The composable's factory checks it to choose between loading the model now and
   * parking the load in sceneLoader.
   */
  var surfaceReady = false
  /** Counts rendered frames (FrameRenderer). */
  var renderedFrames = 0
  /**
   * frameCallback is posted in init and removed only by destroy().
   */
  val choreographer = Choreographer.getInstance()
  val frameCallback = FrameRenderer(this)

  /**
   * queuePick sets PENDING. The first pick callback sets RESOLVED, and any callback that arrives
   * while RESOLVED is ignored.
   */
  enum class PickState { IDLE, PENDING, RESOLVED }
  var pickState = PickState.IDLE
  @JvmField var pendingX = 0; @JvmField var pendingY = 0
  @JvmField var touchPhase = GestureState.IDLE

  /**
   * Pick callbacks and the posted resolvePick both run on the main looper.
   */
  @JvmField val mainHandler = Handler(Looper.getMainLooper())
  @JvmField val gestureTracker = GestureTracker()
  @JvmField val cameraManipulator: Manipulator
  @JvmField val scaleDetector: ScaleGestureDetector

  // Raycast in CPU: interseca il raggio del tocco con l'AABB locale di ogni
  // entità e restituisce il colpo più vicino.
  fun raycastEntity(tapX: Int, tapY: Int): PartPlacement? {
    val asset = modelViewer.asset ?: return null
    val proj = DoubleArray(16); modelViewer.camera.getProjectionMatrix(proj)
    val view = DoubleArray(16); modelViewer.camera.getViewMatrix(view)
    // vp = projection × view. Its inverse maps NDC back to world space.
    val vp = DoubleArray(16); multiplyMatrices(proj, view, vp)
    val inv = DoubleArray(16)
    if (!invertMatrix(vp, inv)) return null
    val tm = modelViewer.engine.transformManager
    val rm = modelViewer.engine.renderableManager

    // Maps pixels to NDC, for example tapX 540 of width 1080 gives 0.0. Y is not flipped here, so
    // tapY must already have its origin at the bottom. resolvePick passes the flipped Y from
    // queuePick.
    val ndcX = tapX * 2.0 / width - 1.0
    val ndcY = tapY * 2.0 / height - 1.0

    // Unprojecting at NDC depth -1 and 0 gives two world points on the tap ray after the divide by
    // w. The method returns null if either w is zero.
    val p0 = DoubleArray(4); transformPoint(inv, ndcX, ndcY, -1.0, p0)
    val p1 = DoubleArray(4); transformPoint(inv, ndcX, ndcY, 0.0, p1)
    if (p0[3] == 0.0 || p1[3] == 0.0) return null
    for (k in 0..2) { p0[k] /= p0[3]; p1[k] /= p1[3] }

    var best: PartPlacement? = null
    var bestT = Double.MAX_VALUE
    // An entity is skipped when it is excluded, unnamed, has a name that BodyPart.fromLabel does
    // not map, lacks a renderable or transform instance, or has a world transform that cannot be
    // inverted.
    for (i in asset.entities) {
      if (i in excludedEntities) continue
      val name = asset.getName(i) ?: continue
      val part = BodyPart.fromLabel(name) ?: continue
      val instance = rm.getInstance(i); if (instance == 0) continue
      val ti = tm.getInstance(i); if (ti == 0) continue
      val worldArr = FloatArray(16); tm.getWorldTransform(ti, worldArr)
      val model = DoubleArray(16) { worldArr[it].toDouble() }
      val modelInv = DoubleArray(16); if (!invertMatrix(model, modelInv)) continue
      // The ray is moved into the entity's local space so it can be tested against the local
      // bounding box. In that space t = 0 is the near point and t = 1 is the depth-0 point.
      val lo = DoubleArray(4); transformPoint(modelInv, p0[0], p0[1], p0[2], lo)
      val hi = DoubleArray(4); transformPoint(modelInv, p1[0], p1[1], p1[2], hi)
      val dx = hi[0] - lo[0]; val dy = hi[1] - lo[1]; val dz = hi[2] - lo[2]

      val box = rm.getAxisAlignedBoundingBox(instance, null) ?: continue
      val c = box.center; val e = box.halfExtent
      var t0 = 0.0; var t1 = Double.MAX_VALUE; var miss = false
      // Slab test on each axis. A ray parallel to an axis misses if its origin lies outside that
      // slab; otherwise the [t0, t1] interval is narrowed. For example, o = -3, dd = 1 and slab
      // [-1, 1] give tn = 2 and tf = 4. An empty interval is a miss. Because t0 starts at 0, an
      // origin inside the box gives an entry at t = 0.
      for (ax in 0..2) {
        val o = lo[ax]; val dd = if (ax == 0) dx else if (ax == 1) dy else dz
        val minB = c[ax].toDouble() - e[ax].toDouble()
        val maxB = c[ax].toDouble() + e[ax].toDouble()
        if (abs(dd) < 1e-12) {
          if (o < minB || o > maxB) { miss = true; break }
        } else {
          var tn = (minB - o) / dd; var tf = (maxB - o) / dd
          if (tn > tf) { val tmp = tn; tn = tf; tf = tmp }
          if (tn > t0) t0 = tn
          if (tf < t1) t1 = tf
          if (t0 > t1) { miss = true; break }
        }
      }
      // The smallest entry t wins. The hit point is stored in that entity's local coordinates, as
      // reportPickFace expects.
      if (!miss && t0 < bestT) {
        bestT = t0
        best = PartPlacement(i, part, lo[0] + t0 * dx, lo[1] + t0 * dy, lo[2] + t0 * dz)
      }
    }
    return best
  }

  // Chiede a Filament il pick GPU; il risultato (con i fragCoords) viene
  // risolto in [resolvePick].
  fun queuePick(tapX: Int, tapY: Int) {
    // Filament View.pick vuole Y con origine in BASSO (GL): tapY è una
    // coordinata touch con origine in ALTO.
    val view = modelViewer.view

    // Flips Y to the bottom origin, for example height 2000 and tapY 300 give 1700. The flipped
    // value is also what resolvePick receives.
    val filY = height - tapY
    // A new pick is awaited: the first answer after it is resolved, later ones are dropped.
    pickState = PickState.PENDING

    Log.i("PreviewSceneView", "view.pick queued: x=$tapX flippedY=$filY (viewport ${width}x${height})")

    val cb = View.OnPickCallback { result ->
      if (pickState == PickState.RESOLVED) return@OnPickCallback
      pickState = PickState.RESOLVED
      // The callback is posted to mainHandler, so resolvePick reads the camera and asset on the
      // main thread.
      mainHandler.post {
        Log.i("PreviewSceneView", "view.pick callback: renderable=${result.renderable} depth=${result.depth} fragCoords=(${result.fragCoords[0]},${result.fragCoords[1]},${result.fragCoords[2]})")
        resolvePick(tapX, filY, result)
      }
    }

    view.pick(tapX, filY, mainHandler, cb)
  }

  fun resolvePick(tapX: Int, tapY: Int, result: View.PickingQueryResult) {
    val asset = modelViewer.asset ?: run { Log.w("PreviewSceneView", "resolvePick: asset null"); return }

    val entity = result.renderable
    // Renderable 0 means the GPU pick hit nothing. The CPU raycast then tries the same
    // bottom-origin coordinates.
    if (entity == 0) {
      val hit = raycastEntity(tapX, tapY) ?: run { Log.w("PreviewSceneView", "resolvePick: entity 0 (no hit, cpu miss)"); return }
      reportPickFace(hit.entity, hit.part, hit.hitX, hit.hitY, hit.hitZ)
      return
    }

    val name = asset.getName(entity) ?: run {
      Log.w("PreviewSceneView", "resolvePick: entity=$entity has no name")
      return
    }
    val part = BodyPart.fromLabel(name) ?: run {
      Log.w("PreviewSceneView", "resolvePick: name='$name' not mapped to BodyPart")
      return
    }

    Log.i("PreviewSceneView", "resolvePick: hit entity=$entity name=$name part=$part")

    val proj = DoubleArray(16); modelViewer.camera.getProjectionMatrix(proj)
    val view = DoubleArray(16); modelViewer.camera.getViewMatrix(view)
    val vp = DoubleArray(16); multiplyMatrices(proj, view, vp)
    val inv = DoubleArray(16)
    if (!invertMatrix(vp, inv)) {
      return
    }

    val ndcX = tapX * 2.0 / width - 1.0
    val ndcY = tapY * 2.0 / height - 1.0
    // Maps the picked fragment depth from 0..1 to -1..1, for example 0.75 gives 0.5, clamped so
    // that unprojection stays within the clip range.
    val depthNdc = (result.fragCoords[2] * 2.0 - 1.0).coerceIn(-1.0, 1.0)
    val pw = DoubleArray(4); transformPoint(inv, ndcX, ndcY, depthNdc, pw)
    if (pw[3] == 0.0) return
    pw[0] /= pw[3]; pw[1] /= pw[3]; pw[2] /= pw[3]
    val tm = modelViewer.engine.transformManager

    val ti = tm.getInstance(entity)
    if (ti == 0) return
    val wtf = FloatArray(16); tm.getWorldTransform(ti, wtf)
    val model = DoubleArray(16); for (k in 0..15) model[k] = wtf[k].toDouble()
    val modelInv = DoubleArray(16)
    if (!invertMatrix(model, modelInv)) return
    // The world hit point is moved into the entity's local space, the same space as the bounding
    // box that reportPickFace reads.
    val local = DoubleArray(4); transformPoint(modelInv, pw[0], pw[1], pw[2], local)
    reportPickFace(entity, part, local[0], local[1], local[2])
  }

  // Calcola faccia + UV dal hit-point LOCALE dentro l'AABB della mesh.
  fun reportPickFace(entity: Int, part: BodyPart, px: Double, py: Double, pz: Double) {
    val rm = modelViewer.engine.renderableManager
    val instance = rm.getInstance(entity); if (instance == 0) return
    val box = rm.getAxisAlignedBoundingBox(instance, null) ?: return
    val c = box.center; val e = box.halfExtent
    val cx = c[0].toDouble(); val cy = c[1].toDouble(); val cz = c[2].toDouble()
    // Half-extents below 1e-6 are raised to 1e-6 so that a flat box does not divide by zero during
    // normalisation.
    val ex = if (e[0].toDouble() < 1e-6) 1e-6 else e[0].toDouble()
    val ey = if (e[1].toDouble() < 1e-6) 1e-6 else e[1].toDouble()
    val ez = if (e[2].toDouble() < 1e-6) 1e-6 else e[2].toDouble()

    // Riporta la posizione locale in [-1, 1] per asse.
    val nx = (px - cx) / ex
    val ny = (py - cy) / ey
    val nz = (pz - cz) / ez

    // The face comes from the largest normalised component, and ties go to x before y before z.
    // For example, (0.2, -0.9, 0.5) gives DOWN with u = 0.2 and v = 0.5.
    val ax = abs(nx); val ay = abs(ny); val az = abs(nz)

    // La faccia è quella dell'asse dominante; (u, v) sono le altre due
    // componenti, orientate secondo la faccia.
    val face: BodyLayer; var u01: Double; var v01: Double
    when {
      ax >= ay && ax >= az -> {
        if (nx > 0.0) { face = BodyLayer.RIGHT; u01 = -nz; v01 = ny }
        else { face = BodyLayer.LEFT; u01 = nz; v01 = ny }
      }
      ay >= ax && ay >= az -> {
        if (ny > 0.0) { face = BodyLayer.UP; u01 = -nx; v01 = nz }
        else { face = BodyLayer.DOWN; u01 = nx; v01 = nz }
      }
      else -> {
        if (nz < 0.0) { face = BodyLayer.FRONT; u01 = -nx; v01 = ny }
        else { face = BodyLayer.BACK; u01 = nx; v01 = ny }
      }
    }
    // Maps [-1, 1] to [0, 1]. Continuing the example, u = 0.6 and v = 0.75.
    u01 = ((u01 + 1.0) * 0.5).coerceIn(0.0, 1.0)
    v01 = ((v01 + 1.0) * 0.5).coerceIn(0.0, 1.0)
    // Quantises u and v to 16 bits, for example 0.6 gives 39321 and 0.75 gives 49151. U goes in
    // the high half and v in the low half. Any u of 0.5 or more sets the sign bit, so the receiver
    // must unpack with ushr 16 and and 0xFFFF.
    val uPx = (u01 * 65535.0).toInt().coerceIn(0, 65535)
    val vPx = (v01 * 65535.0).toInt().coerceIn(0, 65535)
    val uvPacked = (uPx shl 16) or vPx
    Log.i("PreviewSceneView", "resolvePick: face=$face u01=${"%.3f".format(u01)} v01=${"%.3f".format(v01)} → invoke pickListener (set=${pickListener != null})")
    // The face is sent as its BodyLayer ordinal, so reordering that enum changes what the listener
    // receives. With no listener set, the pick is dropped.
    pickListener?.invoke(part, face.ordinal, uvPacked)
  }

  init {
    // Filament's native libraries must be loaded before the ModelViewer is created.
    Utils.init()
    modelViewer = ModelViewer(this)

    // Una sola luce indiretta (grigio neutro) illumina uniformemente tutte le facce.
    val light = IndirectLight.Builder()
      .irradiance(1, floatArrayOf(0.5f, 0.5f, 0.5f))
      .intensity(30_000f)
      .build(modelViewer.engine)
    modelViewer.scene.indirectLight = light

    // Each frame is cleared to opaque black.
    modelViewer.renderer.clearOptions = Renderer.ClearOptions().apply {
      clear = true
      clearColor = floatArrayOf(0.0f, 0.0f, 0.0f, 1.0f)
    }

    // Enables 4× multisample antialiasing on the preview view.
    modelViewer.view.multiSampleAntiAliasingOptions = View.MultiSampleAntiAliasingOptions().apply {
      enabled = true
      sampleCount = 4
    }

    // Avvolge il listener della superficie già installato da ModelViewer.
    surfaceTextureListener = SurfaceListenerDelegate(this, surfaceTextureListener)

    // The frame loop starts in the constructor and runs until destroy() removes it.
    choreographer.postFrameCallback(frameCallback)

    // cameraManipulator è un campo privato di ModelViewer: lo si legge via reflection.
    val field = ModelViewer::class.java.getDeclaredField("cameraManipulator")
    field.isAccessible = true
    // If ModelViewer has no field named cameraManipulator, getDeclaredField throws
    // NoSuchFieldException and construction fails.
    cameraManipulator = field.get(modelViewer) as Manipulator

    scaleDetector = ScaleGestureDetector(context, ZoomGestureListener(this))

    // Touches go to PreviewTouchListener, and the scale detector's listener is given this view.
    setOnTouchListener(PreviewTouchListener(this))
  }

  /** Resources a glTF names: a data URI is decoded, anything else is read from the app's assets. */
  fun getResourcePath(str: String): Buffer {
    return if (str.startsWith("data:")) {
      // For a data URI, everything after the first comma is Base64-decoded with default flags.
      // Without a comma, the whole string is decoded.
      val comma = str.indexOf(',')
      ByteBuffer.wrap(Base64.decode(
        if (comma >= 0) str.substring(comma + 1) else str,
        0,
      ))
    } else {
      val open = context.assets.open(str)
      // The asset stream is read fully and closed by use() even if reading throws.
      val byteArray = open.use { it.readBytes() }
      ByteBuffer.wrap(byteArray)
    }
  }

  /** Stops the frame loop; the view is not used again. */
  fun destroy() {
    // Only the frame callback is removed; the ModelViewer and the texture are not released here.
    choreographer.removeFrameCallback(frameCallback)
  }

  /**
   * raycastEntity skips every entity in this set. The set starts empty.
   */
  val excludedEntities = HashSet<Int>()

  companion object {
    /** Trasformazione punto omogeneo: colonne-major. out = M × p. */
    @JvmStatic
    fun transformPoint(m: DoubleArray, px: Double, py: Double, pz: Double, out: DoubleArray) {
      // The point is treated as w = 1. out[3] holds the resulting w, and callers divide by it
      // themselves.
      out[0] = m[0] * px + m[4] * py + m[8] * pz + m[12] * 1.0
      out[1] = m[1] * px + m[5] * py + m[9] * pz + m[13] * 1.0
      out[2] = m[2] * px + m[6] * py + m[10] * pz + m[14] * 1.0
      out[3] = m[3] * px + m[7] * py + m[11] * pz + m[15] * 1.0
    }

    /** Prodotto C = A × B di matrici 4×4 colonne-major in [DoubleArray] 16. */
    @JvmStatic
    fun multiplyMatrices(a: DoubleArray, b: DoubleArray, c: DoubleArray) {
      // c must be a different array from a and b. Each element is written while a and b are still
      // being read, so aliasing would corrupt later sums.
      for (col in 0..3) {
        for (row in 0..3) {
          var sum = 0.0
          for (k in 0..3) sum += a[k * 4 + row] * b[col * 4 + k]
          c[col * 4 + row] = sum
        }
      }
    }

    /** Inversione di matrice 4×4 colonne-major. Restituisce false se la
     *  matrice è singolare (det ≈ 0). */
    @JvmStatic
    fun invertMatrix(src: DoubleArray, dst: DoubleArray): Boolean {
      // Computes the adjugate by cofactor expansion into a temporary array, so dst may be the same
      // array as src. On failure dst is left untouched.
      val inv = DoubleArray(16)
      inv[0] = src[5] * src[10] * src[15] - src[5] * src[11] * src[14] -
               src[9] * src[6] * src[15] + src[9] * src[7] * src[14] +
               src[13] * src[6] * src[11] - src[13] * src[7] * src[10]
      inv[4] = -src[4] * src[10] * src[15] + src[4] * src[11] * src[14] +
                src[8] * src[6] * src[15] - src[8] * src[7] * src[14] -
                src[12] * src[6] * src[11] + src[12] * src[7] * src[10]
      inv[8] = src[4] * src[9] * src[15] - src[4] * src[11] * src[13] -
               src[8] * src[5] * src[15] + src[8] * src[7] * src[13] +
               src[12] * src[5] * src[11] - src[12] * src[7] * src[9]
      inv[12] = -src[4] * src[9] * src[14] + src[4] * src[10] * src[13] +
                 src[8] * src[5] * src[14] - src[8] * src[6] * src[13] -
                 src[12] * src[5] * src[10] + src[12] * src[6] * src[9]
      inv[1] = -src[1] * src[10] * src[15] + src[1] * src[11] * src[14] +
               src[9] * src[2] * src[15] - src[9] * src[3] * src[14] -
               src[13] * src[2] * src[11] + src[13] * src[3] * src[10]
      inv[5] = src[0] * src[10] * src[15] - src[0] * src[11] * src[14] -
               src[8] * src[2] * src[15] + src[8] * src[3] * src[14] +
               src[12] * src[2] * src[11] - src[12] * src[3] * src[10]
      inv[9] = -src[0] * src[9] * src[15] + src[0] * src[11] * src[13] +
                src[8] * src[1] * src[15] - src[8] * src[3] * src[13] -
                src[12] * src[1] * src[11] + src[12] * src[3] * src[9]
      inv[13] = src[0] * src[9] * src[14] - src[0] * src[10] * src[13] -
                src[8] * src[1] * src[14] + src[8] * src[2] * src[13] +
                src[12] * src[1] * src[10] - src[12] * src[2] * src[9]
      inv[2] = src[1] * src[6] * src[15] - src[1] * src[7] * src[14] -
               src[5] * src[2] * src[15] + src[5] * src[3] * src[14] +
               src[13] * src[2] * src[7] - src[13] * src[3] * src[6]
      inv[6] = -src[0] * src[6] * src[15] + src[0] * src[7] * src[14] +
                src[4] * src[2] * src[15] - src[4] * src[3] * src[14] -
                src[12] * src[2] * src[7] + src[12] * src[3] * src[6]
      inv[10] = src[0] * src[5] * src[15] - src[0] * src[7] * src[13] -
                src[4] * src[1] * src[15] + src[4] * src[3] * src[13] +
                src[12] * src[1] * src[7] - src[12] * src[3] * src[5]
      inv[14] = -src[0] * src[5] * src[14] + src[0] * src[6] * src[13] +
                 src[4] * src[1] * src[14] - src[4] * src[2] * src[13] -
                 src[12] * src[1] * src[6] + src[12] * src[2] * src[5]
      inv[3] = -src[1] * src[6] * src[11] + src[1] * src[7] * src[10] +
               src[5] * src[2] * src[11] - src[5] * src[3] * src[10] -
               src[9] * src[2] * src[7] + src[9] * src[3] * src[6]
      inv[7] = src[0] * src[6] * src[11] - src[0] * src[7] * src[10] -
               src[4] * src[2] * src[11] + src[4] * src[3] * src[10] +
               src[8] * src[2] * src[7] - src[8] * src[3] * src[6]
      inv[11] = -src[0] * src[5] * src[11] + src[0] * src[7] * src[9] +
                 src[4] * src[1] * src[11] - src[4] * src[3] * src[9] -
                 src[8] * src[1] * src[7] + src[8] * src[3] * src[5]
      inv[15] = src[0] * src[5] * src[10] - src[0] * src[6] * src[9] -
                src[4] * src[1] * src[10] + src[4] * src[2] * src[9] +
                src[8] * src[1] * src[6] - src[8] * src[2] * src[5]
      // The determinant is expanded along the first column using the cofactors already computed.
      // The 1e-12 limit is absolute, so it does not scale with the matrix entries.
      val det = src[0] * inv[0] + src[1] * inv[4] + src[2] * inv[8] + src[3] * inv[12]
      if (abs(det) < 1e-12) return false
      val invDet = 1.0 / det
      for (i in 0..15) dst[i] = inv[i] * invDet
      return true
    }

    // Se almeno un materiale PBR non ha baseColorTexture, aggiunge al glTF
    // un'immagine PNG 1x1 incorporata (con sampler e texture) e la assegna a
    // tutti i materiali che ne sono privi; altrimenti restituisce l'input.
    @JvmStatic
    @Throws(JSONException::class)
    fun patchGltfMaterials(glb: ByteArray): ByteArray {
      // The bytes must be UTF-8 JSON text; anything else throws JSONException. A file with no
      // materials array is returned unchanged.
      val json = JSONObject(String(glb, Charsets.UTF_8))
      val mats = json.optJSONArray("materials") ?: return glb
      var needsPatch = false
      for (i in 0 until mats.length()) {
        // A material without a pbrMetallicRoughness block yields null, not false. Such a material
        // neither triggers the patch nor receives a texture below.
        if (mats.getJSONObject(i).optJSONObject("pbrMetallicRoughness")?.has("baseColorTexture") == false) {
          needsPatch = true
          break
        }
      }
      if (!needsPatch) return glb

      // The image, sampler and texture are each appended to their arrays, creating the arrays if
      // absent, so existing indices stay valid. Each new index is the array's length before the
      // append.
      val images = json.optJSONArray("images") ?: JSONArray().also { json.put("images", it) }
      val imgIdx = images.length()
      images.put(JSONObject().put("uri",
        "data:image/png;base64," +
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkAAIAAAoAAv/lxKUAAAAASUVORK5CYII="))
      val samplers = json.optJSONArray("samplers") ?: JSONArray().also { json.put("samplers", it) }
      val sampIdx = samplers.length()
      // An empty sampler leaves filtering and wrapping at glTF defaults.
      samplers.put(JSONObject())
      val textures = json.optJSONArray("textures") ?: JSONArray().also { json.put("textures", it) }
      val texIdx = textures.length()
      textures.put(JSONObject().apply { put("sampler", sampIdx); put("source", imgIdx) })

      for (i in 0 until mats.length()) {
        val pbr = mats.getJSONObject(i).optJSONObject("pbrMetallicRoughness") ?: continue
        if (!pbr.has("baseColorTexture"))
          pbr.put("baseColorTexture", JSONObject().put("index", texIdx))
      }
      // The count logged is all materials, not only the ones that received the texture.
      Log.i("PreviewSceneView", "patched gltf: added textureIdx=$texIdx to ${mats.length()} material(s)")
      // The whole document is reserialised, so key order and whitespace may differ from the input.
      return json.toString().toByteArray(Charsets.UTF_8)
    }
  }
}
