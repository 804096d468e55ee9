/*
 * Modifier node that lays out, draws and describes plain text. Intrinsic queries, measuring and
 * drawing all go through layoutParagraph. It picks the active substitution's cache, or else the
 * node's own lazily built ParagraphCache, and writes the current density onto it. measure either
 * reuses the cached paragraph or lays it out again, and stores the resulting size, overflow flag
 * and constraints on that cache. draw reads those values back, so it depends on a prior measure.
 * Semantics publish the text, any substitution, and text-layout actions.
 */
package ui.text;

import app.flow.PackageInstall;
import app.flow.PlacementBlock;
import app.reflect.KProperty;
import app.session.ui.UiHelpers;
import app.storage.GameFolderStore;
import app.util.Intrinsics;

import base.DispatchLambda;

import support.Toolkit;

import ui.decoration.TextDecoration;

import ui.drawstyle.DrawStyle;
import ui.drawstyle.Fill;

import ui.font.FontFamilyResolver;

import ui.graphics.Brush;
import ui.graphics.Canvas;
import ui.graphics.Color;
import ui.graphics.Shadow;

import ui.layout.AlignmentLine;
import ui.layout.AlignmentLines;
import ui.layout.Measurable;
import ui.layout.MeasureResult;
import ui.layout.MeasureScope;
import ui.layout.Placeable;

import ui.modifier.BaseModifierNode;

import ui.node.ContentDrawScope;
import ui.node.DrawModifierNode;
import ui.node.IntrinsicMeasureScope;
import ui.node.LayoutModifierNode;
import ui.node.NodeUtils;
import ui.node.SemanticsModifierNode;

import ui.paragraph.AnnotatedString;
import ui.paragraph.IntrinsicsCache;
import ui.paragraph.Paragraph;
import ui.paragraph.SpanStyle;
import ui.paragraph.TextStyle;

import ui.semantics.DrawScope;
import ui.semantics.DrawUtils;
import ui.semantics.SemanticsAction;
import ui.semantics.SemanticsActions;
import ui.semantics.SemanticsKeys;
import ui.semantics.SemanticsPropertyKey;

import ui.textlayout.TextLayout;

