package app.gamepad.editor;

import A.i0_2;

import Q.S0_2;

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
 * Draw callback for the controls canvas. When zoom is above 0.01 it draws the optional grid, then
 * each visible control in list order, then the selection ring. Later controls paint over earlier
 * ones. It always returns Unit.
 */
public final class CanvasPainter implements Function1 {
    public final List items;
    public final GamepadButton selectedId;
    public final Map nodeStyles;
    public final boolean showGrid;
    public final Q.a0_2 sizeState;
    public final a0.w_2 nodeIndex;
    public final a0.w_2 positionMap;
    public final U0.b_2 density;
    public final ShapeCache pathCache;
    public final Function0 radiusProvider;
    public final float zoom;
    public final int gridColumns;
    public final int gridRows;

    public CanvasPainter(float zoom, boolean showGrid, int gridColumns, int gridRows, Function0 radiusProvider,
            List items, U0.b_2 density, ShapeCache pathCache, a0.w_2 nodeIndex, Map nodeStyles,
            GamepadButton selectedId, Q.a0_2 sizeState, a0.w_2 positionMap) {
        this.zoom = zoom;
        this.showGrid = showGrid;
        this.gridColumns = gridColumns;
        this.gridRows = gridRows;
        this.radiusProvider = radiusProvider;
        this.items = items;
        this.density = density;
        this.pathCache = pathCache;
        this.nodeIndex = nodeIndex;
        this.nodeStyles = nodeStyles;
        this.selectedId = selectedId;
        this.sizeState = sizeState;
        this.positionMap = positionMap;
    }

