// Library code (OkHttp Exchange, nested scrolling, ripple state layer, pointer dispatch) that sat in
// GameSettingsRepo; the real libraries have it. Kept out of the build (app/not-yet.txt).
package app.settings;

import app.animation.AnimatedFloat;
import app.animation.Animatables;
import app.animation.Easings;
import app.animation.Spec;
import app.buffer.BufferedSources;
import app.canvas.DrawContexts;
import app.collections.CollectionsKt;
import app.collections.Iterables;
import app.collections.SettingListFactory;
import app.core.ErrorHolder;
import app.core.ResultKt;
import app.core.Unit;
import app.drawing.CanvasScope;
import app.drawing.DrawScopes;
import app.errors.NoWhenBranchMatchedException;
import app.session.ui.FileUtils;
import app.functions.NullaryCallback;
import app.geometry.Offsets;
import app.geometry.Sizes;
import app.graphics.Colors;
import app.http.Response;
import app.http.ResponseBuilder;
import app.http.StreamResponseBody;
import app.http.codec.ExchangeCodec;
import app.http.connection.ExchangeFinder;
import app.http.connection.RealCall;
import app.http.connection.RealConnection;
import app.http.connection.ResponseBodySource;
import app.http.h2.ConnectionShutdownException;
import app.http.h2.StreamResetException;
import app.interaction.SettingsViewModelState;
import app.interaction.StateAdd;
import app.interaction.StateClear;
import app.interaction.StateDelete;
import app.interaction.StateInsert;
import app.interaction.StateNone;
import app.interaction.StateRemove;
import app.interaction.StateSet;
import app.io.FileOps;
import app.launch.Builders;
import app.launch.CoroutineScope;
import app.layout.HitResult;
import app.layout.LayoutNode;
import app.layout.NodeDrawScope;
import app.pointer.PointerEventBatch;
import app.pointer.change.PointerChange;
import app.pointer.change.PointerChanges;
import app.pointer.change.PointerFilterNode;
import app.pointer.event.PointerInputEvent;
import app.position.PositionCalculator;
import app.ripple.FadeInBlock;
import app.ripple.FadeOutBlock;
import app.ripple.Specs;
import app.ripple.StateAlpha;
import app.source.ByteSource;
import app.sparse.SparseLongMap;
import app.text.DoubleParsing;
import app.text.Parsing;
import app.tracking.NodeTree;
import app.tracking.TrackerContext;
import app.transform.EventTransform;
import app.util.Intrinsics;
import app.util.Lambda;
import app.vector.MutableVector;
import app.view.ConsumingNestedScrollHost;
import app.view.NestedScrollHost;
import app.view.ViewParentCompat;

import android.util.Log;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads per-game settings with their global defaults and writes the per-game overrides.
 * The same untyped fields also back nested scrolling, state-layer drawing, pointer dispatch
 * and HTTP exchange helpers; which meaning applies depends on how the instance was set up.
 */
public final class GameSettingsRepo {
    /**
     * Shared slot whose meaning depends on the role: a lazily made two-int scratch array for
     * nested scrolling, the state whose alpha is currently shown in updateState, or the HitResult
     * that runCall reuses for every hit test.
     */
    public Object extra;
    /**
     * Nested scrolling is skipped when false, and drawLayer clips only when true; runCall and
     * reset use it as a busy flag, and markFailed sets it to true once a failure is recorded.
     */
    public boolean enabled;
    /**
     * Holds the type-0 parent view, the alpha-source callback, the RealCall that failures and
     * completions are reported to, or the LayoutNode that runCall hit-tests against.
     */
    public Object owner;
    /**
     * Holds the type-1 parent view, the animated layer alpha, the ExchangeFinder that tracks
     * failures, or the TrackerContext that records hit paths and dispatches pointer changes.
     */
    public Object key;
    /**
     * Holds the NestedScrollView child, the list of active states, the ExchangeCodec, or the
     * EventTransform that turns input events into batches.
     */
    public Object entries;

    /**
     * Sets up the state-layer role: the alpha starts at 0 and the state list starts empty, while
     * extra stays null, so the first state that updateState keeps always differs and starts an
     * animation.
     */
    public GameSettingsRepo(boolean enabled, NullaryCallback alphaSource) {
        this.enabled = enabled;
        this.owner = (Lambda) alphaSource;
        this.key = Animatables.create(0.0F);
        this.entries = new ArrayList<>();
    }

