/*
 * Gives Java callers plain entry points to Compose and Coil members whose parameters or results
 * are inline value classes. A Dp arrives as its Float dp count. A Color arrives as the 64 bits of
 * its ULong value in a Long. An Offset or Size arrives as two raw float bit patterns packed in one
 * Long, with x or width in the high half and y or height in the low half. Each function rebuilds
 * the value class and forwards the call. IntSize and IntOffset pack two plain ints instead, so the
 * two layouts must not be mixed. No state is kept between calls.
 */
@file:JvmName("ValueClassCalls")

// Calls of library members that Java source can't make (inline value classes, JVM names with '-'),
// one function each, named as the member it calls.
package app.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.toArgb
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.background

/** material3 Text(String, ...) (JVM name Text--4IGK_g); same parameters and defaults. */
@androidx.compose.runtime.Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified,
    fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    fontStyle: androidx.compose.ui.text.font.FontStyle? = null,
    fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
    fontFamily: androidx.compose.ui.text.font.FontFamily? = null,
    letterSpacing: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    textDecoration: androidx.compose.ui.text.style.TextDecoration? = null,
    textAlign: androidx.compose.ui.text.style.TextAlign? = null,
    lineHeight: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified,
    overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)? = null,
    style: androidx.compose.ui.text.TextStyle = androidx.compose.material3.LocalTextStyle.current,
) = androidx.compose.material3.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/** Updater.set (JVM name set-impl): writes a node property when inserting or when the value changed. */
fun <T, V> set(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) =
    androidx.compose.runtime.Updater<T>(composer).set(value, block)

/** Modifier.padding(horizontal, vertical) in dp (JVM name padding-VpY3zN4). */
fun padding(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): androidx.compose.ui.Modifier =
    modifier.padding(horizontal = androidx.compose.ui.unit.Dp(horizontal), vertical = androidx.compose.ui.unit.Dp(vertical))

/** Modifier.padding(start, top, end, bottom) in dp (JVM name padding-qDBjuR0). */
fun padding(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float): androidx.compose.ui.Modifier =
    modifier.padding(androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top), androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom))

/** Arrangement.spacedBy(space) in dp (JVM name spacedBy-0680j_4). */
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