    @Override
    public final Object invoke(Object receiver) {
        l0.d_2 scope = (l0.d_2) receiver;
        float zoom = this.zoom;
        // Zoom multiplies every alpha below, so at 0.01 or less nothing is drawn at all.
        if (!(zoom <= 0.01F)) {
            S0_2 sizeState = this.sizeState;
            boolean showGrid = this.showGrid;
            if (showGrid) {
                int gridColumns = this.gridColumns;
                // The grid needs positive column and row counts and a canvas with positive width
                // and height.
                if (gridColumns > 0) {
                    int gridRows = this.gridRows;
                    // The canvas size is packed: width in the high 32 bits, height in the low 32 bits.
                    if (gridRows > 0 && (int) (((U0.j_2) sizeState.getValue()).a >> 32) > 0
                            && (int) (((U0.j_2) sizeState.getValue()).a & 0xffffffffL) > 0) {
                        // All grid lines share this one color, computed once per frame.
                        long gridColor = j0.r_2.b(0.16F, j0.r_2.c);
                        // Lines are drawn only between cells, never on the borders. For example,
                        // width 600 with 3 columns gives lines at x = 200 and x = 400.
                        for (int column = 1; column < gridColumns; column++) {
                            float x = (float) (int) (((U0.j_2) sizeState.getValue()).a >> 32) * column / gridColumns;
                            l0.d_2.I(scope, gridColor, f0.d_2.a(x, 0.0F),
                                    f0.d_2.a(x, (int) (((U0.j_2) sizeState.getValue()).a & 0xffffffffL)), 1.0F, 0, 496);
                        }
                        for (int row = 1; row < gridRows; row++) {
                            float y = (float) (int) (((U0.j_2) sizeState.getValue()).a & 0xffffffffL) * row / gridRows;
                            l0.d_2.I(scope, gridColor, f0.d_2.a(0.0F, y),
                                    f0.d_2.a((int) (((U0.j_2) sizeState.getValue()).a >> 32), y), 1.0F, 0, 496);
                        }
                    }
                }
            }
            // Read once per frame, so every control gets the same tint blend.
            float progress = ((Number) radiusProvider.invoke()).floatValue();
            for (GamepadControl control : (List<GamepadControl>) items) {
                if (control.isVisible()) {
                    long canvasSize = ((U0.j_2) sizeState.getValue()).a;
                    GamepadButton controlId = control.getId();
                    a0.w_2 nodeIndex = this.nodeIndex;
                    // A control is active while any pointer in nodeIndex is bound to it.
                    boolean active = nodeIndex.containsValue(controlId);
                    boolean isDpad = control instanceof DpadControl;
                    // Only a d-pad replaces this default, and only when nodeStyles has an entry
                    // for its id.
                    Set pressedSegments = p2.v.d;
                    if (isDpad) {
                        GamepadButton dpadId = ((DpadControl) control).controlId;
                        Set styles = (Set) nodeStyles.get(dpadId);
                        if (styles != null) {
                            pressedSegments = styles;
                        }
                    }
                    GamepadButton id = control.getId();
                    // The last pointer entry that is bound to this control wins.
                    Iterator iterator = nodeIndex.e.iterator();
                    Object match = null;
                    while (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        // GamepadButton is an enum, so comparing by identity is enough.
                        if (((Map.Entry) candidate).getValue() == id) {
                            match = candidate;
                        }
                    }
                    Map.Entry entry = (Map.Entry) match;
                    i0.c_2 touchPosition;
                    if (entry != null) {
                        Long pointerId = ((Number) entry.getKey()).longValue();
                        touchPosition = (i0.c_2) positionMap.get(pointerId);
                    } else {
                        touchPosition = null;
                    }
                    long center = DpadControlsKt.scaleOffset(control, canvasSize);
                    float baseSize = control.getBaseSizeDp();
                    U0.b_2 density = this.density;
                    // Example: if density.R gives 120 for the base size and the scale is 1.5, then
                    // halfSize is 60 and radius is 90.
                    float halfSize = density.R(baseSize) / 2.0F;
                    float radius = control.getScale() * halfSize;
                    // All outline strokes share this width.
                    float strokeWidth = density.R(2);
                    long baseColor = j0.r_2.c;
                    long tint = j0.I_2.o(baseColor, DpadControlsKt.colorIcon, progress);
                    boolean isKey = control instanceof KeyButton;
                    ShapeCache pathCache = this.pathCache;
                    float knobAlpha = 0.5F;
                    if (isKey) {
                        KeyButton keyButton = (KeyButton) control;
                        GamepadButton button = keyButton.controlId;
                        // Ordinals 1 to 4 get a solid gradient fill: edit, light, dark and accent
                        // colors in that order. Any other button is drawn by group below.
                        // Reordering GamepadButton changes these colors.
                        int ordinal = button.ordinal();
                        j0.r_2 fill;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        fill = null;
                                    } else {
                                        fill = new j0.r_2(DpadControlsKt.colorAccent);
                                    }
                                } else {
                                    fill = new j0.r_2(DpadControlsKt.colorDark);
                                }
                            } else {
                                fill = new j0.r_2(DpadControlsKt.colorLight);
                            }
                        } else {
                            fill = new j0.r_2(DpadControlsKt.colorEdit);
                        }
                        if (fill != null) {
                            // The fill is more opaque while the control is pressed.
                            float fillAlpha = (active ? 0.9F : 0.68F) * zoom;
                            long fillColor = fill.a;
                            // The key holds the color plus the raw bits of center and radius. A
                            // gradient is reused only when all of them match exactly.
                            BrushKey brushKey = new BrushKey(0, j0.I_2.w(fillColor),
                                    Float.floatToRawIntBits(i0.c_2.d(center)),
                                    Float.floatToRawIntBits(i0.c_2.e(center)), Float.floatToRawIntBits(radius));
                            HashMap brushCache = pathCache.brushCache;
                            // Keep the gradient cache small by dropping everything once it grows too large.
                            if (brushCache.size() > 128) {
                                // Everything is cleared at once, on the first lookup after the map
                                // passes 128 entries. Nothing is evicted by age.
                                brushCache.clear();
                            }
                            Object brush = brushCache.get(brushKey);
                            if (brush == null) {
                                // Three stops: the fill blended 35% toward the base color, the
                                // fill itself, and the fill blended 28% toward j0.r_2.b.
                                j0.r_2[] stops = new j0.r_2[] {
                                        new j0.r_2(j0.I_2.o(fillColor, baseColor, 0.35F)),
                                        new j0.r_2(fillColor),
                                        new j0.r_2(j0.I_2.o(fillColor, j0.r_2.b, 0.28F)) };
                                List colors = p2.m_2.E(stops);
                                // The gradient center sits 0.35·radius above the button center and
                                // reaches 1.35·radius. With radius 40 that is 14 px up and a 54 px
                                // reach.
                                long gradientCenter = f0.d_2.a(i0.c_2.d(center), i0.c_2.e(center) - radius * 0.35F);
                                j0.H_2 gradient = new j0.H_2(colors, gradientCenter, 1.35F * radius);
                                brushCache.put(brushKey, gradient);
                                brush = gradient;
                            }
                            l0.g_2 fillStyle = l0.g_2.a;
                            scope.w((j0.n_2) brush, radius, center, fillAlpha, fillStyle);
                            // Clipping to the button's marker path keeps the highlight inside the
                            // button.
                            j0.h_2 clip = pathCache.markerFor(radius, center).path;
                            i0_2 drawContext = scope.d0();
                            // The saved size is restored on both paths. On a throw, q.a_2.k
                            // restores it before rethrowing. On success, the clip is popped and
                            // the size reset before the outlines are drawn, so the outlines are
                            // not clipped.
                            long savedSize = drawContext.o();
                            drawContext.j().g();
                            try {
                                ((i0_2) ((k.e_2) drawContext.e).e).j().e(clip);
                                // The highlight band runs from 0.78·radius to 0.02·radius above
                                // the center and is 1.2·radius wide. With radius 50 it is 60 × 38
                                // px, starting at cx − 30, cy − 39.
                                float top = i0.c_2.e(center) - radius * 0.78F;
                                float bottom = i0.c_2.e(center) - radius * 0.02F;
                                scope.j(pathCache.linearBrush(tint, center, radius),
                                        f0.d_2.a(i0.c_2.d(center) - radius * 0.6F, top),
                                        f3.m_2.f(1.2F * radius, bottom - top), zoom, fillStyle);
                            } catch (Throwable e) {
                                q.a_2.k(drawContext, savedSize);
                                throw e;
                            }
                            drawContext.j().a();
                            drawContext.A(savedSize);
                            l0.d_2.t0(scope, j0.r_2.b(0.55F * zoom, tint), radius, center,
                                    pathCache.roundedShape(strokeWidth), 104);
                            // While pressed, a second ring is drawn just outside the first, one
                            // stroke width further out.
                            if (active) {
                                l0.d_2.t0(scope, j0.r_2.b(0.9F * zoom, tint), radius + strokeWidth, center,
                                        pathCache.roundedShape(strokeWidth), 104);
                            }
                            long labelColor = j0.r_2.b(0.95F * zoom, tint);
                            Float labelScale = 0.68F;
                            DpadControlsKt.drawLabelScaled(scope, pathCache, keyButton.label, center, radius, labelColor,
                                    true, labelScale);
                        } else {
                            // Keys without a fill: top-group keys are wide pills, bottom-group
                            // keys are smaller pills, and all others are circles at 0.82·radius.
                            boolean isTop = DpadControlsKt.topButtons.contains(button);
                            float glowAlpha = 0.18F;
                            float circleGlowAlpha = 0.42F;
                            if (isTop) {
                                // With radius 40 the pill is 168 × 65 px with 16.8 px corners.
                                float width = 4.2F * radius;
                                float height = 1.625F * radius;
                                long topLeft = f0.d_2.a(i0.c_2.d(center) - width / 2.0F, i0.c_2.e(center) - height / 2.0F);
                                float corner = radius * 0.42F;
                                long cornerRadius = f3.m_2.d(corner, corner);
                                // Pill glow rises from 0.18 to 0.42 while pressed.
                                if (active) {
                                    glowAlpha = 0.42F;
                                }
                                l0.d_2.s(scope, j0.r_2.b(glowAlpha * zoom, tint), topLeft, f3.m_2.f(width, height),
                                        cornerRadius, null, 240);
                                l0.d_2.s(scope, j0.r_2.b(0.5F * zoom, tint), topLeft, f3.m_2.f(width, height),
                                        cornerRadius, pathCache.roundedShape(strokeWidth), 224);
                                long labelColor = j0.r_2.b(0.85F * zoom, tint);
                                DpadControlsKt.drawLabel(scope, pathCache, keyButton.label, center, radius, labelColor);
                            } else if (DpadControlsKt.bottomButtons.contains(button)) {
                                float width = 3.15F * radius;
                                float height = 1.15F * radius;
                                long topLeft = f0.d_2.a(i0.c_2.d(center) - width / 2.0F, i0.c_2.e(center) - height / 2.0F);
                                float corner = radius * 0.42F;
                                long cornerRadius = f3.m_2.d(corner, corner);
                                if (active) {
                                    glowAlpha = 0.42F;
                                }
                                l0.d_2.s(scope, j0.r_2.b(glowAlpha * zoom, tint), topLeft, f3.m_2.f(width, height),
                                        cornerRadius, null, 240);
                                l0.d_2.s(scope, j0.r_2.b(0.5F * zoom, tint), topLeft, f3.m_2.f(width, height),
                                        cornerRadius, pathCache.roundedShape(strokeWidth), 224);
                                long labelColor = j0.r_2.b(0.85F * zoom, tint);
                                DpadControlsKt.drawLabel(scope, pathCache, keyButton.label, center, radius, labelColor);
                            } else {
                                float innerRadius = radius * 0.82F;
                                // Circle glow drops from 0.42 to 0.16 when not pressed.
                                if (!active) {
                                    circleGlowAlpha = 0.16F;
                                }
                                l0.d_2.t0(scope, j0.r_2.b(circleGlowAlpha * zoom, tint), innerRadius, center, null, 120);
                                l0.d_2.t0(scope, j0.r_2.b(0.5F * zoom, tint), innerRadius, center,
                                        pathCache.roundedShape(strokeWidth), 104);
                                long labelColor = j0.r_2.b(0.8F * zoom, tint);
                                DpadControlsKt.drawLabel(scope, pathCache, keyButton.label, center, innerRadius,
                                        labelColor);
                            }
                        }
                    } else if (isDpad) {
                        ControlShapes shapes = pathCache.markerFor(radius, center);
                        // A faint full disc is drawn first, outside the clip.
                        l0.d_2.t0(scope, j0.r_2.b(zoom * 0.08F, tint), radius, center, null, 120);
                        j0.h_2 clip = shapes.path;
                        i0_2 drawContext = scope.d0();
                        long savedSize = drawContext.o();
                        // This first try covers only setting the clip. The drawing below has its
                        // own try, and the clip is undone only after both succeed.
                        drawContext.j().g();
                        try {
                            ((i0_2) ((k.e_2) drawContext.e).e).j().e(clip);
                        } catch (Throwable e) {
                            q.a_2.k(drawContext, savedSize);
                            throw e;
                        }
                        Lazy outline = shapes.outline;
                        try {
                            l0.d_2.O(scope, (j0.G_2) outline.getValue(), j0.r_2.b(zoom * 0.16F, tint), 0.0F, null, 60);
                            l0.d_2.O(scope, (j0.G_2) outline.getValue(), j0.r_2.b(zoom * 0.5F, tint), 0.0F,
                                    pathCache.roundedShape(strokeWidth), 52);
                            if (!pressedSegments.isEmpty()) {
                                j0.n_2 highlight = pathCache.highlightBrush(tint, center, radius);
                                for (Number number : (Set<Number>) pressedSegments) {
                                    int segment = number.intValue();
                                    // Segment indices that are negative or past the array end are
                                    // skipped.
                                    j0.G_2[] segments = (j0.G_2[]) shapes.segments.getValue();
                                    j0.G_2 segmentPath;
                                    if (segment >= 0 && segment < segments.length) {
                                        segmentPath = segments[segment];
                                    } else {
                                        segmentPath = null;
                                    }
                                    if (segmentPath == null) {
                                        continue;
                                    }
                                    // Highlight only the pressed segment by clipping the outline to it.
                                    i0_2 segmentContext = scope.d0();
                                    long segmentSize = segmentContext.o();
                                    // The finally undoes each segment clip before the next one, so
                                    // clips never stack across segments, even when drawing throws.
                                    segmentContext.j().g();
                                    try {
                                        ((i0_2) ((k.e_2) segmentContext.e).e).j().e(segmentPath);
                                        l0.d_2.k(scope, (j0.G_2) outline.getValue(), highlight, zoom, null, 56);
                                    } finally {
                                        segmentContext.j().a();
                                        segmentContext.A(segmentSize);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            q.a_2.k(drawContext, savedSize);
                            throw e;
                        }
                        drawContext.j().a();
                        drawContext.A(savedSize);
                        // The outer ring is drawn after the clip is removed, so it is not cut by
                        // the marker path.
                        l0.d_2.t0(scope, j0.r_2.b(zoom * 0.4F, tint), radius, center,
                                pathCache.roundedShape(strokeWidth), 104);
                    } else {
                        if (!(control instanceof AnalogStick)) {
                            // Any control that is not a key, a d-pad or an analog stick aborts the
                            // whole draw pass.
                            throw new M1.c_2();
                        }
                        l0.d_2.t0(scope, j0.r_2.b(zoom * 0.1F, tint), radius, center, null, 120);
                        l0.d_2.t0(scope, j0.r_2.b(zoom * 0.45F, tint), radius, center,
                                pathCache.roundedShape(strokeWidth), 104);
                        if (touchPosition != null) {
                            // Move the knob toward the touch point, clamped to the stick radius.
                            long touch = touchPosition.a;
                            float dx = i0.c_2.d(touch) - i0.c_2.d(center);
                            float dy = i0.c_2.e(touch) - i0.c_2.e(center);
                            float distance = (float) Math.hypot(dx, dy);
                            // Clamp example: with radius 50 and an offset of (60, 80), the
                            // distance is 100, so the knob moves by (30, 40). A distance within
                            // the radius is never divided, so a zero distance is fine.
                            if (distance > radius) {
                                dx = dx / distance * radius;
                                dy = dy / distance * radius;
                            }
                            // From here on, center is the knob position. The stick base was
                            // already drawn at the original center.
                            center = f0.d_2.a(i0.c_2.d(center) + dx, i0.c_2.e(center) + dy);
                        }
                        float knobRadius = radius * 0.58F;
                        // The knob is fainter when no pointer is bound.
                        if (touchPosition == null) {
                            knobAlpha = 0.32F;
                        }
                        l0.d_2.t0(scope, j0.r_2.b(knobAlpha * zoom, tint), knobRadius, center, null, 120);
                        l0.d_2.t0(scope, j0.r_2.b(zoom * 0.7F, tint), knobRadius, center,
                                pathCache.roundedShape(strokeWidth), 104);
                        // Four dots sit above, below, left and right of the knob. With radius 50:
                        // knob 29, arm 17.4, dot radius 0.9.
                        float arm = knobRadius * 0.6F;
                        float dotRadius = radius * 0.018F;
                        long dotColor = j0.r_2.b(zoom * 0.6F, tint);
                        i0.c_2[] dots = new i0.c_2[] {
                                new i0.c_2(f0.d_2.a(i0.c_2.d(center), i0.c_2.e(center) - arm)),
                                new i0.c_2(f0.d_2.a(i0.c_2.d(center), i0.c_2.e(center) + arm)),
                                new i0.c_2(f0.d_2.a(i0.c_2.d(center) - arm, i0.c_2.e(center))),
                                new i0.c_2(f0.d_2.a(i0.c_2.d(center) + arm, i0.c_2.e(center))) };
                        for (i0.c_2 dot : (List<i0.c_2>) p2.m_2.E(dots)) {
                            l0.d_2.t0(scope, dotColor, dotRadius, dot.a, null, 120);
                        }
                    }
                    // The ring appears only while the grid is shown. Its center is recomputed from
                    // scaleOffset, so it stays on the stick base even after the knob moved center.
                    if (showGrid && control.getId() == selectedId) {
                        long selectedCenter = DpadControlsKt.scaleOffset(control, ((U0.j_2) sizeState.getValue()).a);
                        float selectedHalf = density.R(control.getBaseSizeDp()) / 2.0F;
                        float selectedRadius = control.getScale() * selectedHalf;
                        float ringWidth = density.R(3);
                        l0.d_2.t0(scope, j0.I_2.d(4283417591L), selectedRadius + ringWidth, selectedCenter,
                                new l0.h_2(ringWidth, 0.0F, 0, 0, 30), 104);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