    /** Reports completion of a request or response body to the call, tracking the failure first. */
    public IOException finishCall(boolean z, boolean z2, IOException iOException) {
        // The failure is recorded before messageDone so the connection's counters already reflect
        // it when the call decides what to do next.
        if (iOException != null) {
            markFailed(iOException);
        }
        RealCall realCall = (RealCall) this.owner;
        // Each branch here only asserts that the call is non-null, whether or not there was a
        // failure.
        if (z2) {
            if (iOException != null) {
                Intrinsics.checkNotNullParameter(realCall, "call");
            } else {
                Intrinsics.checkNotNullParameter(realCall, "call");
            }
        }
        if (z) {
            if (iOException != null) {
                Intrinsics.checkNotNullParameter(realCall, "call");
            } else {
                Intrinsics.checkNotNullParameter(realCall, "call");
            }
        }
        // The flags reach messageDone in swapped order, z2 first and then z, and whatever
        // exception the call returns is handed back to the caller.
        return realCall.messageDone(this, z2, z, iOException);
    }

    /**
     * Only the type-0 parent is asked, and false comes back when the feature is off or there is no
     * parent.
     */
    public boolean onNestedPreFling(float f, float f2) {
        if (this.enabled) {
            ViewParent parentView = getParentView(0);
            if (parentView != null) {
                NestedScrollView nestedScrollView = (NestedScrollView) this.entries;
                // A parent that lacks the interface method throws AbstractMethodError; the error
                // is logged and treated as not consumed rather than allowed to crash the fling.
                try {
                    return ViewParentCompat.onNestedPreFling(parentView, nestedScrollView, f, f2);
                } catch (AbstractMethodError e) {
                    Log.e("ViewParentCompat", "ViewParent " + parentView + " does not implement interface method onNestedPreFling", e);
                    return false;
                }
            }
        }
        return false;
    }

    public boolean onNestedPreScroll(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        boolean z = false;
        int[] iArr3 = iArr;
        ViewParent parentView;
        // i and i2 are the deltas, i3 is the type, iArr receives what the parent consumed and
        // iArr2 receives the child's shift in the window.
        if (!this.enabled || (parentView = getParentView(i3)) == null) {
            return false;
        }
        // A zero delta returns early and reports no offset, without consulting the parent at all.
        if (i == 0 && i2 == 0) {
            if (iArr2 != null) {
                iArr2[0] = 0;
                iArr2[1] = 0;
            }
            return false;
        }
        NestedScrollView nestedScrollView = (NestedScrollView) this.entries;
        int i4 = 0;
        int i5 = 0;
        // The child's window position is taken before the parent scrolls so its change can be
        // reported afterwards.
        if (iArr2 != null) {
            nestedScrollView.getLocationInWindow(iArr2);
            i4 = iArr2[0];
            i5 = iArr2[1];
        }
        // With no caller array, the shared scratch array is allocated once and reused; its
        // contents only feed the return value.
        if (iArr3 == null) {
            if (((int[]) this.extra) == null) {
                this.extra = new int[2];
            }
            iArr3 = (int[]) this.extra;
        }
        // The array is zeroed so that only the parent's own consumption is counted.
        iArr3[0] = 0;
        iArr3[1] = 0;
        // A NestedScrollHost receives the type; any other parent is called only for type 0, so
        // other types are skipped for such parents.
        if (parentView instanceof NestedScrollHost) {
            ((NestedScrollHost) parentView).onNestedPreScroll(i, i2, iArr3, i3);
        } else if (i3 == 0) {
            try {
                ViewParentCompat.onNestedPreScroll(parentView, nestedScrollView, i, i2, iArr3);
            } catch (AbstractMethodError e) {
                Log.e("ViewParentCompat", "ViewParent " + parentView + " does not implement interface method onNestedPreScroll", e);
            }
        }
        // Reports how far the child moved; for example, y 100 before and 80 after gives an offset
        // of -20.
        if (iArr2 != null) {
            nestedScrollView.getLocationInWindow(iArr2);
            iArr2[0] = iArr2[0] - i4;
            iArr2[1] = iArr2[1] - i5;
        }
        // Returns true if the parent consumed any part of the delta on either axis.
        if (iArr3[0] != 0 || iArr3[1] != 0) {
            z = true;
        }
        return z;
    }