// --- overlay: keyboard / disc swap / message box dialogs, touch gamepad
fun background(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
    modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

/**
 * Rebuilds the Color from its bits and replaces only alpha, keeping red, green, blue and the color
 * space, then returns the new packed bits. toULong and toLong keep all 64 bits, so a Long that is
 * negative on the Java side is still a valid color. The result can go straight back into any Long
 * color parameter here, such as background or drawLine, with no further conversion.
 */
fun copy(color: Long, alpha: Float): Long =
    androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()

/**
 * Returns the alpha of a packed color as a Float in 0..1, read through the rebuilt Color, so it
 * works whatever color space the bits encode. Paired with copy it lets Java scale transparency:
 * copy(c, getAlpha(c) * 0.5f) halves it.
 */
fun getAlpha(color: Long): Float = androidx.compose.ui.graphics.Color(color.toULong()).alpha

/**
 * Applies the same padding on all four sides. The Float is a dp count, not pixels: 16f becomes
 * 16.dp, and density turns that into pixels at layout. Modifier.padding requires a non-negative
 * value, so a negative one fails there.
 */
fun padding(modifier: androidx.compose.ui.Modifier, all: Float): androidx.compose.ui.Modifier =
    modifier.padding(androidx.compose.ui.unit.Dp(all))

/**
 * Caps the width only. max becomes max.dp and min keeps the library default, so the incoming
 * minimum still applies. For example, 480f limits the node to 480 dp in a 700 dp wide parent,
 * while in a 360 dp parent it still measures within 360.
 */
fun widthIn(modifier: androidx.compose.ui.Modifier, max: Float): androidx.compose.ui.Modifier =
    modifier.widthIn(max = androidx.compose.ui.unit.Dp(max))

/**
 * Sets only a minimum height, min.dp, and leaves the maximum at its default, so taller content
 * grows freely; 48f keeps a one-line row at least 48 dp tall. Like every Modifier wrapper here it
 * returns a new chain built on modifier, so the caller must use the returned value.
 */
fun heightIn(modifier: androidx.compose.ui.Modifier, min: Float): androidx.compose.ui.Modifier =
    modifier.heightIn(min = androidx.compose.ui.unit.Dp(min))

/**
 * Returns the Dp's raw value, a dp count rather than pixels. When the incoming width constraint is
 * unbounded, maxWidth is Dp.Infinity and this returns Float.POSITIVE_INFINITY, so Java code that
 * compares it with a breakpoint must expect that case.
 */
fun getMaxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value

/** material3 Surface(Modifier, Shape, Color, Color, Dp, Dp, BorderStroke?, content) (JVM name Surface-T9BRK9s); same parameters and defaults. */
@androidx.compose.runtime.Composable
@JvmName("Surface")
fun Surface(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape,
    color: androidx.compose.ui.graphics.Color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
    contentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.contentColorFor(color),
    tonalElevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    shadowElevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    border: androidx.compose.foundation.BorderStroke? = null,
    content: @androidx.compose.runtime.Composable () -> Unit,
) = androidx.compose.material3.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/** Offset.box-impl: the boxed Offset of a packed x/y (Java gets a boxed value class only as Any). */
fun boxOffset(packedValue: Long): Any =
    androidx.compose.ui.geometry.Offset(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(packedValue.toInt()))

/** Offset.unbox-impl: the packed x/y of a boxed Offset. */
fun unboxOffset(offset: Any): Long = (offset as androidx.compose.ui.geometry.Offset).let {
    (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL)
}

/** Offset.getX-impl. */
fun getX(packedValue: Long): Float = Float.fromBits((packedValue shr 32).toInt())

/** Offset.getY-impl. */
fun getY(packedValue: Long): Float = Float.fromBits(packedValue.toInt())

/** material3 Icon(ImageVector, String?, Modifier, Color) (JVM name Icon-ww6aTOc); same parameters and defaults. */
@androidx.compose.runtime.Composable
@JvmName("Icon")
fun Icon(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector,
    contentDescription: String?,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    tint: androidx.compose.ui.graphics.Color = androidx.compose.material3.LocalContentColor.current,
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

/** material3 CircularProgressIndicator(Modifier, Color, Dp, Color, StrokeCap) (JVM name CircularProgressIndicator-LxG7B9w); same parameters and defaults. */
@androidx.compose.runtime.Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    color: androidx.compose.ui.graphics.Color = androidx.compose.material3.ProgressIndicatorDefaults.circularColor,
    strokeWidth: androidx.compose.ui.unit.Dp = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/** material3 LinearProgressIndicator(Modifier, Color, Color, StrokeCap, Dp) (JVM name LinearProgressIndicator-rIrjwxo); same parameters and defaults. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicator(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    color: androidx.compose.ui.graphics.Color = androidx.compose.material3.ProgressIndicatorDefaults.linearColor,
    trackColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.material3.ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: androidx.compose.ui.unit.Dp = androidx.compose.material3.ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
) = androidx.compose.material3.LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize)

/** Modifier.size(Dp) in dp (JVM name size-3ABfNKs). */
fun size(modifier: androidx.compose.ui.Modifier, size: Float): androidx.compose.ui.Modifier =
    modifier.size(androidx.compose.ui.unit.Dp(size))

/** Modifier.clickable(enabled, onClickLabel, role, onClick) (JVM name clickable-XHw0xAI). */
@JvmName("clickable")
fun clickable(modifier: androidx.compose.ui.Modifier, enabled: Boolean, onClickLabel: String?, role: androidx.compose.ui.semantics.Role?, onClick: () -> Unit): androidx.compose.ui.Modifier =
    modifier.clickable(enabled, onClickLabel, role, onClick)

/** IntSize.unbox-impl: the packed width/height of a boxed IntSize. */
fun unboxIntSize(size: Any): Long = (size as androidx.compose.ui.unit.IntSize).let {
    (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL)
}

/** PointerInputScope.getSize-YbymL2g: the packed width/height of the input area. */
fun getSize(scope: androidx.compose.ui.input.pointer.PointerInputScope): Long =
    (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xffffffffL)

/** material3 AlertDialog (JVM name AlertDialog-Oix01E0); same parameters and defaults. */
@androidx.compose.runtime.Composable
@JvmName("AlertDialog")
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @androidx.compose.runtime.Composable () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    dismissButton: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    icon: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    title: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    text: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.AlertDialogDefaults.shape,
    containerColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.AlertDialogDefaults.containerColor,
    iconContentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.AlertDialogDefaults.iconContentColor,
    titleContentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.AlertDialogDefaults.titleContentColor,
    textContentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.AlertDialogDefaults.textContentColor,
    tonalElevation: androidx.compose.ui.unit.Dp = androidx.compose.material3.AlertDialogDefaults.TonalElevation,
    properties: androidx.compose.ui.window.DialogProperties = androidx.compose.ui.window.DialogProperties(),
) = androidx.compose.material3.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
    containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)

