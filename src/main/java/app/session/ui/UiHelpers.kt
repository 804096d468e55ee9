package app.session.ui

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.foundation.lazy.layout.findIndexByKey
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider

import app.config.ConfigEntry
import app.font.FontLoader
import app.font.FontResolver
import app.font.FontWeightAdjustmentHelper
import app.font.FontWeightInterceptor
import app.futures.FutureListener
import app.futures.FutureWaiter
import app.futures.ResolvableFuture
import app.gamepad.editor.AnalogStick
import app.gamepad.editor.DpadControl
import app.gamepad.editor.GamepadButton
import app.gamepad.editor.GamepadControl
import app.gamepad.editor.KeyButton
import app.gamepad.editor.copyWith
import app.image.ScaleMode
import app.library.FolderPickerContent
import app.library.FolderPickerTopBar
import app.library.StorageRoot
import app.session.exportSessionLogs
import app.settings.ActionSetting
import app.settings.ChoiceSetting
import app.settings.SettingItem
import app.settings.SettingsState
import app.settings.SliderSetting
import app.settings.ToggleSetting
import app.util.IntPairs
import app.viewtree.ViewTreeLookup
import app.viewtree.ViewTreeOwner

import java.io.File
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

abstract class UiHelpers(val variant: Int) {

    abstract fun casListeners(future: ResolvableFuture, listener: FutureListener?): Boolean

    abstract fun casValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: ResolvableFuture, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    abstract fun putNext(waiter: FutureWaiter, newValue: FutureWaiter?)

    abstract fun putThread(waiter: FutureWaiter, newValue: Thread?)

    override fun hashCode(): Int = when (variant) {
        // With variant 26 the hash comes from the simple class name, so all instances of one
        // subclass hash alike.
        26 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun toString(): String = when (variant) {
        // simpleName is null for anonymous classes, so this throws for an anonymous subclass when
        // variant is 26.
        26 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {
        @JvmField
        var cachedAddIcon: ImageVector? = null

        @JvmField
        var cachedVectorIcon: ImageVector? = null

        /** Number of bits a constraints value of [size] needs in the packed representation. */
        @JvmStatic
        fun bitsNeededForSize(size: Int): Int {
            // The limits are one less than 2^13, 2^15, 2^16 and 2^18. A size of 8190 fits 13 bits;
            // 8191 needs 15.
            if (size < 8191) return 13
            if (size < 32767) return 15
            if (size < 65535) return 16
            if (size < 262143) return 18
            // 255 is larger than any field can be, so createConstraints rejects the pair through
            // its 31-bit check.
            return 255
        }

        @JvmStatic
        fun calculateLazyLayoutPinnedIndices(
            itemProvider: LazyLayoutItemProvider,
            pinnedItemList: LazyLayoutPinnedItemList,
            beyondBoundsInfo: LazyLayoutBeyondBoundsInfo,
        ): List<Int> {
            val intervals = beyondBoundsInfo.beyondBoundsItems
            if (!intervals.isNotEmpty() && pinnedItemList.isEmpty()) return emptyList()
            val pinnedItems = ArrayList<Int>()
            val beyondBoundsRange: IntProgression = if (intervals.isNotEmpty()) {
                var minIndex = intervals.first().start
                intervals.forEach { if (it.start < minIndex) minIndex = it.start }
                require(minIndex >= 0) { "negative minIndex" }
                var maxIndex = intervals.first().end
                intervals.forEach { if (it.end > maxIndex) maxIndex = it.end }
                // The range is clamped to the last item. With zero items the end becomes -1, so
                // the range is empty and nothing is added for it.
                IntRange(minIndex, minOf(maxIndex, itemProvider.itemCount - 1))
            } else {
                IntRange.EMPTY
            }
            for (i in 0 until pinnedItemList.size) {
                val item = pinnedItemList[i]
                // The stored index is only a hint. When the key is gone the lookup returns a
                // negative index, and the bounds check below drops it.
                val index = itemProvider.findIndexByKey(item.key, item.index)
                // Pinned items that fall inside the beyond-bounds range are skipped, because that
                // whole range is appended below. Skipping them keeps each index in the result only
                // once.
                if ((index > beyondBoundsRange.last || beyondBoundsRange.first > index) &&
                    index >= 0 && index < itemProvider.itemCount
                ) {
                    pinnedItems.add(index)
                }
            }
            // The result lists pinned indices outside the range first, in pin order, and then the
            // range in ascending order.
            for (i in beyondBoundsRange) pinnedItems.add(i)
            return pinnedItems
        }

        @JvmStatic
        fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double {
            // Floating-point division, so a zero source size gives Infinity or NaN instead of
            // throwing.
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return when (scale) {
                // FILL takes the larger ratio so the image covers both sides and may be cropped.
                // FIT takes the smaller so it fits entirely. From 200x100 into 100x100, FILL is
                // 1.0 and FIT is 0.5.
                ScaleMode.FILL -> maxOf(widthPercent, heightPercent)
                ScaleMode.FIT -> minOf(widthPercent, heightPercent)
            }
        }

        /** Constrains a packed width/height pair to [constraints]. */
        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long {
            val c = Constraints(constraints)
            // Width is in the high 32 bits of size and height in the low 32 bits.
            return packInts(
                (size shr 32).toInt().coerceIn(c.minWidth, c.maxWidth),
                (size and 0xffffffffL).toInt().coerceIn(c.minHeight, c.maxHeight),
            )
        }

        @JvmStatic
        fun constrainConstraints(constraints: Long, other: Long): Long {
            val c = Constraints(constraints)
            val o = Constraints(other)
            // Each bound of other is forced into this one's range, so the result never allows more
            // or less than constraints does.
            return makeConstraints(
                o.minWidth.coerceIn(c.minWidth, c.maxWidth),
                o.maxWidth.coerceIn(c.minWidth, c.maxWidth),
                o.minHeight.coerceIn(c.minHeight, c.maxHeight),
                o.maxHeight.coerceIn(c.minHeight, c.maxHeight),
            )
        }

        @JvmStatic
        fun constrainHeight(constraints: Long, height: Int): Int {
            val c = Constraints(constraints)
            return height.coerceIn(c.minHeight, c.maxHeight)
        }

        @JvmStatic
        fun constrainWidth(constraints: Long, width: Int): Int {
            val c = Constraints(constraints)
            return width.coerceIn(c.minWidth, c.maxWidth)
        }

        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded max takes no field of its own, so the bit budget is sized from the min
            // instead.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsNeededForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsNeededForSize(widthValue)
            // Width and height together may use at most 31 bits. A dimension that got 255 bits
            // from bitsNeededForSize always fails here, whatever the other one needs.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $widthValue and height of $heightValue in Constraints"
                )
            }
            val maxWidthValue = maxWidth + 1
            // Adding 1 and then masking with the inverted sign makes an unbounded Int.MAX_VALUE
            // store as 0, since MAX_VALUE + 1 overflows negative and the mask clears it. Any
            // finite max is stored as max + 1, e.g. 100 becomes 101, so a stored 0 is never a
            // finite value.
            val maxWidthBits = maxWidthValue and (maxWidthValue shr 31).inv()
            val maxHeightValue = maxHeight + 1
            val maxHeightBits = maxHeightValue and (maxHeightValue shr 31).inv()
            val focus = when (widthBits) {
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }
            // Offset of the height fields, derived from the focus bits
            val heightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
            return (maxWidthBits.toLong() shl 33) or
                (focus.toLong() or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl (heightOffset + 15)) or
                (maxHeightBits.toLong() shl (heightOffset + 46))
        }

