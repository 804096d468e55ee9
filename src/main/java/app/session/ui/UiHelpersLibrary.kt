// Library code (futures, Constraints, lazy pinning, fonts, nav dialogs, activity results) that sat in
// UiHelpers.kt; the real libraries have it. Kept out of the build (app/not-yet.txt).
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

/**
 * Base class whose subclasses supply the update operations on ResolvableFuture and FutureWaiter.
 * Its companion holds standalone helpers for packed layout constraints, lazy-list pinning,
 * dialogs, navigation and text.
 */
abstract class UiHelpers(val variant: Int) {

    abstract fun casListeners(future: ResolvableFuture, listener: FutureListener?): Boolean

    abstract fun casValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: ResolvableFuture, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    abstract fun putNext(waiter: FutureWaiter, newValue: FutureWaiter?)

    abstract fun putThread(waiter: FutureWaiter, newValue: Thread?)

    /**
     * For variant 26, the hash comes from the class's simple name, so every instance of the same
     * class with that variant hashes equally. Other variants keep identity hashing.
     */
    override fun hashCode(): Int = when (variant) {
        26 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * For variant 26, the text is the class's simple name, and the !! throws for a class that has
     * none, such as an anonymous one.
     */
    override fun toString(): String = when (variant) {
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
            // Picks the smallest bit width whose limit is above size. For example, 100 gives 13
            // and 40000 gives 16.
            if (size < 8191) return 13
            if (size < 32767) return 15
            if (size < 65535) return 16
            if (size < 262143) return 18
            // 255 is far larger than any real width, so createConstraints finds more than 31 bits
            // in total and throws.
            return 255
        }

        /**
         * Lists the item indices a lazy layout must keep composed. First come the pinned items
         * outside the beyond-bounds range, then every index of that range. For example, intervals
         * 3..5 and 8..10 with 9 items give the range 3..8. Pinned items resolving to 1 and 12 add
         * only 1, because 12 is past the item count. The result is 1, 3, 4, 5, 6, 7, 8.
         */
        @JvmStatic
        fun calculateLazyLayoutPinnedIndices(
            itemProvider: LazyLayoutItemProvider,
            pinnedItemList: LazyLayoutPinnedItemList,
            beyondBoundsInfo: LazyLayoutBeyondBoundsInfo,
        ): List<Int> {
            val intervals = beyondBoundsInfo.beyondBoundsItems
            // Returns early when there are no beyond-bounds intervals and nothing is pinned.
            if (!intervals.isNotEmpty() && pinnedItemList.isEmpty()) return emptyList()
            val pinnedItems = ArrayList<Int>()
            // The range runs from the smallest start to the largest end, capped at the last item,
            // so gaps between intervals are included.
            val beyondBoundsRange: IntProgression = if (intervals.isNotEmpty()) {
                var minIndex = intervals.first().start
                intervals.forEach { if (it.start < minIndex) minIndex = it.start }
                require(minIndex >= 0) { "negative minIndex" }
                var maxIndex = intervals.first().end
                intervals.forEach { if (it.end > maxIndex) maxIndex = it.end }
                IntRange(minIndex, minOf(maxIndex, itemProvider.itemCount - 1))
            } else {
                IntRange.EMPTY
            }
            for (i in 0 until pinnedItemList.size) {
                val item = pinnedItemList[i]
                val index = itemProvider.findIndexByKey(item.key, item.index)
                // Indices inside the range are skipped here because the loop below adds them, so
                // no index appears twice. A key that no longer resolves to a valid index is
                // dropped.
                if ((index > beyondBoundsRange.last || beyondBoundsRange.first > index) &&
                    index >= 0 && index < itemProvider.itemCount
                ) {
                    pinnedItems.add(index)
                }
            }
            for (i in beyondBoundsRange) pinnedItems.add(i)
            return pinnedItems
        }

        /**
         * Returns the factor to scale a source of the given size by. FILL takes the larger ratio,
         * so the destination is covered; FIT takes the smaller, so the whole source fits. For
         * example, 200x100 into 100x100 gives 1.0 for FILL and 0.5 for FIT. A zero source
         * dimension gives an infinite or NaN ratio from the double division.
         */
        @JvmStatic
        fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: ScaleMode): Double {
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return when (scale) {
                ScaleMode.FILL -> maxOf(widthPercent, heightPercent)
                ScaleMode.FIT -> minOf(widthPercent, heightPercent)
            }
        }