/** material3 ListItem (JVM name ListItem-HXNGIdc); same parameters and defaults. */
@androidx.compose.runtime.Composable
@JvmName("ListItem")
fun ListItem(
    headlineContent: @androidx.compose.runtime.Composable () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    overlineContent: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    supportingContent: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    leadingContent: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    trailingContent: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    colors: androidx.compose.material3.ListItemColors = androidx.compose.material3.ListItemDefaults.colors(),
    tonalElevation: androidx.compose.ui.unit.Dp = androidx.compose.material3.ListItemDefaults.Elevation,
    shadowElevation: androidx.compose.ui.unit.Dp = androidx.compose.material3.ListItemDefaults.Elevation,
) = androidx.compose.material3.ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent,
    trailingContent, colors, tonalElevation, shadowElevation)

/** material3 ListItemDefaults.colors (JVM name colors-J08w3-E) with the one argument the app passes (headlineColor; Unspecified = its default). */
@androidx.compose.runtime.Composable
@JvmName("colors")
fun colors(headlineColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified): androidx.compose.material3.ListItemColors =
    if (headlineColor == androidx.compose.ui.graphics.Color.Unspecified) androidx.compose.material3.ListItemDefaults.colors()
    else androidx.compose.material3.ListItemDefaults.colors(headlineColor = headlineColor)

/** Coil AsyncImage(model, contentDescription, Modifier, transform, onState, Alignment, ContentScale, alpha, ColorFilter?, FilterQuality, clipToBounds, EqualityDelegate) (JVM name AsyncImage-gl8XCv8); same parameters and defaults. */
@androidx.compose.runtime.Composable
@JvmName("AsyncImage")
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    transform: (coil.compose.AsyncImagePainter.State) -> coil.compose.AsyncImagePainter.State = coil.compose.AsyncImagePainter.DefaultTransform,
    onState: ((coil.compose.AsyncImagePainter.State) -> Unit)? = null,
    alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    alpha: Float = androidx.compose.ui.graphics.DefaultAlpha,
    colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
    filterQuality: androidx.compose.ui.graphics.FilterQuality = androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true,
    modelEqualityDelegate: coil.compose.EqualityDelegate = coil.compose.DefaultModelEqualityDelegate,
) = coil.compose.AsyncImage(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha,
    colorFilter, filterQuality, clipToBounds, modelEqualityDelegate)