    public boolean onNestedScroll(int i, int i2, int i3, int i4, int[] iArr, int i5, int[] iArr2) {
        ViewParent parentView;
        // i and i2 are the consumed deltas, i3 and i4 the unconsumed ones, i5 the type, iArr the
        // offset and iArr2 the consumed output.
        if (this.enabled && (parentView = getParentView(i5)) != null) {
            // If all four deltas are zero, the offset is zeroed and false is returned.
            if (i != 0 || i2 != 0 || i3 != 0 || i4 != 0) {
                NestedScrollView nestedScrollView = (NestedScrollView) this.entries;
                int i6 = 0;
                int i7 = 0;
                if (iArr != null) {
                    nestedScrollView.getLocationInWindow(iArr);
                    i6 = iArr[0];
                    i7 = iArr[1];
                }
                // A caller's array is added to as given, while the scratch array is zeroed first.
                int[] iArr3 = iArr2;
                if (iArr3 == null) {
                    if (((int[]) this.extra) == null) {
                        this.extra = new int[2];
                    }
                    iArr3 = (int[]) this.extra;
                    iArr3[0] = 0;
                    iArr3[1] = 0;
                }
                // A ConsumingNestedScrollHost reports its own consumption; for any other parent,
                // all of the unconsumed delta counts as consumed.
                if (parentView instanceof ConsumingNestedScrollHost) {
                    ((ConsumingNestedScrollHost) parentView).onNestedScroll(nestedScrollView, i, i2, i3, i4, i5, iArr3);
                } else {
                    // For example, [0,0] with unconsumed 5 and -3 becomes [5,-3].
                    iArr3[0] = iArr3[0] + i3;
                    iArr3[1] = iArr3[1] + i4;
                    if (parentView instanceof NestedScrollHost) {
                        ((NestedScrollHost) parentView).onNestedScroll(nestedScrollView, i, i2, i3, i4, i5);
                    } else if (i5 == 0) {
                        try {
                            ViewParentCompat.onNestedScroll(parentView, nestedScrollView, i, i2, i3, i4);
                        } catch (AbstractMethodError e) {
                            Log.e("ViewParentCompat", "ViewParent " + parentView + " does not implement interface method onNestedScroll", e);
                        }
                    }
                }
                if (iArr != null) {
                    nestedScrollView.getLocationInWindow(iArr);
                    iArr[0] = iArr[0] - i6;
                    iArr[1] = iArr[1] - i7;
                }
                // Returns true whenever there was a non-zero delta and a parent, however much the
                // parent took.
                return true;
            }
            if (iArr != null) {
                iArr[0] = 0;
                iArr[1] = 0;
            }
        }
        return false;
    }

    /** Draws the animated layer as a circle of the given radius, clipped to the drawing bounds when enabled. */
    public void drawLayer(NodeDrawScope drawScope, float radius, long color) {
        // Nothing is drawn while the animated alpha is at or below zero, so a faded-out layer
        // costs no draw call.
        float alpha = ((Number) ((AnimatedFloat) this.key).getValue()).floatValue();
        if (alpha > 0.0F) {
            long layerColor = Colors.withAlpha(alpha, color);
            if (this.enabled) {
                CanvasScope canvasScope = drawScope.canvasScope;
                float width = Sizes.width(canvasScope.getSize());
                float height = Sizes.height(canvasScope.getSize());
                TrackerContext drawContext = canvasScope.drawContext;
                long previousSize = drawContext.getSize();
                // The canvas is saved before clipping, and the restore in finally undoes the clip
                // even if drawing throws, so later drawing is not clipped.
                drawContext.getCanvas().save();
                try {
                    ((EventTransform) drawContext.transform).clipRect(0.0F, 0.0F, width, height, 1);
                    DrawScopes.drawCircle(drawScope, layerColor, radius, 0L, null, 124);
                } finally {
                    DrawContexts.restore(drawContext, previousSize);
                }
                return;
            }
            DrawScopes.drawCircle(drawScope, layerColor, radius, 0L, null, 124);
        }
    }

    /**
     * Types 0 and 1 map to the two stored parents; any other type yields null, so the scroll
     * methods return false for it.
     */
    public ViewParent getParentView(int i) {
        if (i == 0) {
            return (ViewParent) this.owner;
        }
        if (i != 1) {
            return null;
        }
        return (ViewParent) this.key;
    }