        /** Constrains a packed width/height pair to [constraints]. */
        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long {
            // The width is read from the high 32 bits and the height from the low 32, the same
            // layout packInts produces. For example, a size of 500x20 against widths 0..300 and
            // heights 50..100 becomes 300x50.
            val c = Constraints(constraints)
            return packInts(
                (size shr 32).toInt().coerceIn(c.minWidth, c.maxWidth),
                (size and 0xffffffffL).toInt().coerceIn(c.minHeight, c.maxHeight),
            )
        }

        /**
         * Clamps each bound of other into this constraint's range. Clamping keeps the order of
         * other's min and max, so makeConstraints accepts the result.
         */
        @JvmStatic
        fun constrainConstraints(constraints: Long, other: Long): Long {
            val c = Constraints(constraints)
            val o = Constraints(other)
            return makeConstraints(
                o.minWidth.coerceIn(c.minWidth, c.maxWidth),
                o.maxWidth.coerceIn(c.minWidth, c.maxWidth),
                o.minHeight.coerceIn(c.minHeight, c.maxHeight),
                o.maxHeight.coerceIn(c.minHeight, c.maxHeight),
            )
        }

        /**
         * Clamps a height into the constraint's min..max height range.
         */
        @JvmStatic
        fun constrainHeight(constraints: Long, height: Int): Int {
            val c = Constraints(constraints)
            return height.coerceIn(c.minHeight, c.maxHeight)
        }

        /**
         * Clamps a width into the constraint's min..max width range.
         */
        @JvmStatic
        fun constrainWidth(constraints: Long, width: Int): Int {
            val c = Constraints(constraints)
            return width.coerceIn(c.minWidth, c.maxWidth)
        }