/** material3 ColorScheme.onSurface (JVM name getOnSurface-0d7_KjU), as the packed color. */
fun getOnSurface(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onSurface.value.toLong()

/** material3 ColorScheme.onSurfaceVariant (JVM name getOnSurfaceVariant-0d7_KjU), as the packed color. */
fun getOnSurfaceVariant(scheme: androidx.compose.material3.ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

/** KeyboardOptions(imeAction = ...) (its constructors take value classes); imeAction as ImeAction's int value (Done = 7). */
fun KeyboardOptions(imeAction: Int): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.ui.text.input.ImeAction.let {
        // Only imeAction is set, and every other keyboard option keeps its default. The int is
        // mapped case by case by the when below, which is the whole contract for Java callers.
        androidx.compose.foundation.text.KeyboardOptions(imeAction = when (imeAction) {
            // For example, 7 gives Done and 6 gives Next. Any int outside 0..7, such as -1 or 8,
            // falls to Unspecified rather than failing, so a wrong code quietly leaves the action
            // unspecified.
            0 -> it.None; 1 -> it.Default; 2 -> it.Go; 3 -> it.Search; 4 -> it.Send; 5 -> it.Previous; 6 -> it.Next; 7 -> it.Done
            else -> it.Unspecified
        })
    }

/** material3 HorizontalDivider (JVM name HorizontalDivider-9IZ8Weo); same parameters and defaults. */
@androidx.compose.runtime.Composable
@JvmName("HorizontalDivider")
fun HorizontalDivider(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    thickness: androidx.compose.ui.unit.Dp = androidx.compose.material3.DividerDefaults.Thickness,
    color: androidx.compose.ui.graphics.Color = androidx.compose.material3.DividerDefaults.color,
) = androidx.compose.material3.HorizontalDivider(modifier, thickness, color)

/** IntOffset.box-impl: the boxed IntOffset of a packed x/y (a Modifier.offset { } lambda returns it). */
fun boxIntOffset(packedValue: Long): Any =
    androidx.compose.ui.unit.IntOffset((packedValue shr 32).toInt(), packedValue.toInt())

/** Modifier.height(Dp) (JVM name height-3ABfNKs). */
fun height(modifier: androidx.compose.ui.Modifier, height: Float): androidx.compose.ui.Modifier =
    modifier.height(androidx.compose.ui.unit.Dp(height))

// --- overlay: touch gamepad drawing (CanvasPainter, DpadControls, ShapeCache)
/** IntSize.box-impl: the boxed IntSize of a packed width/height. */
fun boxIntSize(packedValue: Long): Any = androidx.compose.ui.unit.IntSize((packedValue shr 32).toInt(), packedValue.toInt())

/** Density.toPx-0680j_4: dp to px. */
fun toPx(density: androidx.compose.ui.unit.Density, dp: Float): Float = with(density) { androidx.compose.ui.unit.Dp(dp).toPx() }

/**
 * Shared by the draw, gradient, lerp and toArgb wrappers. It treats the Long as the ULong value of
 * a Color, bit for bit, so any packed color returned by copy, lerp, getOnSurface or
 * getOnSurfaceVariant round-trips unchanged.
 */
private fun color(packed: Long) = androidx.compose.ui.graphics.Color(packed.toULong())
/**
 * Decodes the Offset layout through getX and getY: the high 32 bits are the raw float bits of x
 * and the low 32 bits those of y. For x = 1f and y = 2f the Long is 0x3F800000_40000000. shr
 * followed by toInt keeps the upper word whatever the sign, and toInt alone keeps the lower word,
 * so negative coordinates decode correctly too.
 */
private fun offset(packed: Long) = androidx.compose.ui.geometry.Offset(getX(packed), getY(packed))
/**
 * Decodes a Size with the same float-bit layout, width high and height low, that
 * getSize(DrawContext) produces, so that result can go straight to setSize or drawRect. The Longs
 * from unboxIntSize and getSize(PointerInputScope) hold plain ints instead. Passed here, an int
 * such as 100 would be read as a tiny float bit pattern, so those values belong with boxIntSize.
 */
private fun size(packed: Long) = androidx.compose.ui.geometry.Size(getX(packed), getY(packed))

/** DrawScope.drawLine-NGM6Ib0 (color, start, end, strokeWidth). */
fun drawLine(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) =
    scope.drawLine(color(color), offset(start), offset(end), strokeWidth)

/** DrawScope.drawCircle-VaOC9Bg (color, radius, center, style; null style = Fill). */
fun drawCircle(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, radius: Float, center: Long,
               style: androidx.compose.ui.graphics.drawscope.DrawStyle?) =
    scope.drawCircle(color(color), radius, offset(center), style = style ?: androidx.compose.ui.graphics.drawscope.Fill)

/** DrawScope.drawCircle-V9BoPsw (brush, radius, center, alpha, style). */
fun drawCircle(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: androidx.compose.ui.graphics.Brush, radius: Float, center: Long,
               alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
    scope.drawCircle(brush, radius, offset(center), alpha, style)

/** DrawScope.drawRect-AsUm42w (brush, topLeft, size, alpha, style). */
fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long,
             alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
    scope.drawRect(brush, offset(topLeft), size(size), alpha, style)

/** DrawScope.drawRoundRect-u-Aw5IA (color, topLeft, size, cornerRadius, style; null style = Fill). */
fun drawRoundRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long,
                  style: androidx.compose.ui.graphics.drawscope.DrawStyle?) =
    scope.drawRoundRect(color(color), offset(topLeft), size(size), androidx.compose.ui.geometry.CornerRadius(getX(cornerRadius), getY(cornerRadius)),
        style ?: androidx.compose.ui.graphics.drawscope.Fill)

/** DrawScope.drawPath-LG529CI (path, color, style; null style = Fill). */
fun drawPath(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path, color: Long,
             style: androidx.compose.ui.graphics.drawscope.DrawStyle?) =
    scope.drawPath(path, color(color), style = style ?: androidx.compose.ui.graphics.drawscope.Fill)

/** DrawScope.drawPath-GBMwjPU (path, brush, alpha). */
fun drawPath(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path, brush: androidx.compose.ui.graphics.Brush, alpha: Float) =
    scope.drawPath(path, brush, alpha)

/** Stroke(width) (its constructor takes value classes). */
fun Stroke(width: Float): androidx.compose.ui.graphics.drawscope.Stroke = androidx.compose.ui.graphics.drawscope.Stroke(width)

/** Brush.radialGradient-P_Vx-Ks (colors, center, radius). */
fun radialGradient(colors: LongArray, center: Long, radius: Float): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.radialGradient(colors.map { color(it) }, offset(center), radius)

/** Brush.linearGradient-mHitzGk (colors, start, end). */
fun linearGradient(colors: LongArray, start: Long, end: Long): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.linearGradient(colors.map { color(it) }, offset(start), offset(end))

/** lerp-jxsXWHM (Color, Color, fraction). */
fun lerp(start: Long, stop: Long, fraction: Float): Long = androidx.compose.ui.graphics.lerp(color(start), color(stop), fraction).value.toLong()

/** Color.toArgb-8_81llA. */
fun toArgb(color: Long): Int = color(color).toArgb()

/** DrawContext.getSize-NH-jbRc: packed width/height. */
fun getSize(context: androidx.compose.ui.graphics.drawscope.DrawContext): Long =
    (context.size.width.toRawBits().toLong() shl 32) or (context.size.height.toRawBits().toLong() and 0xffffffffL)

/** DrawContext.setSize-uvyYCjk. */
fun setSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) { context.size = size(size) }

/** DrawTransform.clipPath-mtrdD-E (path, Intersect). */
fun clipPath(transform: androidx.compose.ui.graphics.drawscope.DrawTransform, path: androidx.compose.ui.graphics.Path) = transform.clipPath(path)

/** material3 LinearProgressIndicator(progress: () -> Float, Modifier) (JVM name LinearProgressIndicator-GJbTh5U); the other parameters keep their defaults. */
@androidx.compose.runtime.Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
) = androidx.compose.material3.LinearProgressIndicator(progress, modifier)

