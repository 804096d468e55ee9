/*
 * Lays out gamepad controls on a full-size Canvas that also takes pointer input, and supplies
 * helpers that turn a touch on a d-pad or stick into AxisKeyMapper calls. layoutControls resolves
 * its defaults, then remembers shared objects: an AxisKeyMapper built around the current
 * onKeyEvent, two SnapshotStateMaps, a ShapeCache, a d-pad segment map and a measured-size state.
 * It hands the same objects to a GamepadPointerInputCoroutine installed through pointerInput and
 * to a CanvasPainter used as the Canvas draw block. The static helpers convert a control's
 * fractional position to pixels, hit-test a touch, draw cached text labels and map a touch offset
 * to direction codes or axis values.
 */
package app.gamepad.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import app.compose.ValueClassCalls;

import fenlefen.games.LambdaDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.Rect;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DpadControls {

    public static final long colorAccent = androidx.compose.ui.graphics.ColorKt.Color(4292387358L);

    public static final long colorIcon = androidx.compose.ui.graphics.ColorKt.Color(4287269514L);

    public static final long colorEdit = androidx.compose.ui.graphics.ColorKt.Color(4284395066L);

    public static final long colorLight = androidx.compose.ui.graphics.ColorKt.Color(4290919227L);

    public static final long colorDark = androidx.compose.ui.graphics.ColorKt.Color(4282284226L);

    public static final Set bottomButtons = kotlin.collections.SetsKt.setOf(new GamepadButton[]{GamepadButton.LB, GamepadButton.RB});

    public static final Set topButtons = kotlin.collections.SetsKt.setOf(new GamepadButton[]{GamepadButton.LT, GamepadButton.RT});

    /**
     * Composable entry point. changed and changed1 carry the caller's per-parameter flags, and
     * defaults has one bit for each parameter the caller left out. Only controls and onKeyEvent
     * are null-checked, and modifier has no default, so it is dereferenced as given.
     */
    public static final void layoutControls(List controls, float opacity, Function3 onKeyEvent, Modifier modifier, Function0 tintProgress, Function0 onTouch, boolean editMode, int gridColumns, int gridRows, GamepadButton selectedButton, Function1 onSelect, Function3 onMove, Function2 onResize, Function1 onRelease, Composer composer, int changed, int changed1, int defaults) {
        // Starts at 6, both flag bits of the onSelect slot, which is the state a defaulted
        // onSelect leaves. In that case changed1 is never merged in, so its bit 0 is dropped and
        // the skip check below can still pass.
        int dirty1 = 6;
        Intrinsics.checkNotNullParameter(controls, "controls");
        Intrinsics.checkNotNullParameter(onKeyEvent, "onKeyEvent");
        composer.startRestartGroup(1912620633);
        boolean controlsChanged = composer.changedInstance(controls);
        // Compose change flags per parameter; bits in defaults select the default values
        int dirty = (controlsChanged ? 4 : 2) | changed | (composer.changed(opacity) ? 32 : 16);
        // The onKeyEvent slot is queried only when the caller left it empty; otherwise the
        // caller's bits, already merged through changed, are kept. The editMode and onSelect slots
        // below follow the same rule.
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onKeyEvent) ? 256 : 128;
        }
        // Bits 4 through 13 of defaults mark tintProgress, onTouch, editMode, gridColumns,
        // gridRows, selectedButton, onSelect, onMove, onResize and onRelease as defaulted. A
        // defaulted slot sets both of its flag bits, e.g. 24576 = 16384 | 8192.
        int defaultTintProgress = defaults & 16;
        if (defaultTintProgress != 0) {
            dirty |= 24576;
        } else {
            dirty |= composer.changedInstance(tintProgress) ? 16384 : 8192;
        }
        int defaultOnTouch = defaults & 32;
        if (defaultOnTouch != 0) {
            dirty |= 196608;
        } else {
            dirty |= composer.changedInstance(onTouch) ? 131072 : 65536;
        }
        int defaultEditMode = defaults & 64;
        if (defaultEditMode != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changed(editMode) ? 1048576 : 524288;
        }
        int defaultGridColumns = defaults & 128;
        if (defaultGridColumns != 0) {
            dirty |= 12582912;
        } else {
            dirty |= composer.changed(gridColumns) ? 8388608 : 4194304;
        }
        int defaultGridRows = defaults & 256;
        if (defaultGridRows != 0) {
            dirty |= 100663296;
        } else {
            dirty |= composer.changed(gridRows) ? 67108864 : 33554432;
        }
        int defaultSelectedButton = defaults & 512;
        if (defaultSelectedButton != 0) {
            dirty |= 805306368;
        } else {
            dirty |= composer.changed(selectedButton) ? 536870912 : 268435456;
        }
        int defaultOnSelect = defaults & 1024;
        if (defaultOnSelect == 0) {
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.changedInstance(onSelect) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        int defaultOnMove = defaults & 2048;
        if (defaultOnMove != 0) {
            dirty1 |= 48;
        } else {
            dirty1 |= composer.changedInstance(onMove) ? 32 : 16;
        }
        int defaultOnResize = defaults & 4096;
        if (defaultOnResize != 0) {
            dirty1 |= 384;
        } else {
            dirty1 |= composer.changedInstance(onResize) ? 256 : 128;
        }
        int defaultOnRelease = defaults & 8192;
        if (defaultOnRelease != 0) {
            dirty1 |= 3072;
        } else {
            dirty1 |= composer.changedInstance(onRelease) ? 2048 : 1024;
        }
        // The masks take the low bit of each three-bit slot plus bit 0. The body is skipped only
        // if every slot reports its lower flag (2, 16, 128, 1024, 8192, ...; 2, 16, 128, 1024 for
        // dirty1), bit 0 is clear and getSkipping() holds. Defaulted slots carry both bits, so they
        // count as unchanged.
        if ((dirty & 306783379) == 306783378 && (dirty1 & 1171) == 1170 && composer.getSkipping()) {
            // When skipped, no default is resolved and nothing is remembered, so the restart scope
            // below receives the arguments exactly as they came in.
            composer.skipToGroupEnd();
        } else {
            // Each default below is built only when the slot read returns the empty marker.
            // Otherwise the stored object is cast and used as is.
            Object empty = Composer.Companion.getEmpty();
            // Each remembered default sits in its own replace group with a fixed key, so later
            // compositions read the same slot back. The object is created once and reused, which
            // gives the body a stable callback instance.
            if (defaultTintProgress != 0) {
                composer.startReplaceGroup(-350643567);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultValueProvider(0);
                    composer.updateRememberedValue(remembered);
                }
                tintProgress = (Function0) remembered;
                composer.endReplaceGroup();
            }
            if (defaultOnTouch != 0) {
                composer.startReplaceGroup(-350636723);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DefaultValueProvider(1);
                    composer.updateRememberedValue(remembered);
                }
                onTouch = (Function0) remembered;
                composer.endReplaceGroup();
            }
            // Plain defaults: edit mode off, both grid counts 0, no selected button.
            if (defaultEditMode != 0) {
                editMode = false;
            }
            if (defaultGridColumns != 0) {
                gridColumns = 0;
            }
            if (defaultGridRows != 0) {
                gridRows = 0;
            }
            if (defaultSelectedButton != 0) {
                selectedButton = null;
            }
            if (defaultOnSelect != 0) {
                composer.startReplaceGroup(-350626035);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new LambdaDispatcher(3);
                    composer.updateRememberedValue(remembered);
                }
                onSelect = (Function1) remembered;
                composer.endReplaceGroup();
            }
            if (defaultOnMove != 0) {
                composer.startReplaceGroup(-350623687);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new PlaceholderCallback(1);
                    composer.updateRememberedValue(remembered);
                }
                onMove = (Function3) remembered;
                composer.endReplaceGroup();
            }
            if (defaultOnResize != 0) {
                composer.startReplaceGroup(-350621578);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpFloatAction();
                    composer.updateRememberedValue(remembered);
                }
                onResize = (Function2) remembered;
                composer.endReplaceGroup();
            }
            if (defaultOnRelease != 0) {
                composer.startReplaceGroup(-350619987);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new LambdaDispatcher(4);
                    composer.updateRememberedValue(remembered);
                }
                onRelease = (Function1) remembered;
                composer.endReplaceGroup();
            }
            // The mapper below is remembered with no key and never rebuilt, so it is handed this
            // State object rather than any single onKeyEvent lambda.
            State keyEventState = SnapshotStateKt.rememberUpdatedState(onKeyEvent, composer, 0);
            composer.startReplaceGroup(-350604023);
            Object mapperSlot = composer.rememberedValue();
            if (mapperSlot == empty) {
                mapperSlot = new AxisKeyMapper(new CallbackAdapter(0, keyEventState));
                composer.updateRememberedValue(mapperSlot);
            }
            AxisKeyMapper axisKeyMapper = (AxisKeyMapper) mapperSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-350594724);
            Object touchSlot = composer.rememberedValue();
            // Both snapshot maps are created once and passed to the pointer handler and to the
            // painter, which is how the two share state across compositions.
            if (touchSlot == empty) {
                touchSlot = new SnapshotStateMap();
                composer.updateRememberedValue(touchSlot);
            }
            SnapshotStateMap pointerControls = (SnapshotStateMap) touchSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-350592455);
            Object pressSlot = composer.rememberedValue();
            if (pressSlot == empty) {
                pressSlot = new SnapshotStateMap();
                composer.updateRememberedValue(pressSlot);
            }
            SnapshotStateMap pointerPositions = (SnapshotStateMap) pressSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-350586966);
            Object cacheSlot = composer.rememberedValue();
            if (cacheSlot == empty) {
                cacheSlot = new ShapeCache();
                composer.updateRememberedValue(cacheSlot);
            }
            ShapeCache shapeCache = (ShapeCache) cacheSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-350583557);
            Object mapSlot = composer.rememberedValue();
            if (mapSlot == empty) {
                // A plain LinkedHashMap, not snapshot state, so Compose does not observe writes to
                // it. It is still shared by the handler and the painter.
                mapSlot = new LinkedHashMap<>();
                composer.updateRememberedValue(mapSlot);
            }
            Map dpadSegments = (Map) mapSlot;
            composer.endReplaceGroup();
            // The Density is read from the composition. A different Density rebuilds both the
            // handler and the painter.
            Density density = (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            composer.startReplaceGroup(-350580172);
            Object sizeSlot = composer.rememberedValue();
            // Holds a packed IntSize that starts at zero width and height. Structural equality
            // means writing an equal size does not invalidate its readers.
            if (sizeSlot == empty) {
                sizeSlot = SnapshotStateKt.mutableStateOf(ValueClassCalls.boxIntSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sizeSlot);
            }
            androidx.compose.runtime.MutableState sizeState = (androidx.compose.runtime.MutableState) sizeSlot;
            composer.endReplaceGroup();
            // Each call returns the same remembered State on every composition, so
            // composer.changed on these objects stays false after the first run. New controls or
            // callbacks show up through the States instead of forcing a new handler.
            State controlsState = SnapshotStateKt.rememberUpdatedState(controls, composer, 0);
            State onSelectState = SnapshotStateKt.rememberUpdatedState(onSelect, composer, 0);
            State onMoveState = SnapshotStateKt.rememberUpdatedState(onMove, composer, 0);
            State onResizeState = SnapshotStateKt.rememberUpdatedState(onResize, composer, 0);
            State onReleaseState = SnapshotStateKt.rememberUpdatedState(onRelease, composer, 0);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.startReplaceGroup(-350540047);
            Object effectSlot = composer.rememberedValue();
            if (effectSlot == empty) {
                effectSlot = new CallbackHolder(1, axisKeyMapper);
                composer.updateRememberedValue(effectSlot);
            }
            Function1 effect = (Function1) effectSlot;
            composer.endReplaceGroup();
            // Keyed on Unit, so the effect from the remembered CallbackHolder starts once when
            // this call enters the composition and is disposed only when it leaves.
            androidx.compose.runtime.EffectsKt.DisposableEffect(unit, effect, composer, 0);
            // The caller's modifier comes first and fillMaxSize after it, so the Canvas takes all
            // the space its parent allows.
            Modifier filledModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            composer.startReplaceGroup(-350535782);
            Object sizeSetterSlot = composer.rememberedValue();
            if (sizeSetterSlot == empty) {
                // Remembered once, so onSizeChanged always receives the same callback object built
                // around sizeState.
                sizeSetterSlot = new StateSetter(3, sizeState);
                composer.updateRememberedValue(sizeSetterSlot);
            }
            Function1 onSizeChanged = (Function1) sizeSetterSlot;
            composer.endReplaceGroup();
            Modifier sizedModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(filledModifier, onSizeChanged);
            // Edit mode and the measured size are passed as the pointer element's keys, so a
            // change in either gives pointerInput new keys.
            Boolean editKey = editMode;
            // Unboxing and reboxing gives a key that compares equal by value to the previous size,
            // so the key differs only when the size really changes.
            long size = ValueClassCalls.unboxIntSize(sizeState.getValue());
            Object sizeKey = ValueClassCalls.boxIntSize(size);
            composer.startReplaceGroup(-350521873);
            // 3670016 masks editMode's three-bit slot (524288, 1048576, 2097152). A value of
            // exactly 1048576 means composer.changed(editMode) reported a change. A defaulted
            // editMode gives 1572864, which does not count as a change.
            int editModeBits = dirty & 3670016;
            // The handler is rebuilt when editMode's slot reads 1048576, when onTouch's reads
            // 131072, when any captured state object, the density or the d-pad segment map differs,
            // or when the slot is empty.
            boolean inputChanged = editModeBits == 1048576 | composer.changed(controlsState) | composer.changed(density) | composer.changed(onSelectState) | composer.changed(onMoveState) | composer.changed(onResizeState)
                    | composer.changed(onReleaseState) | (dirty & 458752) == 131072 | composer.changedInstance(dpadSegments);
            // The tests above are joined with | rather than ||. This makes every composer.changed
            // call run on each composition, which keeps the composer's slots in step;
            // short-circuiting would skip some calls and misalign the slots.
            Object inputSlot = composer.rememberedValue();
            if (inputChanged || inputSlot == empty) {
                // The handler takes controls and callbacks as State objects but takes editMode,
                // density and onTouch directly, which is why the direct values appear in its
                // change test.
                inputSlot = new GamepadPointerInputCoroutine(editMode, controlsState, density, sizeState, onSelectState, onMoveState, onResizeState, onReleaseState, onTouch, pointerControls, pointerPositions, axisKeyMapper, dpadSegments, null);
                composer.updateRememberedValue(inputSlot);
            }
            Function2 pointerHandler = (Function2) inputSlot;
            composer.endReplaceGroup();
            // pointerInput cancels and restarts its block when either key differs from the
            // previous composition.
            Modifier inputModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, editKey, sizeKey, pointerHandler);
            composer.startReplaceGroup(-350416909);
            // The painter is rebuilt when the flags for editMode (1048576), opacity (32),
            // gridColumns (8388608), gridRows (67108864), tintProgress (16384) or selectedButton
            // (536870912) show a change, or when controls, density, cache or d-pad segment map differ.
            boolean drawChanged = editModeBits == 1048576 | (dirty & 112) == 32 | (dirty & 29360128) == 8388608
                    | (dirty & 234881024) == 67108864 | (dirty & 57344) == 16384 | composer.changedInstance(controls) | composer.changed(density) | composer.changedInstance(shapeCache)
                    | composer.changedInstance(dpadSegments) | (dirty & 1879048192) == 536870912;
            // As with the handler, | keeps every changed call running. Each mask selects one slot,
            // e.g. opacity's 16|32|64 = 112 reads exactly 32 only when composer.changed(opacity)
            // was true.
            Object drawSlot = composer.rememberedValue();
            if (drawChanged || drawSlot == empty) {
                // Unlike the handler, the painter takes controls, opacity, tintProgress, the grid
                // counts and selectedButton as plain values, so a change to any of them builds a
                // new painter.
                drawSlot = new CanvasPainter(opacity, editMode, gridColumns, gridRows, tintProgress, controls, density, shapeCache, pointerControls, dpadSegments, selectedButton, sizeState, pointerPositions);
                composer.updateRememberedValue(drawSlot);
            }
            Function1 drawContent = (Function1) drawSlot;
            composer.endReplaceGroup();
            // The Canvas receives the whole chain of caller modifier, fillMaxSize, onSizeChanged
            // and pointerInput, so drawing and input cover the same area.
            androidx.compose.foundation.CanvasKt.Canvas(inputModifier, drawContent, composer, 0);
        }
        // When a scope is returned, it gets a ContentInvoker holding the arguments as resolved
        // above together with the original flag words.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContentInvoker(controls, opacity, onKeyEvent, modifier, tintProgress, onTouch, editMode, gridColumns, gridRows, selectedButton, onSelect, onMove, onResize, onRelease, changed, changed1, defaults));
        }
    }

    /**
     * Size is a packed IntSize with width in the high 32 bits and height in the low 32. For
     * example, a 1000 by 500 size with fractions 0.25 and 0.5 gives Offset(250, 250).
     */
    public static final long scaleOffset(GamepadControl gamepadControl, long size) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(gamepadControl.getXFraction() * ((int) (size >> 32)), gamepadControl.getYFraction() * ((int) (size & 4294967295L)));
    }

    /**
     * Draws text so that position marks its centre, using a Paint cached in shapeCache. With
     * fitScale the Paint is centre-aligned and the text is scaled to fit; without it the Paint is
     * left-aligned and the text is centred through its stored bounds.
     */
    public static final void drawLabelScaled(DrawScope drawScope, ShapeCache shapeCache, String text, long position, float size, long color, boolean bold, Float fitScale) {
        // Empty text draws nothing and leaves the cache untouched.
        if (text.length() == 0) {
            return;
        }
        HashMap entries = shapeCache.labelPaintCache;
        // Keep the paint cache bounded
        if (entries.size() > 64) {
            entries.clear();
        }
        // The key covers size, fitScale (a null fitScale is keyed as -1.0f), text and bold. Color
        // is not part of the key.
        LabelKey key = new LabelKey(Float.floatToRawIntBits(size), Float.floatToRawIntBits(fitScale != null ? fitScale.floatValue() : -1.0f), text,
                bold);
        Object cached = entries.get(key);
        if (cached == null) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFakeBoldText(bold);
            // The Paint is always white. Only the alpha of color is used, set on the cached Paint
            // at every draw, which is why color can stay out of the key.
            paint.setColor(android.graphics.Color.WHITE);
            paint.setTextAlign(fitScale != null ? Paint.Align.CENTER : Paint.Align.LEFT);
            paint.setTextSize(0.7f * size);
            Rect rect = new Rect();
            paint.getTextBounds(text, 0, text.length(), rect);
            if (fitScale != null) {
                // Scale the text so its bounding box diagonal fits the requested size
                float diagonal = (float) Math.hypot((float) rect.width(), (float) rect.height());
                // A zero diagonal, which happens for text with empty bounds, keeps the 0.7 size.
                if (diagonal > 0.0f) {
                    // For example, size 40 gives 28 at 0.7; bounds of 30 by 40 give a diagonal of
                    // 50; with fitScale 1 the new size is 1 * 2 * 40 * 28 / 50 = 44.8.
                    float textSize = paint.getTextSize();
                    paint.setTextSize(fitScale * 2.0f * size * textSize / diagonal);
                    // Bounds are measured again so the cached centre matches the final text size.
                    paint.getTextBounds(text, 0, text.length(), rect);
                }
            }
            if (bold) {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(paint.getTextSize() * 0.05f);
            }
            // Arrow glyphs are shifted horizontally by a sixth of their width
            float shift;
            if (text.equals("\u25c0")) {
                // For example, bounds 24 wide give a shift of -4 for the left-pointing glyph and
                // +4 for the right-pointing one.
                shift = -rect.width() / 6.0f;
            } else if (!text.equals("\u25b6")) {
                shift = 0.0f;
            } else {
                shift = rect.width() / 6.0f;
            }
            // The bounds' centre x and y are stored in the fields that the drawing code below
            // reads as width and height.
            PaintParams created = new PaintParams(rect.exactCenterX(), rect.exactCenterY(), shift, paint);
            entries.put(key, created);
            cached = created;
        }
        PaintParams cachedPaint = (PaintParams) cached;
        androidx.compose.ui.graphics.Canvas canvas = drawScope.getDrawContext().getCanvas();
        // getAlpha lies in 0..1, so the result lies in 0..255 after truncation; for example, 0.5
        // gives 127.
        int alpha = (int) (ValueClassCalls.getAlpha(color) * 255);
        Paint textPaint = cachedPaint.paint;
        textPaint.setAlpha(alpha);
        // Fitted text is moved right by 2% of size, e.g. 0.8 px for size 40.
        float nudge = fitScale != null ? size * 0.02f : 0.0f;
        // drawText takes a baseline, and subtracting the bounds' centre y puts the text's vertical
        // centre on position.
        float y = ValueClassCalls.getY(position) - cachedPaint.height;
        float x = ValueClassCalls.getX(position);
        // Left-aligned text is moved back by its bounds' centre x and then shifted. For example,
        // centre x 12 and shift 4 give drawX = x - 8.
        float drawX = fitScale != null ? x : (x - cachedPaint.width) + cachedPaint.offset;
        android.graphics.Canvas nativeCanvas = androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas);
        nativeCanvas.drawText(text, drawX + nudge, y, textPaint);
    }

    /**
     * The unbolded, unfitted form: left-aligned and centred by its bounds.
     */
    public static void drawLabel(DrawScope drawScope, ShapeCache shapeCache, String text, long position, float size, long color) {
        drawLabelScaled(drawScope, shapeCache, text, position, size, color, false, null);
    }

    /**
     * Returns the first visible control in list order whose hit circle contains position, edge
     * included, or null if none does. Where circles overlap, the earlier entry wins.
     */
    public static final GamepadControl findControlAt(List controls, long position, long size, Density density) {
        Object next;
        Intrinsics.checkNotNullParameter(controls, "controls");
        Intrinsics.checkNotNullParameter(density, "density");
        Iterator it = controls.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            GamepadControl gamepadControl = (GamepadControl) next;
            if (!gamepadControl.isVisible()) {
                continue;
            } else {
                long center = scaleOffset(gamepadControl, size);
                float distance = (float) Math.hypot(ValueClassCalls.getX(position) - ValueClassCalls.getX(center), ValueClassCalls.getY(position) - ValueClassCalls.getY(center));
                // Radius is half of toPx(baseSizeDp) times the control scale, 15% larger for
                // sticks and pads. For example, toPx giving 100 and scale 1.2 gives 60, or 69 for a
                // stick.
                float radius = ValueClassCalls.toPx(density, gamepadControl.getBaseSizeDp()) / 2.0f;
                float scale = radius * gamepadControl.getScale();
                if ((gamepadControl instanceof AnalogStick) || (gamepadControl instanceof DpadControl)) {
                    scale *= 1.15f;
                }
                if (distance <= scale) {
                    break;
                }
            }
        }
        return (GamepadControl) next;
    }

    /**
     * Offsets are measured in radius units, and each axis is tested on its own. The active area is
     * therefore the square around the pad, and a diagonal adds two codes. For example, radius 60
     * and a touch 30 right of and 40 above the centre give dx 0.5 and dy -0.67, so the set is {2,
     * 1}.
     */
    public static final void recordDirection(AxisKeyMapper axisKeyMapper, DpadControl dpadControl, long position, long size, Density density, Map map) {
        long center = scaleOffset(dpadControl, size);
        float radius = (ValueClassCalls.toPx(density, dpadControl.baseSizeDp) / 2.0f) * dpadControl.scale;
        float dx = (ValueClassCalls.getX(position) - ValueClassCalls.getX(center)) / radius;
        float dy = (ValueClassCalls.getY(position) - ValueClassCalls.getY(center)) / radius;
        Set empty = kotlin.collections.SetsKt.emptySet();
        Set pressed;
        // Outside the pad nothing is pressed; inside, a third of the radius is the dead zone
        if (!(Math.abs(dx) > 1.0f) && !(Math.abs(dy) > 1.0f)) {
            pressed = new LinkedHashSet();
            if (dx <= -0.33333334f) {
                pressed.add(0);
            } else if (dx >= 0.33333334f) {
                pressed.add(2);
            }
            if (dy <= -0.33333334f) {
                pressed.add(1);
            } else if (dy >= 0.33333334f) {
                pressed.add(3);
            }
        } else {
            pressed = empty;
        }
        // The previous set for this control, or an empty one, is read before the map is
        // overwritten, so updateKeys receives both the old and the new set. The map keeps the last
        // pressed set for each control id.
        GamepadButton gamepadButton = dpadControl.controlId;
        Set set = (Set) map.get(gamepadButton);
        if (set == null) {
            set = empty;
        }
        axisKeyMapper.updateKeys(set, pressed);
        map.put(gamepadButton, pressed);
    }

    /**
     * Offsets in radius units are clamped to the unit circle. For example, dx 1.2 and dy 0.9 have
     * length 1.5 and become 0.8 and 0.6; offsets inside the circle pass through unchanged.
     */
    public static final void recordStick(AxisKeyMapper axisKeyMapper, AnalogStick analogStick, long position, long size, Density density) {
        long center = scaleOffset(analogStick, size);
        float radius = (ValueClassCalls.toPx(density, analogStick.baseSizeDp) / 2.0f) * analogStick.scale;
        float dx = (ValueClassCalls.getX(position) - ValueClassCalls.getX(center)) / radius;
        float dy = (ValueClassCalls.getY(position) - ValueClassCalls.getY(center)) / radius;
        float length = (float) Math.hypot(dx, dy);
        if (length > 1.0f) {
            dx /= length;
            dy /= length;
        }
        int[] codes;
        // isLeft picks codes 16 to 19, otherwise 20 to 23. They are read below in the order
        // negative x, negative y, positive x, positive y.
        if (analogStick.isLeft) {
            codes = new int[]{16, 17, 18, 19};
        } else {
            codes = new int[]{20, 21, 22, 23};
        }
        int negativeX = codes[0];
        int negativeY = codes[1];
        int positiveX = codes[2];
        int positiveY = codes[3];
        axisKeyMapper.updateAxis(dx, negativeX, positiveX);
        // Y is negated, so a touch above the centre, where screen y is smaller, passes a positive
        // value together with negativeY and positiveY.
        axisKeyMapper.updateAxis(-dy, negativeY, positiveY);
    }
}