        /**
         * Packs four bounds into one Long. The bit widths come from the larger finite value on
         * each axis: the max, or the min when the max is Int.MAX_VALUE.
         */
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsNeededForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsNeededForSize(widthValue)
            // Each width from bitsNeededForSize is 13, 15, 16 or 18, so the check allows 13+18 or
            // 15+16 and rejects larger pairs.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $widthValue and height of $heightValue in Constraints"
                )
            }
            // The max is stored plus one, so Int.MAX_VALUE overflows to a negative number.
            // Shifting that right by 31 gives -1, and its inverse, 0, masks the field to 0. Any
            // finite max keeps max + 1 unchanged, for example 100 is stored as 101.
            val maxWidthValue = maxWidth + 1
            val maxWidthBits = maxWidthValue and (maxWidthValue shr 31).inv()
            val maxHeightValue = maxHeight + 1
            val maxHeightBits = maxHeightValue and (maxHeightValue shr 31).inv()
            // The width's bit count is encoded as a two-bit value in the low bits of the result.
            val focus = when (widthBits) {
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }
            // Offset of the height fields, derived from the focus bits
            val heightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
            // For example, focus 3 gives a height offset of 1*3 + 1*2 = 5, focus 1 gives 2, and
            // focus 2 gives 3, so the min and max height fields move with the width's size.
            return (maxWidthBits.toLong() shl 33) or
                (focus.toLong() or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl (heightOffset + 15)) or
                (maxHeightBits.toLong() shl (heightOffset + 46))
        }

        /**
         * Builds a FontResolver from a FontLoader and a weight interceptor.
         */
        @JvmStatic
        fun createFontResolver(context: Context): FontResolver {
            val loader = FontLoader(10, false)
            context.applicationContext
            // From API 31 the user's font weight adjustment is read from the context; below that,
            // no adjustment is applied.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
                FontWeightAdjustmentHelper.fontWeightAdjustment(context)
            } else {
                0
            }
            val interceptor = FontWeightInterceptor(weightAdjustment)
            return FontResolver(loader, interceptor)
        }

        /**
         * Instantiates the class through its no-argument constructor. The three reflection
         * failures caught here are rethrown as a RuntimeException naming the class; other
         * exceptions propagate unchanged.
         */
        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            return try {
                modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        /** Walks up the view hierarchy and returns the first owner attached to a view. */
        @JvmStatic
        fun findViewTreeOwner(view: View): ViewTreeOwner? =
            generateSequence(view, ViewTreeLookup.parentView)
                .mapNotNull(ViewTreeLookup.ownerOf)
                .firstOrNull()

        @JvmStatic
        fun allocationByteCountCompat(bitmap: Bitmap): Int {
            // A recycled bitmap makes this throw IllegalStateException.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                val config = bitmap.config
                // Fallback when allocationByteCount throws: width times height times an assumed
                // number of bytes per pixel for the config. For example, 100x50 in RGB_565 gives
                // 10000. An unlisted or null config counts as 4 bytes.
                bitmap.height * bitmap.width * when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
        }

        /**
         * Reads the key only when the config contains it, and gives null otherwise.
         */
        @JvmStatic
        fun <T> valueOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
            if (key in config) config[key] else null

        /**
         * Extracts a 5-bit slice of index starting at bit shift. For example, index 100 gives 3
         * with shift 5 and 4 with shift 0.
         */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

        /**
         * Moves all four bounds by the offsets and clamps them at zero. Unbounded maxima stay
         * unbounded. For example, widths 10..100 with horizontal -20 become 0..80.
         */
        @JvmStatic
        fun offsetConstraints(constraints: Long, horizontal: Int = 0, vertical: Int = 0): Long {
            val c = Constraints(constraints)
            val minWidth = (c.minWidth + horizontal).coerceAtLeast(0)
            var maxWidth = c.maxWidth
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

        @Composable
        @JvmStatic
        fun <I, O> rememberActivityLauncher(
            contract: ActivityResultContract<I, O>,
            onResult: (O) -> Unit,
        ): ManagedActivityResultLauncher<I, O> {
            rememberUpdatedState(contract)
            val currentOnResult = rememberUpdatedState(onResult)
            // The key is saved, so a recreated screen registers under the same key and can receive
            // a result from before recreation.
            val key = rememberSaveable { UUID.randomUUID().toString() }
            // Without a provided owner, the context is unwrapped until it reaches an
            // ActivityResultRegistryOwner or something that is not a ContextWrapper.
            var registryOwner: ActivityResultRegistryOwner? = LocalActivityResultRegistryOwner.current
            if (registryOwner == null) {
                var context: Context? = LocalContext.current
                while (context is ContextWrapper && context !is ActivityResultRegistryOwner) {
                    context = context.baseContext
                }
                // The loop only stops on a ContextWrapper once it is an owner, so this cast cannot
                // fail.
                registryOwner = if (context is ContextWrapper) context as ActivityResultRegistryOwner else null
            }
            checkNotNull(registryOwner) {
                "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
            }
            val activityResultRegistry = registryOwner.activityResultRegistry
            // The remembered holder and wrapper keep the returned launcher the same object across
            // recompositions, while the effect below swaps the registration inside it.
            val realLauncher = remember { ActivityResultLauncherHolder<I>() }
            val returnedLauncher = remember { ManagedActivityResultLauncher<I, O>(realLauncher) }
            // Registration is redone when the registry, key or contract changes and is removed on
            // dispose. The result callback reads the latest onResult through state, so a new
            // lambda does not cause a new registration.
            DisposableEffect(activityResultRegistry, key, contract) {
                realLauncher.launcher = activityResultRegistry.register(key, contract) { currentOnResult.value(it) }
                onDispose { realLauncher.unregister() }
            }
            return returnedLauncher
        }

        /**
         * Converts editor state into the Android ExtractedText form, always reporting the full
         * text.
         */
        @JvmStatic
        fun toExtractedText(value: TextFieldValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            // A partial start offset of -1 tells the input method that the whole text is being
            // reported, not a changed span.
            extracted.partialStartOffset = -1
            val selection = value.selection
            // min and max order the selection, so a reversed selection from 5 to 2 is reported as
            // 2..5.
            extracted.selectionStart = selection.min
            extracted.selectionEnd = selection.max
            // Text without a newline is flagged single-line.
            extracted.flags = if ('\n' !in value.text) ExtractedText.FLAG_SINGLE_LINE else 0
            return extracted
        }

        /**
         * Checks that min is at most max on each axis and that both minima are non-negative, each
         * failure throwing IllegalArgumentException, before packing.
         */
        @JvmStatic
        fun makeConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
            require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
            require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Splits the Long into its high and low ints and packs them again with IntPairs.pack.
         */
        @JvmStatic
        fun repackIntPair(packed: Long): Long =
            IntPairs.pack((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

        /**
         * Minimums of zero; a maximum left at its default is unbounded.
         */
        @JvmStatic
        fun maxConstraints(maxWidth: Int = Int.MAX_VALUE, maxHeight: Int = Int.MAX_VALUE): Long =
            makeConstraints(0, maxWidth, 0, maxHeight)

        /**
         * Walks the semantics tree depth-first with an explicit stack, reporting each node that
         * has a scroll action and a positive vertical scroll range. The depth passed on is one
         * deeper than the depth received.
         */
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
                // subtrees.
                if (node.findCoordinatorToGetBounds()?.isTransparent() == true) continue
                val config = node.unmergedConfig
                if (SemanticsProperties.InvisibleToUser in config || SemanticsProperties.Disabled in config) continue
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
                // Nodes with empty window bounds after rounding are skipped.
                if (viewport.left >= viewport.right || viewport.top >= viewport.bottom) continue
                val scrollByOffset = valueOrNull(config, SemanticsActions.ScrollByOffset)
                val verticalRange = valueOrNull(config, SemanticsProperties.VerticalScrollAxisRange)
                if (scrollByOffset != null && verticalRange != null && verticalRange.maxValue() > 0.0f) {
                    val newDepth = depth + 1
                    onCandidate(ScrollCaptureCandidate(node, newDepth, viewport, coordinator))
                    // A candidate's subtree is searched by a recursive call at the deeper depth,
                    // so its children are not pushed onto this stack.
                    visitScrollCaptureCandidates(node, newDepth, onCandidate)
                    continue
                }
                // Non-candidates pass their children on at the current depth.
                stack.addAll(stack.size, node.getChildren(false, false))
            }
        }

        /**
         * Shows content in a platform dialog window and keeps it tied to this composition.
         */
        @Composable
        @JvmStatic
        fun DialogWindow(onDismissRequest: () -> Unit, properties: DialogProperties, content: @Composable () -> Unit) {
            val view = LocalView.current
            val density = LocalDensity.current
            val layoutDirection = LocalLayoutDirection.current
            val composition = rememberCompositionContext()
            val currentContent = rememberUpdatedState(content)
            val dialogId = rememberSaveable { UUID.randomUUID() }
            // The dialog is rebuilt only when the view or density changes. The content is read
            // through state, so new content appears without rebuilding.
            val dialog = remember(view, density) {
                DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId).apply {
                    val layout = dialogLayout
                    layout.setParentCompositionContext(composition)
                    layout.content = { DialogContentLayout(Modifier) { currentContent.value() } }
                    // The dialog's composition is set up and created eagerly, in this order,
                    // before show is called.
                    layout.shouldCreateCompositionOnAttachedToWindow = true
                    layout.createComposition()
                }
            }
            // The dialog is shown when it is created; on leaving, it is dismissed before its
            // composition is disposed.
            DisposableEffect(dialog) {
                dialog.show()
                onDispose {
                    dialog.dismiss()
                    dialog.disposeComposition()
                }
            }
            // After each successful recomposition, the latest dismiss callback, properties and
            // layout direction are pushed to the dialog.
            SideEffect {
                dialog.updateParameters(onDismissRequest, properties, layoutDirection)
            }
        }

        /**
         * Renders each dialog destination on the dialog navigator's back stack as a DialogWindow
         * and finishes the navigator's transitions.
         */
        @Composable
        @JvmStatic
        fun NavDialogHost(dialogNavigator: DialogNavigator) {
            val saveableStateHolder = rememberSaveableStateHolder()
            val dialogBackStack = dialogNavigator.state.backStack.collectAsState()
            val isInspecting = LocalInspectionMode.current
            // Rebuilt whenever the back stack changes. It starts with the entries that are at
            // least STARTED, or with all entries in inspection mode.
            val visibleBackStack = remember(dialogBackStack.value) {
                mutableStateListOf<NavBackStackEntry>().also { list ->
                    list.addAll(
                        dialogBackStack.value.filter { entry ->
                            isInspecting || entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                        }
                    )
                }
            }
            // Keeps the visible list in step with the lifecycle events of each entry.
            PopulateVisibleList(visibleBackStack, dialogBackStack.value)
            val transitionInProgress = dialogNavigator.state.transitionsInProgress.collectAsState()
            // Holds the entries whose dialog content is currently composed, so the effect below
            // leaves them for their own dispose.
            val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }
            for (backStackEntry in visibleBackStack) {
                val destination = backStackEntry.destination as DialogNavigator.Destination
                DialogWindow(
                    onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
                    properties = destination.dialogProperties,
                ) {
                    // The transition of an entry completes when its dialog content leaves the
                    // composition.
                    DisposableEffect(backStackEntry) {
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
            // Completes the in-progress transitions of entries that are no longer on the back
            // stack and have no composed dialog, which would otherwise never finish.
            LaunchedEffect(transitionInProgress.value, dialogsToDispose) {
                transitionInProgress.value.forEach { entry ->
                    if (!dialogNavigator.state.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                        dialogNavigator.onTransitionComplete(entry)
                    }
                }
            }
        }

        /**
         * The first value goes in the high 32 bits. The mask stops a negative second value from
         * sign-extending over it, so packInts(3, -1) is 0x00000003FFFFFFFF.
         */
        @JvmStatic
        fun packInts(first: Int, second: Int): Long = (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)

        /**
         * Lets a lazy item pin itself and, through itself, its parent container while it stays
         * composed.
         */
        @Composable
        @JvmStatic
        fun PinnableItem(key: Any?, index: Int, pinnedItemList: LazyLayoutPinnedItemList, content: @Composable () -> Unit) {
            val pinnableItem = remember(key, pinnedItemList) { LazyLayoutPinnableItem(key, pinnedItemList) }
            // The index is refreshed on every composition, because the same key can move to
            // another position.
            pinnableItem.index = index
            val parentContainer = LocalPinnableContainer.current
            // Runs without read observation, so reading the pin state does not trigger
            // recomposition.
            Snapshot.withoutReadObservation {
                if (parentContainer !== pinnableItem.parentPinnableContainer) {
                    pinnableItem.parentPinnableContainer = parentContainer
                    // While the item is pinned, its pin moves from the old parent to the new one:
                    // the old handle is released and the new parent is pinned.
                    if (pinnableItem.pinsCount > 0) {
                        pinnableItem.parentHandle?.release()
                        pinnableItem.parentHandle = parentContainer?.pin()
                    }
                }
            }
            DisposableEffect(pinnableItem) {
                onDispose { pinnableItem.onDisposed() }
            }
            // Descendants see this item as their pinnable container.
            CompositionLocalProvider(LocalPinnableContainer provides pinnableItem, content = content)
        }

        /**
         * Lays out plain text as an AndroidParagraph with no span styles or placeholders and the
         * ellipsis flag off, unpacking the Long into Constraints.
         */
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

        /**
         * Adds an entry to the visible list on ON_START and removes it on ON_STOP. In inspection
         * mode, any event adds it. The contains checks keep entries from being listed twice.
         */
        @Composable
        @JvmStatic
        fun PopulateVisibleList(visibleEntries: SnapshotStateList<NavBackStackEntry>, backStack: List<NavBackStackEntry>) {
            val isInspecting = LocalInspectionMode.current
            for (entry in backStack) {
                // Each observer is registered for as long as its entry's lifecycle stays in this
                // composition and is removed when it leaves.
                DisposableEffect(entry.lifecycle) {
                    val observer = LifecycleEventObserver { _, event ->
                        if (isInspecting && !visibleEntries.contains(entry)) {
                            visibleEntries.add(entry)
                        }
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

        /**
         * Stacks all children at the origin, each measured with the incoming constraints.
         */
        @Composable
        @JvmStatic
        fun DialogContentLayout(modifier: Modifier, content: @Composable () -> Unit) {
            Layout(content = content, modifier = modifier) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                // The layout takes the size of the largest child on each axis, or the minimum size
                // with no children. For example, children of 100x50 and 80x120 give 100x120.
                val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
                val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
                layout(width, height) {
                    placeables.forEach { it.placeRelative(0, 0) }
                }
            }
        }

        /**
         * Returns a copy of the array that is two slots longer, with key and value inserted at
         * keyIndex. For example, [a, 1, c, 3] with keyIndex 2 and b, 2 becomes [a, 1, b, 2, c, 3].
         */
        @JvmStatic
        fun insertEntryAtIndex(keys: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> {
            val newKeys = arrayOfNulls<Any?>(keys.size + 2)
            keys.copyInto(newKeys, endIndex = keyIndex)
            keys.copyInto(newKeys, keyIndex + 2, keyIndex, keys.size)
            newKeys[keyIndex] = key
            newKeys[keyIndex + 1] = value
            return newKeys
        }

        /**
         * The larger the size, the smaller the room left for the other axis; 100 allows 262142 and
         * 40000 allows 32766. Sizes of 262143 or more throw IllegalArgumentException.
         */
        @JvmStatic
        fun maxAllowedForSize(size: Int): Int {
            if (size < 8191) return 262142
            if (size < 32767) return 65534
            if (size < 65535) return 32766
            if (size >= 262143) {
                throw IllegalArgumentException("Can't represent a size of $size in Constraints")
            }
            return 8190
        }

        /**
         * Returns a copy with the two slots at keyIndex removed, so [a, 1, b, 2, c, 3] with
         * keyIndex 2 becomes [a, 1, c, 3].
         */
        @JvmStatic
        fun removeEntryAtIndex(keys: Array<Any?>, keyIndex: Int): Array<Any?> {
            val newKeys = arrayOfNulls<Any?>(keys.size - 2)
            keys.copyInto(newKeys, endIndex = keyIndex)
            keys.copyInto(newKeys, keyIndex, keyIndex + 2, keys.size)
            return newKeys
        }

        /**
         * Returns a copy that is one slot shorter, without the element at nodeIndex.
         */
        @JvmStatic
        fun removeNodeAtIndex(nodes: Array<Any?>, nodeIndex: Int): Array<Any?> {
            val newNodes = arrayOfNulls<Any?>(nodes.size - 1)
            nodes.copyInto(newNodes, endIndex = nodeIndex)
            nodes.copyInto(newNodes, nodeIndex, nodeIndex + 1, nodes.size)
            return newNodes
        }
    }
}
