/*
 * Draws the gamepad overlay onto a Compose canvas. The constructor captures every value the draw
 * needs. On each invoke, the canvas size is read from a State, and each control's center, radius
 * and tint are worked out from it. A control counts as touched through two maps: nodeIndex binds
 * pointer ids to control ids, and positionMap gives each pointer's position. ShapeCache supplies
 * the cached brushes, marker paths and strokes. Drawing branches on the control type: keys, d-pads
 * and analog sticks are each drawn differently, and any other type throws.
 */
package app.gamepad.editor;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.unit.Density;

import app.compose.ValueClassCalls;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Draw callback for the controls canvas. When opacity is above 0.01 it draws the optional grid, then
 * each visible control in list order, then the selection ring. Later controls paint over earlier
 * ones. It always returns Unit.
 */
public final class CanvasPainter implements Function1 {
    /**
     * Controls of type GamepadControl, drawn in list order.
     */
    public final List items;
    public final GamepadButton selectedId;
    /**
     * Maps a d-pad's control id to the set of segment indices that are currently pressed.
     */
    public final Map nodeStyles;
    public final boolean showGrid;
    public final State sizeState;
    /**
     * Maps pointer id to control id. A control is active while any pointer is bound to it.
     */
    public final SnapshotStateMap nodeIndex;
    /**
     * Maps pointer id to the boxed touch offset of that pointer.
     */
    public final SnapshotStateMap positionMap;
    public final Density density;
    public final ShapeCache shapeCache;
    /**
     * Called once per draw. It gives the blend fraction from white toward the icon color.
     */
    public final Function0 tintProgress;
    /**
     * Multiplies nearly every alpha drawn below. The selection ring and the dot highlight gradient
     * are the exceptions.
     */
    public final float opacity;
    /**
     * The grid is drawn only when both gridColumns and gridRows are positive.
     */
    public final int gridColumns;
    public final int gridRows;

    public CanvasPainter(float opacity, boolean showGrid, int gridColumns, int gridRows, Function0 tintProgress,
            List items, Density density, ShapeCache shapeCache, SnapshotStateMap nodeIndex, Map nodeStyles,
            GamepadButton selectedId, State sizeState, SnapshotStateMap positionMap) {
        this.opacity = opacity;
        this.showGrid = showGrid;
        this.gridColumns = gridColumns;
        this.gridRows = gridRows;
        this.tintProgress = tintProgress;
        this.items = items;
        this.density = density;
        this.shapeCache = shapeCache;
        this.nodeIndex = nodeIndex;
        this.nodeStyles = nodeStyles;
        this.selectedId = selectedId;
        this.sizeState = sizeState;
        this.positionMap = positionMap;
    }