import ui.unit.Constraints;
import ui.unit.Density;
import ui.unit.LayoutDirection;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TextLayoutNode extends BaseModifierNode implements LayoutModifierNode, DrawModifierNode, SemanticsModifierNode {
    /**
     * First and last baseline positions reported to the parent layout. They are filled or
     * refreshed only when measure performs a fresh layout.
     */
    public Map baselines;
    public FontFamilyResolver fontFamilyResolver;
    public TextLayoutLambda intrinsicsBlock;
    public int maxLines;
    public int minLines;
    public int overflow;
    public ParagraphCache paragraphCache;
    public boolean softWrap;
    public String text;
    public TextStyle textStyle;
    public TextSubstitution textSubstitution;

    /**
     * Builds the cache from the current text, style and line settings on first use, then returns
     * the same instance. Later changes to those fields are not seen until paragraphCache is set
     * back to null.
     */
    public final ParagraphCache getParagraph() {
        if (this.paragraphCache == null) {
            this.paragraphCache = new ParagraphCache(this.text, this.textStyle, this.fontFamilyResolver, this.overflow, this.softWrap, this.maxLines, this.minLines);
        }
        ParagraphCache paragraphCache = this.paragraphCache;
        Intrinsics.checkNotNull(paragraphCache);
        return paragraphCache;
    }

    /**
     * Whichever cache is chosen gets the caller's density on every call, so intrinsic, measure and
     * draw queries each use the density of their own scope.
     */
    public final ParagraphCache layoutParagraph(Density density) {
        ParagraphCache layoutCache;
        TextSubstitution textSubstitution = this.textSubstitution;
        if (textSubstitution != null && textSubstitution.isActive && (layoutCache = textSubstitution.layoutCache) != null) {
            layoutCache.setDensity(density);
            return layoutCache;
        }
        ParagraphCache paragraph = getParagraph();
        paragraph.setDensity(density);
        return paragraph;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        // Minimum and maximum intrinsic height return the same value: the height the text takes
        // when wrapped to width i.
        return layoutParagraph(intrinsicMeasureScope).heightForWidth(i, intrinsicMeasureScope.getLayoutDirection());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        // Fractional widths round up. For example, a min intrinsic width of 41.2 reports 42.
        return PackageInstall.ceilToInt(layoutParagraph(intrinsicMeasureScope).getIntrinsics(intrinsicMeasureScope.getLayoutDirection()).getMinIntrinsicWidth());
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return layoutParagraph(intrinsicMeasureScope).heightForWidth(i, intrinsicMeasureScope.getLayoutDirection());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        return PackageInstall.ceilToInt(layoutParagraph(intrinsicMeasureScope).getIntrinsics(intrinsicMeasureScope.getLayoutDirection()).getMaxIntrinsicWidth());
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int i;
        IntrinsicsCache intrinsicsCache;
        ParagraphCache layoutParagraph = layoutParagraph(measureScope);
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        // When minLines is above 1, the incoming constraints are first coerced to fit that many
        // lines. The coercer is stored back on the cache for the next pass.
        if (layoutParagraph.minLines > 1) {
            LinesCoercer linesCoercer = layoutParagraph.linesCoercer;
            TextStyle style = layoutParagraph.style;
            Density density = layoutParagraph.density;
            Intrinsics.checkNotNull(density);
            j = (layoutParagraph.linesCoercer = Toolkit.coerceLines(linesCoercer, layoutDirection, style, density, layoutParagraph.fontFamilyResolver)).coerce(j, layoutParagraph.minLines);
        }
        Paragraph paragraph = layoutParagraph.paragraph;
        // The old paragraph is reused when its intrinsics are not stale and the direction is
        // unchanged. The constraints must also be identical, or keep the same max width with a max
        // height still tall enough and no lines cut off. Example: last max width 200; new max
        // width 200 and max height 300; paragraph height 80; max lines not exceeded. In that case
        // no relayout happens.
        if (paragraph != null && (intrinsicsCache = layoutParagraph.intrinsicsCache) != null && !intrinsicsCache.isStale()
                && layoutDirection == layoutParagraph.lastLayoutDirection
                && (Constraints.isSame(j, layoutParagraph.lastConstraints)
                        || Constraints.getMaxWidth(j) == Constraints.getMaxWidth(layoutParagraph.lastConstraints)
                                && !(Constraints.getMaxHeight(j) < paragraph.getHeight()) && !paragraph.layout.didExceedMaxLines)) {
            if (!Constraints.isSame(j, layoutParagraph.lastConstraints)) {
                Paragraph paragraph2 = layoutParagraph.paragraph;
                Intrinsics.checkNotNull(paragraph2);
                // The reused width is the smaller of the max intrinsic width and the laid-out
                // width, rounded up. The packed size keeps width in the upper 32 bits and height
                // in the lower 32 bits.
                long size = UiHelpers.constrain(j, UiHelpers.packSize(PackageInstall.ceilToInt(Math.min(paragraph2.intrinsics.layoutIntrinsics.getMaxIntrinsicWidth(), paragraph2.getWidth())), PackageInstall.ceilToInt(paragraph2.getHeight())));
                layoutParagraph.layoutSize = size;
                // Overflow is flagged when the constrained size is narrower or shorter than the
                // paragraph, except when overflow is 3, which never flags it.
                layoutParagraph.hasVisualOverflow = layoutParagraph.overflow != 3 && ((int) (size >> 32) < paragraph2.getWidth() || (int) (size & 4294967295L) < paragraph2.getHeight());
                layoutParagraph.lastConstraints = j;
            }
            i = 0;
        } else {
            Paragraph paragraph2 = layoutParagraph.layout(j, layoutDirection);
            layoutParagraph.lastConstraints = j;
            long size = UiHelpers.constrain(j, UiHelpers.packSize(PackageInstall.ceilToInt(paragraph2.getWidth()), PackageInstall.ceilToInt(paragraph2.getHeight())));
            layoutParagraph.layoutSize = size;
            layoutParagraph.hasVisualOverflow = layoutParagraph.overflow != 3 && ((int) (size >> 32) < paragraph2.getWidth() || (int) (size & 4294967295L) < paragraph2.getHeight());
            layoutParagraph.paragraph = paragraph2;
            // i records that a fresh layout happened. It drives the layer invalidation and
            // baseline refresh below.
            i = 1;
        }
        IntrinsicsCache intrinsicsCache2 = layoutParagraph.intrinsicsCache;
        if (intrinsicsCache2 != null) {
            intrinsicsCache2.isStale();
        }
        Paragraph paragraph3 = layoutParagraph.paragraph;
        Intrinsics.checkNotNull(paragraph3);
        long layoutSize = layoutParagraph.layoutSize;
        if (i != 0) {
            NodeUtils.requireCoordinator(this, 2).invalidateLayer();
            Map map = this.baselines;
            if (map == null) {
                map = new LinkedHashMap(2);
            }
            AlignmentLine firstBaseline = AlignmentLines.FirstBaseline;
            TextLayout layout = paragraph3.layout;
            map.put(firstBaseline, Math.round(layout.getLineBaseline(0)));
            map.put(AlignmentLines.LastBaseline, Math.round(layout.getLineBaseline(layout.lineCount - 1)));
            this.baselines = map;
        }
        // The wrapped child is measured at the text's own size. Width is fixed at the layout width
        // capped at 262142, and an unbounded width stays unbounded as the maximum. Height is
        // limited by UiHelpers.maxSizeFor of that width. Example: a 300 by 50 layout gives the
        // child exactly 300 wide and min(maxSizeFor(300), 50) tall.
        int i2 = (int) (layoutSize >> 32);
        int i3 = (int) (layoutSize & 4294967295L);
        int min = Math.min(i2, 262142);
        int i4 = Integer.MAX_VALUE;
        int i5;
        if (i2 == Integer.MAX_VALUE) {
            i5 = Integer.MAX_VALUE;
        } else {
            i5 = Math.min(i2, 262142);
        }
        int maxSizeFor = UiHelpers.maxSizeFor(i5 == Integer.MAX_VALUE ? min : i5);
        int i6 = i3 != Integer.MAX_VALUE ? Math.min(maxSizeFor, i3) : i4;
        Placeable placeable = measurable.measure(UiHelpers.checkedConstraints(min, i5, Math.min(maxSizeFor, i3), i6));
        Map map2 = this.baselines;
        Intrinsics.checkNotNull(map2);
        // Reports the node's own size, i2 by i3, rather than the child's. The baselines map must
        // already have been filled by a fresh layout, or checkNotNull throws.
        return measureScope.layout(i2, i3, map2, new PlacementBlock(placeable, 2));
    }

    @Override
    public final void applySemantics(DrawScope drawScope) {
        // The semantics layout block is created once and kept in intrinsicsBlock, so repeated
        // semantics passes hand over the same instance.
        TextLayoutLambda intrinsicsBlock = this.intrinsicsBlock;
        if (intrinsicsBlock == null) {
            intrinsicsBlock = new TextLayoutLambda(this, 0);
            this.intrinsicsBlock = intrinsicsBlock;
        }
        AnnotatedString annotatedString = new AnnotatedString(this.text, null, 6);
        KProperty[] properties = DrawUtils.$$delegatedProperties;
        // Text is exposed as a one-element list holding an AnnotatedString built from text.
        drawScope.set(SemanticsKeys.text, GameFolderStore.listOf(annotatedString));
        TextSubstitution textSubstitution = this.textSubstitution;
        // Without a substitution, no substitution keys are set. With one, both its shown flag and
        // its text are published, even while it is inactive.
        if (textSubstitution != null) {
            boolean isActive = textSubstitution.isActive;
            SemanticsPropertyKey semanticsPropertyKey = SemanticsKeys.isShowingTextSubstitution;
            KProperty[] properties2 = DrawUtils.$$delegatedProperties;
            KProperty property = properties2[15];
            semanticsPropertyKey.setValue(drawScope, isActive);
            AnnotatedString value2 = new AnnotatedString(textSubstitution.substitution, null, 6);
            SemanticsPropertyKey semanticsPropertyKey2 = SemanticsKeys.textSubstitution;
            KProperty property2 = properties2[14];
            semanticsPropertyKey2.setValue(drawScope, value2);
        }
        TextLayoutLambda textLayoutLambda = new TextLayoutLambda(this, 1);
        // Each action wraps a lambda bound to this node, so it reads the node's state at the time
        // the action runs.
        drawScope.set(SemanticsActions.setTextLayout, new SemanticsAction(null, textLayoutLambda));
        TextLayoutLambda textLayoutLambda2 = new TextLayoutLambda(this, 2);
        drawScope.set(SemanticsActions.getOffsetForPosition, new SemanticsAction(null, textLayoutLambda2));
        DispatchLambda dispatchLambda = new DispatchLambda(10, this);
        drawScope.set(SemanticsActions.getLineBoundary, new SemanticsAction(null, dispatchLambda));
        DrawUtils.getTextLayoutResult(drawScope, intrinsicsBlock);
    }

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        // Drawing is skipped entirely while drawEnabled is false.
        if (this.drawEnabled) {
            ParagraphCache layoutParagraph = layoutParagraph(contentDrawScope);
            Paragraph paragraph = layoutParagraph.paragraph;
            // The chosen cache has no paragraph until measure lays one out. The message names both
            // the node's cache and the substitution to show which was missing.
            if (paragraph == null) {
                throw new IllegalArgumentException(("no paragraph (layoutCache=" + this.paragraphCache + ", textSubstitution=" + this.textSubstitution + ")").toString());
            }
            Canvas canvas = contentDrawScope.canvasScope.drawContext.getCanvas();
            boolean z = layoutParagraph.hasVisualOverflow;
            // When the text overflows its box, drawing is clipped to the laid-out size. The
            // restore sits in finally, so save and restore stay balanced even if painting throws.
            if (z) {
                long size = layoutParagraph.layoutSize;
                canvas.save();
                canvas.clipRect(0.0f, 0.0f, (int) (size >> 32), (int) (size & 4294967295L), 1);
            }
            try {
                SpanStyle spanStyle = this.textStyle.spanStyle;
                TextDecoration textDecoration2 = spanStyle.textDecoration;
                // A missing decoration, shadow or draw style defaults to TextDecoration.None,
                // Shadow.None and Fill respectively.
                TextDecoration textDecoration = textDecoration2 == null ? TextDecoration.None : textDecoration2;
                Shadow shadow2 = spanStyle.shadow;
                Shadow shadow = shadow2 == null ? Shadow.None : shadow2;
                DrawStyle drawStyle3 = spanStyle.drawStyle;
                DrawStyle drawStyle2 = drawStyle3 == null ? Fill.INSTANCE : drawStyle3;
                Brush foreground = spanStyle.foreground.getBrush();
                // A brush foreground paints with its own alpha. Otherwise a solid color is used.
                if (foreground != null) {
                    paragraph.paint(canvas, foreground, this.textStyle.spanStyle.foreground.getAlpha(), shadow, textDecoration, drawStyle2);
                } else {
                    long color2 = Color.Unspecified;
                    // When Color.Unspecified equals 16, the style's color is used unless it also
                    // equals 16, in which case black is used. Otherwise Color.Unspecified itself
                    // is painted.
                    if (color2 == 16L) {
                        if (this.textStyle.getColor() != 16L) {
                            color2 = this.textStyle.getColor();
                        } else {
                            color2 = Color.Black;
                        }
                    }
                    paragraph.paint(canvas, color2, shadow, textDecoration, drawStyle2);
                }
            } finally {
                if (z) {
                    canvas.restore();
                }
            }
        }
    }
}