    /** Tracks active states and animates the layer alpha toward the newest one, or back to zero when none is left. */
    public void updateState(SettingsViewModelState settingsViewModelState, CoroutineScope coroutineScope) {
        // Set, Add and Insert push the state; Remove, Clear, Delete and None remove their origin;
        // any other state returns at once and leaves the animation untouched.
        boolean isSet = settingsViewModelState instanceof StateSet;
        ArrayList states = (ArrayList) this.entries;
        if (isSet) {
            states.add(settingsViewModelState);
        } else if (settingsViewModelState instanceof StateRemove) {
            states.remove(((StateRemove) settingsViewModelState).origin);
        } else if (settingsViewModelState instanceof StateAdd) {
            states.add(settingsViewModelState);
        } else if (settingsViewModelState instanceof StateClear) {
            states.remove(((StateClear) settingsViewModelState).origin);
        } else if (settingsViewModelState instanceof StateInsert) {
            states.add(settingsViewModelState);
        } else if (settingsViewModelState instanceof StateDelete) {
            states.remove(((StateDelete) settingsViewModelState).origin);
        } else {
            if (!(settingsViewModelState instanceof StateNone)) {
                return;
            }
            states.remove(((StateNone) settingsViewModelState).origin);
        }
        // The newest state still active decides the layer, and the animation runs only when it
        // differs from the one shown.
        SettingsViewModelState y = (SettingsViewModelState) CollectionsKt.lastOrNull(states);
        if (!Intrinsics.areEqual((SettingsViewModelState) this.extra, y)) {
            if (y != null) {
                StateAlpha alphas = (StateAlpha) ((NullaryCallback) (Lambda) this.owner).invoke();
                // The target alpha depends on the incoming event, not on y; when a removal leaves
                // an older state on top, the target is 0.
                float f = isSet ? alphas.setAlpha : settingsViewModelState instanceof StateAdd ? alphas.addAlpha : settingsViewModelState instanceof StateInsert ? alphas.insertAlpha : 0.0F;
                Spec spec = Specs.defaultSpec;
                Spec spec2 = spec;
                // Set keeps the default spec, while Add or Insert use a spec built with 45.
                if (!(y instanceof StateSet)) {
                    if (y instanceof StateAdd) {
                        spec2 = new Spec(45, Easings.defaultEasing, 2);
                    } else if (y instanceof StateInsert) {
                        spec2 = new Spec(45, Easings.defaultEasing, 2);
                    }
                }
                Builders.launch(coroutineScope, null, null, new FadeInBlock(this, f, spec2, null), 3);
            } else {
                SettingsViewModelState previous = (SettingsViewModelState) this.extra;
                Spec spec = Specs.defaultSpec;
                // When the list empties, only a previous Insert fades out with the spec built with
                // 150; every other state uses the default.
                Spec spec4 = !(previous instanceof StateSet) && !(previous instanceof StateAdd) && previous instanceof StateInsert ? new Spec(150, Easings.defaultEasing, 2) : spec;
                Builders.launch(coroutineScope, null, null, new FadeOutBlock(this, spec4, null), 3);
            }
            // The newest state is stored after launching, so the next event compares against it.
            this.extra = y;
        }
    }

    /** Opens the response body through the codec, tracking any I/O failure. */
    public StreamResponseBody openResponseBody(Response response) throws IOException {
        ExchangeCodec codec = (ExchangeCodec) this.entries;
        try {
            if (0 == 1) {
                throw (IOException) null;
            }
            // The content type comes from the header and the length from the codec; the source is
            // wrapped in a ResponseBodySource tied to this exchange, so body reads can report back
            // to it.
            String contentType = Response.header(response, "Content-Type");
            long contentLength = codec.reportedContentLength(response);
            ByteSource source = codec.openResponseBodySource(response);
            ResponseBodySource bodySource = new ResponseBodySource(this, source, contentLength);
            return new StreamResponseBody(contentType, contentLength, BufferedSources.buffer(bodySource), 1);
        } catch (IOException e) {
            Intrinsics.checkNotNullParameter((RealCall) this.owner, "call");
            markFailed(e);
            throw e;
        }
    }