    @Override
    public final Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        float opacity = this.opacity;
        // An opacity at or below 0.01 draws nothing, not even the grid.
        if (!(opacity <= 0.01F)) {
            State sizeState = this.sizeState;
            boolean showGrid = this.showGrid;
            if (showGrid) {
                int gridColumns = this.gridColumns;
                if (gridColumns > 0) {
                    int gridRows = this.gridRows;
                    // The canvas size is packed: width in the high 32 bits, height in the low 32 bits.
                    if (gridRows > 0 && (int) (ValueClassCalls.unboxIntSize(sizeState.getValue()) >> 32) > 0
                            && (int) (ValueClassCalls.unboxIntSize(sizeState.getValue()) & 0xffffffffL) > 0) {
                        // The grid lines are white at 16% alpha and 1 px wide.
                        long gridColor = ValueClassCalls.copy(androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), 0.16F);
                        // Only interior lines are drawn. With 4 columns on a canvas 1000 px wide,
                        // x is 250, 500 and 750; the edges at 0 and 1000 are skipped.
                        for (int column = 1; column < gridColumns; column++) {
                            float x = (float) (int) (ValueClassCalls.unboxIntSize(sizeState.getValue()) >> 32) * column / gridColumns;
                            ValueClassCalls.drawLine(scope, gridColor, androidx.compose.ui.geometry.OffsetKt.Offset(x, 0.0F),
                                    androidx.compose.ui.geometry.OffsetKt.Offset(x, (int) (ValueClassCalls.unboxIntSize(sizeState.getValue()) & 0xffffffffL)), 1.0F);
                        }
                        // Rows work the same way, across the full canvas width.
                        for (int row = 1; row < gridRows; row++) {
                            float y = (float) (int) (ValueClassCalls.unboxIntSize(sizeState.getValue()) & 0xffffffffL) * row / gridRows;
                            ValueClassCalls.drawLine(scope, gridColor, androidx.compose.ui.geometry.OffsetKt.Offset(0.0F, y),
                                    androidx.compose.ui.geometry.OffsetKt.Offset((int) (ValueClassCalls.unboxIntSize(sizeState.getValue()) >> 32), y), 1.0F);
                        }
                    }
                }
            }
            // The progress is read once, so every control in this frame shares the same tint.
            float progress = ((Number) tintProgress.invoke()).floatValue();
            for (GamepadControl control : (List<GamepadControl>) items) {
                if (control.isVisible()) {
                    long canvasSize = ValueClassCalls.unboxIntSize(sizeState.getValue());
                    GamepadButton controlId = control.getId();
                    SnapshotStateMap nodeIndex = this.nodeIndex;
                    // The ids are enum constants, so containsValue here agrees with the identity
                    // match used in the loop below.
                    boolean active = nodeIndex.containsValue(controlId);
                    boolean isDpad = control instanceof DpadControl;
                    // Non-d-pad controls, and d-pads with no entry in nodeStyles, keep an empty
                    // set of pressed segments.
                    Set pressedSegments = kotlin.collections.SetsKt.emptySet();
                    if (isDpad) {
                        GamepadButton dpadId = ((DpadControl) control).controlId;
                        Set styles = (Set) nodeStyles.get(dpadId);
                        if (styles != null) {
                            pressedSegments = styles;
                        }
                    }
                    GamepadButton id = control.getId();
                    // The last pointer entry that is bound to this control wins.
                    Iterator iterator = nodeIndex.entrySet().iterator();
                    Object match = null;
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (((Map.Entry) candidate).getValue() == id) {
                            match = candidate;
                        }
                    }
                    Map.Entry entry = (Map.Entry) match;
                    // touchPosition stays null when no pointer is bound to the control, or when
                    // that pointer has no recorded position.
                    Object touchPosition;
                    if (entry != null) {
                        Long pointerId = ((Number) entry.getKey()).longValue();
                        touchPosition = positionMap.get(pointerId);
                    } else {
                        touchPosition = null;
                    }
                    // The control's stored position is scaled to the current canvas size to give
                    // its pixel center.
                    long center = DpadControls.scaleOffset(control, canvasSize);
                    float baseSize = control.getBaseSizeDp();
                    Density density = this.density;
                    // Example: if toPx gives 120 for the base size and the scale is 1.5, then
                    // halfSize is 60 and radius is 90.
                    float halfSize = ValueClassCalls.toPx(density, baseSize) / 2.0F;
                    float radius = control.getScale() * halfSize;
                    // All outline strokes are 2 dp, converted to px.
                    float strokeWidth = ValueClassCalls.toPx(density, 2);
                    long baseColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
                    // At progress 0 the tint is white; at progress 1 it is the icon color.
                    long tint = ValueClassCalls.lerp(baseColor, DpadControls.colorIcon, progress);
                    boolean isKey = control instanceof KeyButton;
                    ShapeCache shapeCache = this.shapeCache;
                    // Only the analog stick uses knobAlpha. The default of 0.5 applies while the
                    // stick is touched.
                    float knobAlpha = 0.5F;
                    if (isKey) {
                        KeyButton keyButton = (KeyButton) control;
                        GamepadButton button = keyButton.controlId;
                        // Button ordinals 1 to 4 get a solid colored fill. Every other ordinal
                        // falls through to the outlined styles further down.
                        int ordinal = button.ordinal();
                        Long fill;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        fill = null;
                                    } else {
                                        fill = DpadControls.colorAccent;
                                    }
                                } else {
                                    fill = DpadControls.colorDark;
                                }
                            } else {
                                fill = DpadControls.colorLight;
                            }
                        } else {
                            fill = DpadControls.colorEdit;
                        }
                        if (fill != null) {
                            // With opacity 0.5, an active key fills at 0.45 and an idle one at
                            // 0.34.
                            float fillAlpha = (active ? 0.9F : 0.68F) * opacity;
                            long fillColor = fill;
                            // The key holds the fill color and the raw bits of the center and
                            // radius. Moving or resizing a control therefore creates a new cache
                            // entry.
                            BrushKey brushKey = new BrushKey(0, ValueClassCalls.toArgb(fillColor),
                                    Float.floatToRawIntBits(ValueClassCalls.getX(center)),
                                    Float.floatToRawIntBits(ValueClassCalls.getY(center)), Float.floatToRawIntBits(radius));
                            HashMap brushCache = shapeCache.brushCache;
                            // Keep the gradient cache small by dropping everything once it grows too large.
                            if (brushCache.size() > 128) {
                                brushCache.clear();
                            }
                            Object brush = brushCache.get(brushKey);
                            if (brush == null) {
                                // Three stops: the fill blended 35% toward the base color, the
                                // fill itself, and the fill blended 28% toward black.
                                long[] colors = new long[] {
                                        ValueClassCalls.lerp(fillColor, baseColor, 0.35F),
                                        fillColor,
                                        ValueClassCalls.lerp(fillColor, androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), 0.28F) };
                                // The highlight sits 35% of the radius above the center and
                                // spreads to 1.35 times the radius. For a radius of 90, that is
                                // 31.5 px up with a spread of 121.5.
                                long gradientCenter = androidx.compose.ui.geometry.OffsetKt.Offset(ValueClassCalls.getX(center), ValueClassCalls.getY(center) - radius * 0.35F);
                                Brush gradient = ValueClassCalls.radialGradient(colors, gradientCenter, 1.35F * radius);
                                brushCache.put(brushKey, gradient);
                                brush = gradient;
                            }
                            Fill fillStyle = Fill.INSTANCE;
                            ValueClassCalls.drawCircle(scope, (Brush) brush, radius, center, fillAlpha, fillStyle);
                            // The key's marker path limits the gloss rectangle to the button's
                            // shape.
                            Path clip = shapeCache.markerFor(radius, center).path;
                            DrawContext drawContext = scope.getDrawContext();
                            // The saved size is restored on both paths. On a throw, the catch
                            // restores it before rethrowing. On success, the clip is popped and
                            // the size reset before the outlines are drawn, so the outlines are
                            // not clipped.
                            long savedSize = ValueClassCalls.getSize(drawContext);
                            drawContext.getCanvas().save();
                            try {
                                ValueClassCalls.clipPath(drawContext.getTransform(), clip);
                                // The gloss band runs from 0.78r to 0.02r above the center and is
                                // 1.2r wide. For r = 90 it starts 70.2 px up, is 68.4 tall and 108
                                // wide, and its left edge is 54 px left of center.
                                float top = ValueClassCalls.getY(center) - radius * 0.78F;
                                float bottom = ValueClassCalls.getY(center) - radius * 0.02F;
                                ValueClassCalls.drawRect(scope, shapeCache.linearBrush(tint, center, radius),
                                        androidx.compose.ui.geometry.OffsetKt.Offset(ValueClassCalls.getX(center) - radius * 0.6F, top),
                                        androidx.compose.ui.geometry.SizeKt.Size(1.2F * radius, bottom - top), opacity, fillStyle);
                            } catch (Throwable e) {
                                drawContext.getCanvas().restore();
                                ValueClassCalls.setSize(drawContext, savedSize);
                                throw e;
                            }
                            drawContext.getCanvas().restore();
                            ValueClassCalls.setSize(drawContext, savedSize);
                            // A 55% outline is drawn after the clip is gone, so it is not cut off.
                            ValueClassCalls.drawCircle(scope, ValueClassCalls.copy(tint, 0.55F * opacity), radius, center,
                                    shapeCache.stroke(strokeWidth));
                            if (active) {
                                // An active key gets a second ring, one stroke width further out.
                                ValueClassCalls.drawCircle(scope, ValueClassCalls.copy(tint, 0.9F * opacity), radius + strokeWidth, center,
                                        shapeCache.stroke(strokeWidth));
                            }
                            long labelColor = ValueClassCalls.copy(tint, 0.95F * opacity);
                            Float labelScale = 0.68F;
                            // The label is drawn at 0.68 scale with the flag set to true.
                            DpadControls.drawLabelScaled(scope, shapeCache, keyButton.label, center, radius, labelColor,
                                    true, labelScale);
                        } else {
                            // Buttons without a fill are drawn as a wide pill if they are top
                            // buttons, a narrower pill if they are bottom buttons, and otherwise a
                            // circle.
                            boolean isTop = DpadControls.topButtons.contains(button);
                            float glowAlpha = 0.18F;
                            float circleGlowAlpha = 0.42F;
                            if (isTop) {
                                // The top pill is 4.2r by 1.625r with corners of 0.42r. For r = 40
                                // that is 168 by 65 with a corner of 16.8.
                                float width = 4.2F * radius;
                                float height = 1.625F * radius;
                                long topLeft = androidx.compose.ui.geometry.OffsetKt.Offset(ValueClassCalls.getX(center) - width / 2.0F, ValueClassCalls.getY(center) - height / 2.0F);
                                float corner = radius * 0.42F;
                                long cornerRadius = androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(corner, corner);
                                // The glow is 0.42 when active and 0.18 when idle; the outline
                                // stays at 0.5.
                                if (active) {
                                    glowAlpha = 0.42F;
                                }
                                ValueClassCalls.drawRoundRect(scope, ValueClassCalls.copy(tint, glowAlpha * opacity), topLeft, androidx.compose.ui.geometry.SizeKt.Size(width, height),
                                        cornerRadius, null);
                                ValueClassCalls.drawRoundRect(scope, ValueClassCalls.copy(tint, 0.5F * opacity), topLeft, androidx.compose.ui.geometry.SizeKt.Size(width, height),
                                        cornerRadius, shapeCache.stroke(strokeWidth));
                                long labelColor = ValueClassCalls.copy(tint, 0.85F * opacity);
                                DpadControls.drawLabel(scope, shapeCache, keyButton.label, center, radius, labelColor);
                            } else if (DpadControls.bottomButtons.contains(button)) {
                                // The bottom pill is 3.15r by 1.15r and follows the same glow
                                // rules as the top pill.
                                float width = 3.15F * radius;
                                float height = 1.15F * radius;
                                long topLeft = androidx.compose.ui.geometry.OffsetKt.Offset(ValueClassCalls.getX(center) - width / 2.0F, ValueClassCalls.getY(center) - height / 2.0F);
                                float corner = radius * 0.42F;
                                long cornerRadius = androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(corner, corner);
                                if (active) {
                                    glowAlpha = 0.42F;
                                }
                                ValueClassCalls.drawRoundRect(scope, ValueClassCalls.copy(tint, glowAlpha * opacity), topLeft, androidx.compose.ui.geometry.SizeKt.Size(width, height),
                                        cornerRadius, null);
                                ValueClassCalls.drawRoundRect(scope, ValueClassCalls.copy(tint, 0.5F * opacity), topLeft, androidx.compose.ui.geometry.SizeKt.Size(width, height),
                                        cornerRadius, shapeCache.stroke(strokeWidth));
                                long labelColor = ValueClassCalls.copy(tint, 0.85F * opacity);
                                DpadControls.drawLabel(scope, shapeCache, keyButton.label, center, radius, labelColor);
                            } else {
                                // The plain circle is drawn at 82% of the radius. Its glow is 0.42
                                // when active and 0.16 when idle.
                                float innerRadius = radius * 0.82F;
                                if (!active) {
                                    circleGlowAlpha = 0.16F;
                                }
                                ValueClassCalls.drawCircle(scope, ValueClassCalls.copy(tint, circleGlowAlpha * opacity), innerRadius, center, null);
                                ValueClassCalls.drawCircle(scope, ValueClassCalls.copy(tint, 0.5F * opacity), innerRadius, center,
                                        shapeCache.stroke(strokeWidth));
                                long labelColor = ValueClassCalls.copy(tint, 0.8F * opacity);
                                // The label is sized to the inner radius, not the full radius.
                                DpadControls.drawLabel(scope, shapeCache, keyButton.label, center, innerRadius,
                                        labelColor);
                            }
                        }
                    } else if (isDpad) {
                        MarkerShape shapes = shapeCache.markerFor(radius, center);
                        // A faint 8% disk backs the whole d-pad.
                        ValueClassCalls.drawCircle(scope, ValueClassCalls.copy(tint, opacity * 0.08F), radius, center, null);
                        Path clip = shapes.path;
                        DrawContext drawContext = scope.getDrawContext();
                        long savedSize = ValueClassCalls.getSize(drawContext);
                        drawContext.getCanvas().save();
                        try {
                            // The marker clip stays in force for the whole plus-shape drawing
                            // until the restore that follows the try block.
                            ValueClassCalls.clipPath(drawContext.getTransform(), clip);
                        } catch (Throwable e) {
                            drawContext.getCanvas().restore();
                            ValueClassCalls.setSize(drawContext, savedSize);
                            throw e;
                        }
                        // The outline and segment paths are built lazily, the first time they are
                        // read.
                        Lazy outline = (Lazy) shapes.plusOutline;
                        try {
                            ValueClassCalls.drawPath(scope, (Path) outline.getValue(), ValueClassCalls.copy(tint, opacity * 0.16F), null);
                            ValueClassCalls.drawPath(scope, (Path) outline.getValue(), ValueClassCalls.copy(tint, opacity * 0.5F),
                                    shapeCache.stroke(strokeWidth));
                            if (!pressedSegments.isEmpty()) {
                                Brush highlight = shapeCache.radialBrush(tint, center, radius);
                                for (Number number : (Set<Number>) pressedSegments) {
                                    int segment = number.intValue();
                                    Path[] segments = (Path[]) ((Lazy) shapes.segmentPaths).getValue();
                                    Path segmentPath;
                                    // Segment indices out of range, and null path entries, are
                                    // skipped without drawing.
                                    if (segment >= 0 && segment < segments.length) {
                                        segmentPath = segments[segment];
                                    } else {
                                        segmentPath = null;
                                    }
                                    if (segmentPath == null) {
                                        continue;
                                    }
                                    // Highlight only the pressed segment by clipping the outline to it.
                                    DrawContext segmentContext = scope.getDrawContext();
                                    long segmentSize = ValueClassCalls.getSize(segmentContext);
                                    segmentContext.getCanvas().save();
                                    try {
                                        ValueClassCalls.clipPath(segmentContext.getTransform(), segmentPath);
                                        ValueClassCalls.drawPath(scope, (Path) outline.getValue(), highlight, opacity);
                                    } finally {
                                        // Each segment restores its own clip in finally, so
                                        // segment clips never stack. Each one still sits inside
                                        // the outer marker clip.
                                        segmentContext.getCanvas().restore();
                                        ValueClassCalls.setSize(segmentContext, segmentSize);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            drawContext.getCanvas().restore();
                            ValueClassCalls.setSize(drawContext, savedSize);
                            throw e;
                        }
                        drawContext.getCanvas().restore();
                        ValueClassCalls.setSize(drawContext, savedSize);
                        // The outer ring is drawn after the outer restore, so it is not clipped.
                        ValueClassCalls.drawCircle(scope, ValueClassCalls.copy(tint, opacity * 0.4F), radius, center,
                                shapeCache.stroke(strokeWidth));
                    } else {
                        // Any control type other than key, d-pad or analog stick ends in
                        // NoWhenBranchMatchedException.
                        if (!(control instanceof AnalogStick)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        ValueClassCalls.drawCircle(scope, ValueClassCalls.copy(tint, opacity * 0.1F), radius, center, null);
                        ValueClassCalls.drawCircle(scope, ValueClassCalls.copy(tint, opacity * 0.45F), radius, center,
                                shapeCache.stroke(strokeWidth));
                        if (touchPosition != null) {
                            // Move the knob toward the touch point, clamped to the stick radius.
                            long touch = ValueClassCalls.unboxOffset(touchPosition);
                            float dx = ValueClassCalls.getX(touch) - ValueClassCalls.getX(center);
                            float dy = ValueClassCalls.getY(touch) - ValueClassCalls.getY(center);
                            float distance = (float) Math.hypot(dx, dy);
                            // Example: with a radius of 90 and a touch offset of (120, 160), the
                            // distance is 200, so the offset is scaled to (54, 72).
                            if (distance > radius) {
                                dx = dx / distance * radius;
                                dy = dy / distance * radius;
                            }
                            // center is reassigned here, so the knob and dots use the moved point.
                            // The selection ring below works out its own center again.
                            center = androidx.compose.ui.geometry.OffsetKt.Offset(ValueClassCalls.getX(center) + dx, ValueClassCalls.getY(center) + dy);
                        }
                        float knobRadius = radius * 0.58F;
                        if (touchPosition == null) {
                            // The knob is drawn at 0.32 when idle and 0.5 while touched.
                            knobAlpha = 0.32F;
                        }
                        ValueClassCalls.drawCircle(scope, ValueClassCalls.copy(tint, knobAlpha * opacity), knobRadius, center, null);
                        ValueClassCalls.drawCircle(scope, ValueClassCalls.copy(tint, opacity * 0.7F), knobRadius, center,
                                shapeCache.stroke(strokeWidth));
                        // Four dots sit at 60% of the knob radius above, below, left and right of
                        // the knob. Each dot has a radius of 1.8% of the stick radius.
                        float arm = knobRadius * 0.6F;
                        float dotRadius = radius * 0.018F;
                        long dotColor = ValueClassCalls.copy(tint, opacity * 0.6F);
                        long[] dots = new long[] {
                                androidx.compose.ui.geometry.OffsetKt.Offset(ValueClassCalls.getX(center), ValueClassCalls.getY(center) - arm),
                                androidx.compose.ui.geometry.OffsetKt.Offset(ValueClassCalls.getX(center), ValueClassCalls.getY(center) + arm),
                                androidx.compose.ui.geometry.OffsetKt.Offset(ValueClassCalls.getX(center) - arm, ValueClassCalls.getY(center)),
                                androidx.compose.ui.geometry.OffsetKt.Offset(ValueClassCalls.getX(center) + arm, ValueClassCalls.getY(center)) };
                        for (long dot : dots) {
                            ValueClassCalls.drawCircle(scope, dotColor, dotRadius, dot, null);
                        }
                    }
                    // The selection ring appears only while the grid is shown. Its radius is the
                    // control's radius plus the 3 dp ring width, and its color ignores opacity.
                    if (showGrid && control.getId() == selectedId) {
                        long selectedCenter = DpadControls.scaleOffset(control, ValueClassCalls.unboxIntSize(sizeState.getValue()));
                        float selectedHalf = ValueClassCalls.toPx(density, control.getBaseSizeDp()) / 2.0F;
                        float selectedRadius = control.getScale() * selectedHalf;
                        float ringWidth = ValueClassCalls.toPx(density, 3);
                        ValueClassCalls.drawCircle(scope, androidx.compose.ui.graphics.ColorKt.Color(4283417591L), selectedRadius + ringWidth, selectedCenter,
                                ValueClassCalls.Stroke(ringWidth));
                    }
                }
            }
        }
        // Unit is returned even when opacity suppresses all drawing.
        return Unit.INSTANCE;
    }
}