/** material3 TopAppBar(title, Modifier, navigationIcon, actions, expandedHeight, WindowInsets, colors, scrollBehavior) (JVM name TopAppBar-GHTll3U); same parameters and defaults. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
@JvmName("TopAppBar")
fun TopAppBar(
    title: @androidx.compose.runtime.Composable () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    navigationIcon: @androidx.compose.runtime.Composable () -> Unit = {},
    actions: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {},
    expandedHeight: androidx.compose.ui.unit.Dp = androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight,
    windowInsets: androidx.compose.foundation.layout.WindowInsets = androidx.compose.material3.TopAppBarDefaults.windowInsets,
    colors: androidx.compose.material3.TopAppBarColors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior? = null,
) = androidx.compose.material3.TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior)

/** material3 Tab (JVM name Tab-wqdebIU); same parameters and defaults. */
@androidx.compose.runtime.Composable
@JvmName("Tab")
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    enabled: Boolean = true,
    text: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    icon: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    selectedContentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.LocalContentColor.current,
    unselectedContentColor: androidx.compose.ui.graphics.Color = selectedContentColor,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null,
) = androidx.compose.material3.Tab(selected, onClick, modifier, enabled, text, icon, selectedContentColor, unselectedContentColor, interactionSource)

// --- content manager tabs (ui/screens/ScreenContent kind 1)
/** material3 TabRow(selectedTabIndex, Modifier, containerColor, contentColor, indicator, divider, tabs) (JVM name TabRow-pAZo6Ak); same parameters and defaults. */
@androidx.compose.runtime.Composable
@JvmName("TabRow")
fun TabRow(
    selectedTabIndex: Int,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    containerColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.TabRowDefaults.primaryContainerColor,
    contentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.TabRowDefaults.primaryContentColor,
    indicator: @androidx.compose.runtime.Composable (tabPositions: List<androidx.compose.material3.TabPosition>) -> Unit = { tabPositions ->
        if (selectedTabIndex < tabPositions.size) with(androidx.compose.material3.TabRowDefaults) {
            // The default indicator draws SecondaryIndicator under the selected tab, placed by
            // tabIndicatorOffset from that tab's position. If the index is at or past the tab
            // count, as with index 3 and three tabs, nothing is drawn and the list is never
            // indexed.
            SecondaryIndicator(androidx.compose.ui.Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]))
        }
    },
    divider: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.HorizontalDivider() },
    tabs: @androidx.compose.runtime.Composable () -> Unit,
) = androidx.compose.material3.TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs)