    /**
     * Dispatches one pointer event; re-entrant calls return 0. The result has bit 1 set when
     * the changes were dispatched and bit 2 when a moved pointer was consumed.
     */
    public int runCall(PointerInputEvent pointerInputEvent, PositionCalculator positionCalculator, boolean z) {
        HitResult hitResult = (HitResult) this.extra;
        // A dispatch already in progress makes re-entrant calls return 0; the finally block clears
        // the flag even when dispatch throws.
        if (this.enabled) {
            return 0;
        }
        try {
            this.enabled = true;
            PointerEventBatch batch = ((EventTransform) this.entries).produce(pointerInputEvent, positionCalculator);
            SparseLongMap changes = (SparseLongMap) batch.changes;
            // A batch with no pointer pressed now or before counts as hover; then every pointer is
            // hit-tested, otherwise only pointers that just went down.
            boolean isHover = true;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                PointerChange change = (PointerChange) changes.valueAt(i);
                if (change.pressed || change.previousPressed) {
                    isHover = false;
                    break;
                }
            }
            int size2 = changes.size();
            for (int i2 = 0; i2 < size2; i2++) {
                TrackerContext tracker = (TrackerContext) this.key;
                PointerChange change = (PointerChange) changes.valueAt(i2);
                if (isHover || PointerChanges.changedToDown(change)) {
                    boolean isTouch = change.type == 1;
                    ((LayoutNode) this.owner).hitTest(change.position, (HitResult) this.extra, isTouch, true);
                    if (!hitResult.isEmpty()) {
                        tracker.addHitPath(change.id, hitResult, PointerChanges.changedToDown(change));
                        hitResult.clear();
                    }
                }
            }
            TrackerContext tracker = (TrackerContext) this.key;
            ((NodeTree) tracker.root).prune();
            int dispatched = tracker.dispatchChanges(batch, z) ? 1 : 0;
            int consumedMove = 0;
            // A batch that suppresses movement never sets bit 2.
            if (!batch.suppressMovement) {
                int size3 = changes.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    PointerChange change = (PointerChange) changes.valueAt(i3);
                    if (!Offsets.areEqual(PointerChanges.positionChange(change, true), 0L) && change.isConsumed()) {
                        consumedMove = 2;
                        break;
                    }
                }
            }
            // For example, a dispatched batch with a consumed moved pointer gives 1 | 2 = 3.
            return dispatched | consumedMove;
        } finally {
            this.enabled = false;
        }
    }

    /** Clears the stored pointer states and cancels every tracked node, unless a dispatch is running. */
    public void reset() {
        // While a dispatch runs, reset does nothing, so the state being dispatched is not cleared.
        if (!this.enabled) {
            SparseLongMap pointerStates = (SparseLongMap) ((EventTransform) this.entries).pointerStates;
            int count = pointerStates.count;
            Object[] values = pointerStates.values;
            int i = 0;
            // Values are nulled before the count is set to 0, so the map keeps no references.
            for (int j = 0; j < count; j++) {
                values[j] = null;
            }
            pointerStates.count = 0;
            pointerStates.garbage = false;
            TrackerContext tracker = (TrackerContext) this.key;
            MutableVector children = ((NodeTree) tracker.root).children;
            int childCount = children.size;
            // Every tracked child receives onCancel before the list is cleared.
            if (childCount > 0) {
                Object[] content = children.content;
                do {
                    ((PointerFilterNode) content[i]).onCancel();
                } while (++i < childCount);
            }
            ((NodeTree) tracker.root).children.clear();
        }
    }

    /** Reads the response headers through the codec and attaches this exchange to the builder. */
    public ResponseBuilder readResponse(boolean z) throws IOException {
        try {
            ResponseBuilder builder = ((ExchangeCodec) this.entries).readResponseHeaders(z);
            // A null builder is passed through unchanged; otherwise the exchange is attached so
            // the response can reach it.
            if (builder != null) {
                builder.exchange = this;
            }
            return builder;
        } catch (IOException e) {
            Intrinsics.checkNotNullParameter((RealCall) this.owner, "call");
            markFailed(e);
            throw e;
        }
    }

    /** Records the failure with the finder and updates the connection's failure counters. */
    public void markFailed(IOException iOException) {
        // The flag records that this exchange has failed, before the finder and the connection are
        // updated.
        this.enabled = true;
        ((ExchangeFinder) this.key).trackFailure(iOException);
        RealConnection connection = ((ExchangeCodec) this.entries).connection();
        RealCall realCall = (RealCall) this.owner;
        // The counters are shared by calls on the same connection, so they change under its lock.
        synchronized (connection) {
            Intrinsics.checkNotNullParameter(realCall, "call");
            if (iOException instanceof StreamResetException) {
                // The first stream reset with code 8 is tolerated; for example, a count of 0
                // becomes 1 with no effect, while a count of 1 becomes 2 and the connection stops
                // taking new exchanges.
                if (((StreamResetException) iOException).errorCode == 8) {
                    int i = connection.refusedStreamCount + 1;
                    connection.refusedStreamCount = i;
                    if (i > 1) {
                        connection.noNewExchanges = true;
                        connection.routeFailureCount++;
                    }
                } else if (((StreamResetException) iOException).errorCode != 9 || !realCall.canceled) {
                    connection.noNewExchanges = true;
                    connection.routeFailureCount++;
                }
            } else if (connection.http2Connection == null || (iOException instanceof ConnectionShutdownException)) {
                connection.noNewExchanges = true;
                if (connection.successCount == 0) {
                    RealConnection.connectFailed(realCall.client, connection.route, iOException);
                    connection.routeFailureCount++;
                }
            }
        }
    }

}