        @JvmStatic
        fun createFontResolver(context: Context): FontResolver {
            val loader = FontLoader(10, false)
            context.applicationContext
            // Font weight adjustment is read only on API 31 and newer; older versions use 0.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
                FontWeightAdjustmentHelper.fontWeightAdjustment(context)
            } else {
                0
            }
            val interceptor = FontWeightInterceptor(weightAdjustment)
            return FontResolver(loader, interceptor)
        }

        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            return try {
                // The class needs an accessible no-argument constructor. Reflection failures are
                // rethrown as RuntimeException with the class named.
                modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun defaultControls(landscape: Boolean): List<GamepadControl> {
            if (landscape) {
                return listOf(
                    KeyButton(GamepadButton.LT, 14, "LT", 0.0682f, 0.05f, 0.0f, 224),
                    KeyButton(GamepadButton.LB, 10, "LB", 0.0682f, 0.2f, 0.0f, 224),
                    DpadControl(0.1364f, 0.8f, 48),
                    AnalogStick(GamepadButton.LEFT_STICK, true, 0.0909f, 0.45f, 96),
                    KeyButton(GamepadButton.LS_CLICK, 12, "L3", 0.1818f, 0.55f, 52.0f, 96),
                    KeyButton(GamepadButton.RT, 15, "RT", 0.9318f, 0.05f, 0.0f, 224),
                    KeyButton(GamepadButton.RB, 11, "RB", 0.9318f, 0.2f, 0.0f, 224),
                    AnalogStick(GamepadButton.RIGHT_STICK, false, 0.8636f, 0.8f, 96),
                    KeyButton(GamepadButton.RS_CLICK, 13, "R3", 0.7727f, 0.9f, 52.0f, 96),
                    KeyButton(GamepadButton.Y, 7, "Y", 0.8864f, 0.35f, 0.0f, 192),
                    KeyButton(GamepadButton.X, 6, "X", 0.8409f, 0.45f, 0.0f, 192),
                    KeyButton(GamepadButton.B, 5, "B", 0.9318f, 0.45f, 0.0f, 192),
                    KeyButton(GamepadButton.A, 4, "A", 0.8864f, 0.55f, 0.0f, 192),
                    KeyButton(GamepadButton.BACK, 8, "\u25c0", 0.3636f, 0.9f, 48.0f, 96),
                    KeyButton(GamepadButton.START, 9, "\u25b6", 0.6364f, 0.9f, 48.0f, 96),
                )
            }
            val controls = listOf(
                KeyButton(GamepadButton.LT, 14, "LT", 0.06f, 0.5f, 0.0f, 224),
                KeyButton(GamepadButton.LB, 10, "LB", 0.15f, 0.5f, 0.0f, 224),
                DpadControl(0.13f, 0.68f, 56),
                AnalogStick(GamepadButton.LEFT_STICK, true, 0.14f, 0.86899996f, 112),
                KeyButton(GamepadButton.LS_CLICK, 12, "L3", 0.045f, 0.86899996f, 52.0f, 96),
                KeyButton(GamepadButton.RT, 15, "RT", 0.94f, 0.5f, 0.0f, 224),
                KeyButton(GamepadButton.RB, 11, "RB", 0.85f, 0.5f, 0.0f, 224),
                AnalogStick(GamepadButton.RIGHT_STICK, false, 0.86f, 0.68f, 112),
                KeyButton(GamepadButton.RS_CLICK, 13, "R3", 0.955f, 0.68f, 52.0f, 96),
                KeyButton(GamepadButton.Y, 7, "Y", 0.86f, 0.806f, 0.0f, 224),
                KeyButton(GamepadButton.X, 6, "X", 0.8f, 0.86899996f, 0.0f, 224),
                KeyButton(GamepadButton.B, 5, "B", 0.92f, 0.86899996f, 0.0f, 224),
                KeyButton(GamepadButton.A, 4, "A", 0.86f, 0.932f, 0.0f, 224),
                KeyButton(GamepadButton.BACK, 8, "\u25c0", 0.44f, 0.95f, 48.0f, 96),
                KeyButton(GamepadButton.START, 9, "\u25b6", 0.56f, 0.95f, 48.0f, 96),
            )
            // Portrait controls are scaled to 0.75, while the landscape set keeps its listed
            // sizes.
            return controls.map { it.copyWith(scale = 0.75f) }
        }

        /** Walks up the view hierarchy and returns the first owner attached to a view. */
        @JvmStatic
        fun findViewTreeOwner(view: View): ViewTreeOwner? =
            generateSequence(view, ViewTreeLookup.parentView)
                .mapNotNull(ViewTreeLookup.ownerOf)
                .firstOrNull()

        @JvmStatic
        fun addIcon(): ImageVector {
            // The vector is built once and reused from the companion field.
            cachedAddIcon?.let { return it }
            val builder = ImageVector.Builder(
                name = "Filled.Add",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false,
            )
            val path = PathBuilder()
            path.moveTo(19.0f, 13.0f)
            path.horizontalLineToRelative(-6.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(-6.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
            return builder.build().also { cachedAddIcon = it }
        }

        @JvmStatic
        fun allocationByteCountCompat(bitmap: Bitmap): Int {
            // Recycled bitmaps are rejected with IllegalStateException before any size is read.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                val config = bitmap.config
                // The fallback estimates from pixel count and bytes per pixel; any other or null
                // config counts as 4. A 100x50 RGB_565 bitmap gives 10,000 bytes.
                bitmap.height * bitmap.width * when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
        }

        @JvmStatic
        fun <T> valueOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
            if (key in config) config[key] else null

        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

        @JvmStatic
        fun offsetConstraints(constraints: Long, horizontal: Int = 0, vertical: Int = 0): Long {
            val c = Constraints(constraints)
            val minWidth = (c.minWidth + horizontal).coerceAtLeast(0)
            var maxWidth = c.maxWidth
            // An unbounded max stays unbounded; only finite bounds are shifted. Every bound is
            // clamped at 0, so minWidth 10 with horizontal -16 becomes 0.
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth = (maxWidth + horizontal).coerceAtLeast(0)
            }
            val minHeight = (c.minHeight + vertical).coerceAtLeast(0)
            var maxHeight = c.maxHeight
            if (maxHeight != Int.MAX_VALUE) {
                maxHeight = (maxHeight + vertical).coerceAtLeast(0)
            }
            return makeConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        /** Adds the pending entry (if any) to [entries] and resets the parser fields. */
        @JvmStatic
        fun flushEntry(
            pending: Ref.BooleanRef,
            entries: ArrayList<ConfigEntry>,
            name: Ref.ObjectRef<String>,
            value: Ref.ObjectRef<String?>,
            comment: Ref.ObjectRef<String?>,
            flagged: Ref.BooleanRef,
        ) {
            // The entry's id is its position in the list. Fields are reset even when nothing was
            // pending, and pending is left for the caller to clear.
            if (pending.element) {
                entries.add(ConfigEntry(entries.size, name.element, value.element, comment.element, flagged.element))
            }
            name.element = ""
            value.element = null
            comment.element = null
            flagged.element = false
        }

        /** Unquotes a quoted value, or strips a trailing `#` comment from an unquoted one. */
        @JvmStatic
        fun parseValue(raw: String): String {
            val trimmed = raw.trim()
            if (trimmed.startsWith("\"")) {
                // Find the closing quote, skipping backslash-escaped characters.
                var end = 1
                while (end < trimmed.length && trimmed[end] != '"') {
                    // A backslash skips the next character, so an escaped quote does not end the
                    // value. A trailing backslash can push end past the length, and the value is
                    // then read as unquoted.
                    end += if (trimmed[end] == '\\') 2 else 1
                }
                if (end < trimmed.length) {
                    val inner = trimmed.substring(1, end)
                    // Escaped quotes are restored before escaped backslashes. For example "a\"b" #
                    // note yields a"b.
                    return inner.replace("\\\"", "\"").replace("\\\\", "\\")
                }
            }
            // Unquoted values, and quoted ones with no closing quote, lose everything from the
            // first # onwards. foo # bar yields foo.
            return trimmed.substringBefore('#').trim()
        }

        @Composable
        @JvmStatic
        fun <I, O> rememberActivityLauncher(
            contract: ActivityResultContract<I, O>,
            onResult: (O) -> Unit,
        ): ManagedActivityResultLauncher<I, O> {
            rememberUpdatedState(contract)
            val currentOnResult = rememberUpdatedState(onResult)
            // The key survives recreation, so a result delivered after the activity is rebuilt
            // reaches a registration with the same key.
            val key = rememberSaveable { UUID.randomUUID().toString() }
            var registryOwner: ActivityResultRegistryOwner? = LocalActivityResultRegistryOwner.current
            if (registryOwner == null) {
                var context: Context? = LocalContext.current
                // Walks down wrapped contexts until one is a registry owner or the chain ends.
                while (context is ContextWrapper && context !is ActivityResultRegistryOwner) {
                    context = context.baseContext
                }
                // The loop only stops on a wrapper when that wrapper is an owner, so this cast
                // holds. A context that is not a wrapper yields null, and the check below throws.
                registryOwner = if (context is ContextWrapper) context as ActivityResultRegistryOwner else null
            }
            checkNotNull(registryOwner) {
                "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
            }
            val activityResultRegistry = registryOwner.activityResultRegistry
            val realLauncher = remember { ActivityResultLauncherHolder<I>() }
            val returnedLauncher = remember { ManagedActivityResultLauncher<I, O>(realLauncher) }
            DisposableEffect(activityResultRegistry, key, contract) {
                // The callback reads the latest onResult through the updated state, so a new
                // lambda does not force a re-registration. Only a change of registry, key or
                // contract does.
                realLauncher.launcher = activityResultRegistry.register(key, contract) { currentOnResult.value(it) }
                onDispose { realLauncher.unregister() }
            }
            return returnedLauncher
        }

        @Composable
        @JvmStatic
        fun ToggleSettingRow(settings: SettingsState, item: ToggleSetting, highlighted: Boolean) {
            val initial = remember(highlighted) { settings.isEnabled(item) }
            val checked = remember { mutableStateOf(initial) }
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Local state is flipped first so the switch updates without waiting for
                        // the settings store.
                        val newValue = !checked.value
                        checked.value = newValue
                        settings.setEnabled(item, newValue)
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.weight(1f)) {
                    SettingLabel(item.title, highlighted, description = item.description)
                }
                Switch(
                    checked = checked.value,
                    onCheckedChange = {
                        checked.value = it
                        settings.setEnabled(item, it)
                    },
                )
            }
        }

        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            // -1 marks this as the full text, not a partial change.
            extracted.partialStartOffset = -1
            val selection = value.selection
            // min and max put a reversed selection back into start-before-end order.
            extracted.selectionStart = selection.min
            extracted.selectionEnd = selection.max
            // Text with no line break is reported as single-line.
            extracted.flags = if ('\n' !in value.text) ExtractedText.FLAG_SINGLE_LINE else 0
            return extracted
        }

        @JvmStatic
        fun makeConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // All bounds are checked before packing, so createConstraints only sees non-negative
            // ranges with max >= min.
            require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
            require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
            require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun repackIntPair(packed: Long): Long =
            IntPairs.pack((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

        @JvmStatic
        fun maxConstraints(maxWidth: Int = Int.MAX_VALUE, maxHeight: Int = Int.MAX_VALUE): Long =
            makeConstraints(0, maxWidth, 0, maxHeight)

        @JvmStatic
        fun visitScrollCaptureCandidates(
            fromNode: SemanticsNode,
            depth: Int,
            onCandidate: (ScrollCaptureCandidate) -> Unit,
        ) {
            val stack = mutableVectorOf<SemanticsNode>()
            stack.addAll(stack.size, fromNode.getChildren(false, false))
            while (stack.isNotEmpty()) {
                val node = stack.removeAt(stack.size - 1)
                // Transparent, invisible and disabled nodes are skipped together with their whole
                // subtree, because their children are never pushed.
                if (node.findCoordinatorToGetBounds()?.isTransparent() == true) continue
                val config = node.unmergedConfig
                if (SemanticsProperties.InvisibleToUser in config || SemanticsProperties.Disabled in config) continue
                // A node that gets past the transparency test with no coordinator fails here.
                val coordinator = checkNotNull(node.findCoordinatorToGetBounds()) {
                    "Expected semantics node to have a coordinator."
                }
                val windowBounds = coordinator.boundsInWindow()
                val viewport = IntRect(
                    windowBounds.left.roundToInt(),
                    windowBounds.top.roundToInt(),
                    windowBounds.right.roundToInt(),
                    windowBounds.bottom.roundToInt(),
                )
                // Nodes with zero or negative area after rounding cannot be captured and are
                // skipped.
                if (viewport.left >= viewport.right || viewport.top >= viewport.bottom) continue
                val scrollByOffset = valueOrNull(config, SemanticsActions.ScrollByOffset)
                val verticalRange = valueOrNull(config, SemanticsProperties.VerticalScrollAxisRange)
                // Only nodes that can scroll by offset and have vertical content to scroll count.
                // A max of 0 means nothing to scroll.
                if (scrollByOffset != null && verticalRange != null && verticalRange.maxValue() > 0.0f) {
                    val newDepth = depth + 1
                    onCandidate(ScrollCaptureCandidate(node, newDepth, viewport, coordinator))
                    // A scrollable node is reported and then searched on its own with depth + 1,
                    // not pushed onto the shared stack. Nested scrollables therefore always get a
                    // greater depth than their scroll parent.
                    visitScrollCaptureCandidates(node, newDepth, onCandidate)
                    continue
                }
                stack.addAll(stack.size, node.getChildren(false, false))
            }
        }

        @Composable
        @JvmStatic
        fun DialogWindow(onDismissRequest: () -> Unit, properties: DialogProperties, content: @Composable () -> Unit) {
            val view = LocalView.current
            val density = LocalDensity.current
            val layoutDirection = LocalLayoutDirection.current
            val composition = rememberCompositionContext()
            val currentContent = rememberUpdatedState(content)
            val dialogId = rememberSaveable { UUID.randomUUID() }
            // The dialog is rebuilt only when the view or density changes. Dismiss callback,
            // properties and layout direction are pushed by the SideEffect below after each
            // composition.
            val dialog = remember(view, density) {
                DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId).apply {
                    val layout = dialogLayout
                    layout.setParentCompositionContext(composition)
                    // Content is read through the updated state, so new content recomposes the
                    // existing dialog instead of rebuilding it.
                    layout.content = { DialogContentLayout(Modifier) { currentContent.value() } }
                    layout.shouldCreateCompositionOnAttachedToWindow = true
                    layout.createComposition()
                }
            }
            DisposableEffect(dialog) {
                dialog.show()
                // The window is dismissed before its composition is disposed.
                onDispose {
                    dialog.dismiss()
                    dialog.disposeComposition()
                }
            }
            SideEffect {
                dialog.updateParameters(onDismissRequest, properties, layoutDirection)
            }
        }

        @Composable
        @JvmStatic
        fun NavDialogHost(dialogNavigator: DialogNavigator) {
            val saveableStateHolder = rememberSaveableStateHolder()
            val dialogBackStack = dialogNavigator.state.backStack.collectAsState()
            val isInspecting = LocalInspectionMode.current
            // A dialog is shown only once its entry has reached STARTED, except in inspection mode
            // where every entry shows.
            val visibleBackStack = remember(dialogBackStack.value) {
                mutableStateListOf<NavBackStackEntry>().also { list ->
                    list.addAll(
                        dialogBackStack.value.filter { entry ->
                            isInspecting || entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                        }
                    )
                }
            }
            PopulateVisibleList(visibleBackStack, dialogBackStack.value)
            val transitionInProgress = dialogNavigator.state.transitionsInProgress.collectAsState()
            val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }
            for (backStackEntry in visibleBackStack) {
                // Every entry on this back stack must have a DialogNavigator destination,
                // otherwise this cast throws.
                val destination = backStackEntry.destination as DialogNavigator.Destination
                DialogWindow(
                    onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
                    properties = destination.dialogProperties,
                ) {
                    DisposableEffect(backStackEntry) {
                        // An entry stays listed while its dialog content is composed. Disposing
                        // the content completes its transition.
                        dialogsToDispose.add(backStackEntry)
                        onDispose {
                            dialogNavigator.onTransitionComplete(backStackEntry)
                            dialogsToDispose.remove(backStackEntry)
                        }
                    }
                    backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                        destination.content(backStackEntry)
                    }
                }
            }
            // Completes pending transitions for entries that have left the back stack and have no
            // composed dialog. Nothing else would call onTransitionComplete for them.
            LaunchedEffect(transitionInProgress.value, dialogsToDispose) {
                transitionInProgress.value.forEach { entry ->
                    if (!dialogNavigator.state.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                        dialogNavigator.onTransitionComplete(entry)
                    }
                }
            }
        }

        /** Row for a folder setting; tapping it opens the system folder picker. */
        @Composable
        @JvmStatic
        fun FolderSettingRow(settings: SettingsState, item: ActionSetting, highlighted: Boolean, overrideValue: String?) {
            // Renders nothing on devices or builds that cannot pick folders.
            if (!settings.canPickFolders()) return
            val context = LocalContext.current
            // An override value, when present, is shown instead of the stored one.
            val currentValue = overrideValue ?: settings.actionValue(item)
            val launcher = rememberActivityLauncher(ActivityResultContracts.OpenDocumentTree()) { uri ->
                settings.onFolderPicked(context, item, uri)
            }
            Column(Modifier.fillMaxWidth()) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable { launcher.launch(null) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier.weight(1f)) {
                        SettingLabel(
                            item.title,
                            highlighted,
                            if (currentValue.isEmpty()) "Default" else currentValue,
                            item.description,
                        )
                    }
                }
                TextButton(
                    onClick = { settings.resetAction(item) },
                    modifier = Modifier.padding(start = 8.dp),
                    content = SettingsRowContent.resetButtonContent,
                )
            }
        }

        @Composable
        @JvmStatic
        fun ExportLogsRow(item: ActionSetting) {
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val exporting = remember { mutableStateOf(false) }
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !exporting.value) {
                        scope.launch {
                            exporting.value = true
                            try {
                                exportSessionLogs(context)
                            } finally {
                                exporting.value = false
                            }
                        }
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.weight(1f)) {
                    SettingLabel(
                        item.title,
                        false,
                        if (exporting.value) "Exporting..." else "Shelved sessions + current run",
                        item.description,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun StorageFolderPicker(
            onFolderSelected: ((File) -> Unit)? = null,
            onFileSelected: ((File) -> Unit)? = null,
            onCancel: () -> Unit,
        ) {
            val context = LocalContext.current
            val roots = remember {
                val root = Environment.getExternalStorageDirectory() ?: File("/")
                val list = arrayListOf(StorageRoot(root, "Internal storage"))
                // StorageVolume.directory exists only from API 30, so older devices list internal
                // storage alone.
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        val storageManager = context.getSystemService("storage") as StorageManager
                        for (volume in storageManager.storageVolumes) {
                            // Lists only removable or secondary volumes that are mounted,
                            // read-write or read-only. The primary volume is already the first
                            // root.
                            if (!volume.isPrimary && (volume.state == "mounted" || volume.state == "mounted_ro")) {
                                val directory = volume.directory ?: continue
                                val description = volume.getDescription(context) ?: directory.name
                                list.add(StorageRoot(directory, description))
                            }
                        }
                    } catch (e: Exception) {
                        // Secondary volumes are optional; keep the internal root only.
                    }
                }
                list
            }
            // null means the list of roots is showing. With a single root the picker opens
            // straight into it.
            val currentDir = remember { mutableStateOf(if (roots.size > 1) null else roots.single().dir) }
            val subdirectories = remember(currentDir.value?.absolutePath) {
                // listFiles returns null for unreadable or missing directories, which shows as an
                // empty list.
                val files = currentDir.value?.listFiles()
                if (files != null) {
                    files.filter { it.isDirectory && !it.isHidden }.sortedWith(compareBy { it.name.lowercase() })
                } else {
                    emptyList()
                }
            }
            val files = remember(currentDir.value?.absolutePath) {
                val dir = currentDir.value
                var result: List<File> = emptyList()
                // Files are listed only when a file callback was given, so folder-only pickers
                // never show files.
                if (onFileSelected != null && dir != null) {
                    val listed = dir.listFiles()
                    if (listed != null) {
                        result = listed.filter { it.isFile && !it.isHidden }.sortedWith(compareBy { it.name.lowercase() })
                    }
                }
                result
            }
            val showingRoots = currentDir.value == null
            val atRoot = currentDir.value != null &&
                roots.any { it.dir.absolutePath == currentDir.value!!.absolutePath }
            Scaffold(
                topBar = { FolderPickerTopBar(currentDir, onCancel, atRoot, roots, showingRoots) },
            ) { padding ->
                FolderPickerContent(
                    padding, showingRoots, roots, subdirectories, files,
                    onFileSelected, onCancel, onFolderSelected, currentDir,
                )
            }
        }

        @Composable
        @JvmStatic
        fun ReadOnlySettingRow(settings: SettingsState, item: SettingItem) {
            val color = MaterialTheme.colorScheme.onSurfaceVariant
            when (item) {
                is ToggleSetting -> {
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            val typography = MaterialTheme.typography
                            Text(item.title, color = color, style = typography.bodyLarge)
                            if (item.description.isNotEmpty()) {
                                Text(item.description, color = color, style = typography.bodySmall)
                            }
                        }
                        // The switch only mirrors the stored value. It is disabled and has no
                        // change handler.
                        Switch(checked = settings.isEnabled(item), onCheckedChange = null, enabled = false)
                    }
                }
                is SliderSetting -> {
                    SettingValueColumn(item.title, settings.intValue(item).toString(), item.description, color)
                }
                is ChoiceSetting -> {
                    val current = settings.choiceValue(item)
                    // Shows the option's label, or the raw value when no option matches, or
                    // "(default)" when the value is empty.
                    val label = item.options.firstOrNull { it.value == current }?.label
                        ?: if (current.isEmpty()) "(default)" else current
                    SettingValueColumn(item.title, label, item.description, color)
                }
                is ActionSetting -> {
                    val value = settings.actionValue(item)
                    SettingValueColumn(item.title, if (value.isEmpty()) "Default" else value, item.description, color)
                }
            }
        }

        @Composable
        @JvmStatic
        fun SettingValueColumn(title: String, value: String, description: String, color: Color) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                val typography = MaterialTheme.typography
                Text(title, color = color, style = typography.bodyLarge)
                if (description.isNotEmpty()) {
                    Text(description, color = color, style = typography.bodySmall)
                }
                Text(value, color = color, style = typography.bodySmall)
            }
        }

        @Composable
        @JvmStatic
        fun SliderSettingRow(settings: SettingsState, item: SliderSetting, highlighted: Boolean) {
            val showDialog = remember { mutableStateOf(false) }
            val value = settings.intValue(item)
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { showDialog.value = true }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.weight(1f)) {
                    SettingLabel(item.title, highlighted, description = item.description)
                }
                SettingValueText(value.toString())
            }
            if (showDialog.value) {
                // Starts from the stored value clamped to the slider range, so a stored value
                // outside min..max does not break the slider. It is remembered inside the if, so
                // each opening starts fresh.
                val sliderValue = remember { mutableIntStateOf(value.coerceIn(item.min, item.max)) }
                AlertDialog(
                    onDismissRequest = { showDialog.value = false },
                    confirmButton = {
                        TextButton(onClick = {
                            settings.setIntValue(item, sliderValue.intValue)
                            showDialog.value = false
                        }) { Text(stringResource(android.R.string.ok)) }
                    },
                    dismissButton = {
                        TextButton(onClick = { showDialog.value = false }) {
                            Text(stringResource(android.R.string.cancel))
                        }
                    },
                    title = { Text(item.title) },
                    text = {
                        Column {
                            Text(sliderValue.intValue.toString())
                            Slider(
                                value = sliderValue.intValue.toFloat(),
                                onValueChange = { sliderValue.intValue = it.roundToInt() },
                                valueRange = item.min.toFloat()..item.max.toFloat(),
                            )
                        }
                    },
                )
            }
        }

        @JvmStatic
        fun packInts(first: Int, second: Int): Long = (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)

        @Composable
        @JvmStatic
        fun PinnableItem(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: @Composable () -> Unit) {
            val pinnableItem = remember(key, pinnedItemList) { LazyLayoutPinnableItem(key, pinnedItemList) }
            // The index is refreshed on every composition, while the pinnable item is kept for as
            // long as key and list stay the same.
            pinnableItem.index = index
            val parentContainer = LocalPinnableContainer.current
            // These reads are not observed, so a change of parent container is handled here
            // without scheduling another recomposition.
            Snapshot.withoutReadObservation {
                if (parentContainer !== pinnableItem.parentPinnableContainer) {
                    pinnableItem.parentPinnableContainer = parentContainer
                    // The pin moves to the new parent only while this item is pinned itself. An
                    // unpinned item holds no parent handle.
                    if (pinnableItem.pinsCount > 0) {
                        pinnableItem.parentHandle?.release()
                        pinnableItem.parentHandle = parentContainer?.pin()
                    }
                }
            }
            DisposableEffect(pinnableItem) {
                onDispose { pinnableItem.onDisposed() }
            }
            CompositionLocalProvider(LocalPinnableContainer provides pinnableItem, content = content)
        }

        @Composable
        @JvmStatic
        fun ChoiceSettingRow(settings: SettingsState, item: ChoiceSetting, highlighted: Boolean) {
            val showDialog = remember { mutableStateOf(false) }
            val current = settings.choiceValue(item)
            val options = item.options
            val label = options.firstOrNull { it.value == current }?.label
                ?: if (current.isEmpty()) "(default)" else current
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { showDialog.value = true }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.weight(1f)) {
                    SettingLabel(item.title, highlighted, description = item.description)
                }
                SettingValueText(label)
            }
            if (showDialog.value) {
                val listState = rememberLazyListState()
                val selectedIndex = options.indexOfFirst { it.value == current }
                // Runs each time the dialog opens, because the effect leaves composition when the
                // dialog closes. A current value that is not among the options leaves the list at
                // the top.
                LaunchedEffect(Unit) {
                    if (selectedIndex >= 0) listState.scrollToItem(selectedIndex)
                }
                AlertDialog(
                    onDismissRequest = { showDialog.value = false },
                    confirmButton = SettingsRowContent.choiceConfirmButton,
                    dismissButton = {
                        TextButton(onClick = { showDialog.value = false }) {
                            Text(stringResource(android.R.string.cancel))
                        }
                    },
                    title = { Text(item.title) },
                    text = {
                        LazyColumn(state = listState) {
                            items(options) { option ->
                                Row(
                                    Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Picking an option saves it at once and closes the
                                            // dialog without waiting for the confirm button.
                                            settings.setChoice(item, option.value)
                                            showDialog.value = false
                                        },
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    RadioButton(selected = option.value == current, onClick = null)
                                    Text(option.label ?: option.value)
                                }
                            }
                        }
                    },
                )
            }
        }

        @JvmStatic
        fun setFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @Composable
        @JvmStatic
        fun OverridableSettingRow(
            settings: SettingsState,
            item: SettingItem,
            overrideValue: String?,
            onOverrideToggle: (Boolean) -> Unit,
        ) {
            val overridden = overrideValue != null
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Switch(
                    checked = overridden,
                    onCheckedChange = onOverrideToggle,
                    modifier = Modifier.padding(start = 12.dp),
                )
                Box(Modifier.weight(1f)) {
                    if (overridden) {
                        // Keying on the override value discards the editable row's remembered
                        // state when the value changes. ToggleSettingRow, for example, then reads
                        // its initial checked value again.
                        key(overrideValue) {
                            SettingRow(settings, item, true)
                        }
                    } else {
                        ReadOnlySettingRow(settings, item)
                    }
                }
            }
        }

        @JvmStatic
        fun createParagraph(
            text: String,
            style: TextStyle,
            constraints: Long,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver,
            maxLines: Int,
        ): AndroidParagraph = AndroidParagraph(
            AndroidParagraphIntrinsics(text, style, emptyList(), emptyList(), fontFamilyResolver, density),
            maxLines,
            false,
            Constraints(constraints),
        )

        @Composable
        @JvmStatic
        fun PopulateVisibleList(visibleEntries: SnapshotStateList<NavBackStackEntry>, backStack: List<NavBackStackEntry>) {
            val isInspecting = LocalInspectionMode.current
            for (entry in backStack) {
                // Keyed on the lifecycle, so the observer is replaced when an entry's lifecycle
                // object changes and removed when the entry leaves the back stack.
                DisposableEffect(entry.lifecycle) {
                    val observer = LifecycleEventObserver { _, event ->
                        if (isInspecting && !visibleEntries.contains(entry)) {
                            visibleEntries.add(entry)
                        }
                        // Entries join the visible list on ON_START and leave it on ON_STOP. The
                        // contains check stops a repeat start from adding a duplicate.
                        if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
                            visibleEntries.add(entry)
                        }
                        if (event == Lifecycle.Event.ON_STOP) {
                            visibleEntries.remove(entry)
                        }
                    }
                    entry.lifecycle.addObserver(observer)
                    onDispose { entry.lifecycle.removeObserver(observer) }
                }
            }
        }

        @Composable
        @JvmStatic
        fun SettingLabel(title: String, highlighted: Boolean, value: String? = null, description: String) {
            Column {
                val titleColor = if (highlighted) {
                    MaterialTheme.colorScheme.tertiary
                } else {
                    MaterialTheme.colorScheme.onSurface
                }
                Text(title, color = titleColor, style = MaterialTheme.typography.bodyLarge)
                if (description.isNotEmpty()) {
                    Text(
                        description,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                if (value != null) {
                    Text(
                        value,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun SettingValueText(value: String) {
            Text(
                value,
                modifier = Modifier.padding(start = 12.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        @Composable
        @JvmStatic
        fun SettingRow(settings: SettingsState, item: SettingItem, highlighted: Boolean, overrideValue: String? = null) {
            when (item) {
                is ToggleSetting -> ToggleSettingRow(settings, item, highlighted)
                is SliderSetting -> SliderSettingRow(settings, item, highlighted)
                is ChoiceSetting -> ChoiceSettingRow(settings, item, highlighted)
                is ActionSetting -> {
                    // Only this key gets the log export row. Every other action setting is treated
                    // as a folder setting.
                    if (item.key == "dump_session_logs") {
                        ExportLogsRow(item)
                    } else {
                        FolderSettingRow(settings, item, highlighted, overrideValue)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun DialogContentLayout(modifier: Modifier, content: @Composable () -> Unit) {
            Layout(content = content, modifier = modifier) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                // Children are stacked at the origin. The layout takes the largest child's size,
                // or the minimum constraints when there are no children.
                val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
                val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
                layout(width, height) {
                    placeables.forEach { it.placeRelative(0, 0) }
                }
            }
        }

        @JvmStatic
        fun insertEntryAtIndex(keys: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
            // Keys and values alternate, so keyIndex must be the even slot of a key, from 0 to
            // keys.size. Inserting at 2 in [k0,v0,k1,v1] gives [k0,v0,k,v,k1,v1].
            val newKeys = arrayOfNulls<Any?>(keys.size + 2)
            keys.copyInto(newKeys, endIndex = keyIndex)
            keys.copyInto(newKeys, keyIndex + 2, keyIndex, keys.size)
            newKeys[keyIndex] = key
            newKeys[keyIndex + 1] = value
            return newKeys
        }

        @JvmStatic
        fun maxAllowedForSize(size: Int): Int {
            // The smaller one dimension is, the more room is left for the other. A size under 8191
            // leaves up to 262142, while a size between 65535 and 262142 leaves only 8190.
            if (size < 8191) return 262142
            if (size < 32767) return 65534
            if (size < 65535) return 32766
            // The largest class cannot take this size, so it is rejected here instead of being
            // packed wrong.
            if (size >= 262143) {
                throw IllegalArgumentException("Can't represent a size of $size in Constraints")
            }
            return 8190
        }

        @JvmStatic
        fun removeEntryAtIndex(keys: Array<Any?>, keyIndex: Int): Array<Any?> {
            // Drops the key at keyIndex and the value after it, the inverse of insertEntryAtIndex.
            val newKeys = arrayOfNulls<Any?>(keys.size - 2)
            keys.copyInto(newKeys, endIndex = keyIndex)
            keys.copyInto(newKeys, keyIndex, keyIndex + 2, keys.size)
            return newKeys
        }

        @JvmStatic
        fun removeNodeAtIndex(nodes: Array<Any?>, nodeIndex: Int): Array<Any?> {
            // Removes one slot, unlike the key/value helpers, which move two.
            val newNodes = arrayOfNulls<Any?>(nodes.size - 1)
            nodes.copyInto(newNodes, endIndex = nodeIndex)
            nodes.copyInto(newNodes, nodeIndex, nodeIndex + 1, nodes.size)
            return newNodes
        }
    }
}
