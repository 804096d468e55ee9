// Library code (Coil cache, OkHttp callback, text field, DepthSortedSet...) that sat in ComponentHolder;
// the real libraries have it. Kept out of the build (app/not-yet.txt).
package app.pipeline.transform;

import callbacks.IconCache;
import callbacks.RegexSequence;

import adapters.ReceiverAdapter;

import snapshot.ComposeKeys;
import snapshot.ValueHolder;
import snapshot.Arrangement;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import http.Request;
import http.StyleHolder;
import http.Diagnostics;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Type;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import priority.ItemState;

import input.Continuation;
import input.InputHandler;
import input.UserAction;

import rest.Response;
import rest.ContentPackage;
import rest.Call;
import rest.Callback;
import rest.CallHandler;
import rest.Converter;
import rest.ExecutorAdapter;
import rest.CallbackTask;

import reuse.TextStyle;
import reuse.Component;
import reuse.PackageInfoLoader;

import node.Defaults;
import node.LayoutNode;
import node.NodeState;
import node.PointerNode;
import node.AggregateNode;
import node.NodeTraversal;
import node.DepthSortedSet;
import node.DepthTag;

import emoji.SpanProvider;
import emoji.SpannableText;
import emoji.SpanContext;
import emoji.SpanWrapper;

import modifier.ModifierNode;

import app.util.Intrinsics;
import checks.BooleanRef;
import checks.ObjectRef;

import app.session.ui.UiHelpers;
import app.session.ui.FileUtils;

import strings.Regex;
import strings.StringFunctions;
import strings.Strings;
import strings.RegexDefaults;
import strings.MatchResult;
import strings.MatchGroups;

import coroutines.CoroutineSingletons;

import core.LazyFactory;
import core.LazyMode;
import core.Lazy;
import core.Unit;

import items.KeyMapper;
import items.LazyInitializer;
import maps.LruMap;
import files.FileIo;
import files.TransformSequence;
import fenlefen.games.LambdaDispatcher;
import watcher.TextWatcherAdapter;
import watcher.WatcherFactory;
import binary.BinaryCallback;
import patches.AssetSource;
import patches.Patterns;
import patches.PointerTarget;
import boundary.TextBoundaries;
import boundary.BoundaryIterator;
import sequences.SequenceUtils;
import counting.Counter;
import scroll.InputProcessor;
import scroll.InputCallback;
import textrange.TextRange;
import textrange.AnnotatedString;
import editing.TextFieldValue;
import editing.EditCommand;
import editing.EditBuffer;
import tasks.EventTask;
import vector.MutableVector;
import bitmap.BitmapStore;
import cache.BitmapCache;
import cache.LruCache;
import cache.CacheEntry;
import cache.CacheResult;
import cache.CacheKey;
import selection.ChoiceProvider;
import selection.Selector;
import wrappers.MapWrapper;
import bounds.Bound;
import folders.GameFolderStore;
import spans.SpanCache;
import fonts.Event;
import fonts.ErrorTask;
import calls.Task;
import app.patches.ui.PatchDispatchLambda;
import widget.MemoryListener;
import widget.MemoryManager;
import widget.TextField;
import sized.SizedCache;
import collect.CollectionUtils;
import collect.ArrayUtils;
import collect.EmptyLists;

/**
 * One class serves many unrelated roles: two untyped slots, primary and secondary, plus an int
 * kind. Each constructor fills the slots for one role, and each method casts the slots to the
 * types that role stores. A method called on a holder built for another role therefore fails with
 * a ClassCastException. Kind values set here: 0 view, 1 key mapper, 3 text field, 9 input
 * processor, 12 bitmap store, 17 memory manager, 25 layout node. The int constructor sets 8, 10,
 * 11, 14, 23, 24 and 27, and the first two constructors take kind from the caller.
 */
public final class ComponentHolder implements Component, TextBoundaries, InputHandler, BitmapCache, ChoiceProvider, MemoryListener, CallHandler, Callback, StyleHolder, SpanProvider {
    /**
     * The meaning depends on the constructor used; for example a key mapper for kind 1, a
     * depth-sorted set for kind 23, or null when the int constructor runs with kind 11.
     */
    public Object primary;
    public Object secondary;
    /**
     * Only the boundary methods (kind 6) and toString (kinds 23 and 18) branch on this value;
     * every other method relies on the caller having built the right role.
     */
    public int kind;

    /**
     * The caller picks kind and both slot types. The default branch of the boundary methods
     * expects a CharSequence in primary and a BoundaryIterator in secondary; kind 6 expects a
     * CharSequence and a TextPaint.
     */
    public ComponentHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The arguments land in swapped slots: the Call goes into secondary and the Callback into
     * primary, which is the slot resume and the callback methods read the callback from.
     */
    public ComponentHolder(Call call, Callback callback, int i) {
        this.kind = i;
        this.secondary = call;
        this.primary = callback;
    }

    /**
     * The empty map in secondary is reused by countTokens as a per-content-type counter;
     * areItemsEqual only reads primary.
     */
    public ComponentHolder(KeyMapper keyMapper) {
        this.kind = 1;
        this.primary = keyMapper;
        this.secondary = new LinkedHashMap();
    }

    public ComponentHolder(int i) {
        this.kind = i;
        // Any kind not listed, including ones the other constructors use, falls to default and
        // gets a reference vector of capacity 16 plus a ReferenceQueue.
        switch (i) {
            case 8:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            case 10:
                this.primary = new LruMap(15, false);
                this.secondary = new Counter();
                return;
            // Kind 11 leaves both slots null.
            case 11:
                return;
            case 14:
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                return;
            // Kind 23 is the single depth-sorted set that addNode, removeNode and toString work
            // on.
            case 23:
                this.secondary = LazyFactory.lazy(LazyMode.NONE, Defaults.depthMapFactory);
                this.primary = new DepthSortedSet(new DepthTag(1));
                return;
            // Kind 24 pairs two kind-23 holders; isNotEmpty, containsNode and updateNode read the
            // set inside each one.
            case 24:
                this.primary = new ComponentHolder(23);
                this.secondary = new ComponentHolder(23);
                return;
            case 27:
                this.primary = new MutableVector(new LayoutNode[16]);
                return;
            default:
                this.primary = new MutableVector(new Reference[16]);
                this.secondary = new ReferenceQueue();
                return;
        }
    }

    /**
     * The lazy value is built on the first getInputMethodManager call and reused afterwards; its
     * value is cast to InputMethodManager there.
     */
    public ComponentHolder(View view) {
        this.kind = 0;
        this.primary = view;
        this.secondary = LazyFactory.lazy(LazyMode.NONE, new LazyInitializer(7, this));
    }

    /**
     * The watcher adapter is registered as a listener before the shared editable factory is
     * installed on the field.
     */
    public ComponentHolder(TextField textField) {
        this.kind = 3;
        this.primary = textField;
        TextWatcherAdapter textWatcherAdapter = new TextWatcherAdapter(textField);
        this.secondary = textWatcherAdapter;
        textField.addTextChangedListener(textWatcherAdapter);
        // Double-checked locking: the unlocked test skips the lock once the factory exists, and
        // the second test under the lock stops two threads from both creating one.
        if (WatcherFactory.instance == null) {
            Object lock = WatcherFactory.lock;
            synchronized (lock) {
                if (WatcherFactory.instance == null) {
                    WatcherFactory watcherFactory = new WatcherFactory();
                    try {
                        // Passing false loads the platform class without running its static
                        // initialiser; any failure is swallowed and the factory is still
                        // published.
                        WatcherFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                WatcherFactory.class.getClassLoader());
                    } catch (Throwable th) {
                        // the class stays unset when it cannot be loaded
                    }
                    // Assigned last, inside the lock, after the class lookup has been tried.
                    WatcherFactory.instance = watcherFactory;
                }
            }
        }
        textField.setEditableFactory(WatcherFactory.instance);
    }

    /**
     * Walks the layout tree depth first. For a node in layout state 5 with no pending layout or
     * measure, not deactivated and placed, it calls onPositioned on every PointerNode in its
     * modifier chain whose kinds carry bit 0x100. It then clears the node's dispatch flag and
     * recurses into every child, whether or not this node qualified.
     */
    public static void dispatchDraw(LayoutNode layoutNode) {
        NodeState nodeState = layoutNode.layoutDelegate;
        int layoutState = nodeState.layoutState;
        if (layoutState == 5 && !nodeState.layoutPending && !nodeState.measurePending && !layoutNode.isDeactivated && layoutNode.isPlaced()) {
            ModifierNode node = (ModifierNode) layoutNode.nodes.head;
            // When the head's aggregateKinds lacks bit 0x100, the whole chain walk is skipped.
            if ((node.aggregateKinds & 0x100) != 0) {
                for (; node != null; node = node.child) {
                    if ((node.kinds & 0x100) != 0) {
                        ModifierNode current = node;
                        MutableVector stack = null;
                        // Visits current and the delegates under it, using an explicit stack
                        // instead of recursion.
                        while (current != null) {
                            if (current instanceof PointerNode) {
                                PointerNode pointerNode = (PointerNode) current;
                                pointerNode.onPositioned(NodeTraversal.requireCoordinator(pointerNode, 256));
                            } else if ((current.kinds & 0x100) != 0 && current instanceof AggregateNode) {
                                ModifierNode delegate = ((AggregateNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 0x100) != 0) {
                                        // The first matching delegate becomes current directly.
                                        // From the second one on, current is pushed and then each
                                        // further delegate. With matches A and B the stack ends as
                                        // [A, B] and current is null, so both are popped later.
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one match continues with that delegate and never touches
                                // the stack; zero or several matches fall through to pop.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The inner loop ends when pop yields null.
                            current = NodeTraversal.pop(stack);
                        }
                    }
                    // The chain walk stops at the first node whose aggregateKinds lacks the bit,
                    // so later nodes are not visited.
                    if ((node.aggregateKinds & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // Cleared even when the node did not qualify for dispatch above.
        layoutNode.needsOnPositionedDispatch = false;
        MutableVector children = layoutNode.getChildren();
        int size = children.size;
        // The do-while would read content[0] on an empty vector, so the size check guards it;
        // recursion depth equals tree depth.
        if (size > 0) {
            Object[] content = children.content;
            int i = 0;
            do {
                dispatchDraw((LayoutNode) content[i]);
                i++;
            } while (i < size);
        }
    }

    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    /**
     * Valid for a kind 25 holder only: it reads the current value of the state created in that
     * constructor.
     */
    public final TextStyle getTextStyle() {
        return (TextStyle) ((ValueHolder) this.secondary).getValue();
    }

    public final boolean isNotEmpty() {
        // True when either nested set holds a node; false only when both are empty.
        return !(((DepthSortedSet) ((ComponentHolder) this.secondary).primary).isEmpty() && ((DepthSortedSet) ((ComponentHolder) this.primary).primary).isEmpty());
    }

    /**
     * Primary holds the icon cache and secondary a Handler, so the task runs on the handler's
     * thread, not the caller's. Status 0 posts the payload as a success; any other status posts an
     * error task carrying that status.
     */
    public final void deliverEvent(Event event) {
        int b = event.status;
        Object obj = this.secondary;
        IconCache iconCache = (IconCache) this.primary;
        if (b == 0) {
            ((Handler) obj).post(new EventTask(iconCache, 2, event.payload));
        } else {
            ((Handler) obj).post(new ErrorTask(iconCache, b));
        }
    }

    /**
     * Only attached nodes may be removed. The result is the set's own remove result; for an
     * unattached node Diagnostics.fail is called instead.
     */
    public final boolean removeNode(LayoutNode layoutNode) {
        if (layoutNode.isAttached()) {
            return ((DepthSortedSet) this.primary).remove(layoutNode);
        }
        Diagnostics.fail("DepthSortedSet.remove called on an unattached node");
        throw null;
    }

    @Override
    public final Object getSpannable() {
        // Null until addSpan first creates the spannable text.
        return (SpannableText) this.primary;
    }

    @Override
    public final void putBitmap(CacheKey cacheKey, Bitmap bitmap, Map map) {
        int allocationSize = UiHelpers.allocationSize(bitmap);
        SizedCache sizedCache = (LruCache) this.secondary;
        int maxSize;
        // maxSize is read under the cache lock, and only for this comparison.
        synchronized (sizedCache.lock) {
            maxSize = sizedCache.maxSize;
        }
        Object obj = this.secondary;
        if (allocationSize <= maxSize) {
            ((LruCache) obj).put(cacheKey, new CacheEntry(bitmap, map, allocationSize));
            return;
        }
        LruCache lruCache = (LruCache) obj;
        lruCache.getClass();
        Object obj2;
        // An oversized bitmap would not fit, so any earlier entry under the same key is removed by
        // hand. A later getFromMemory then cannot return the old bitmap for this key. The cache
        // size drops by that entry's sizeOf.
        synchronized (lruCache.lock) {
            MapWrapper mapWrapper = lruCache.map;
            mapWrapper.getClass();
            obj2 = mapWrapper.entries.remove(cacheKey);
            if (obj2 != null) {
                lruCache.size -= lruCache.sizeOf(cacheKey, obj2);
            }
        }
        // entryRemoved is called after the lock is released, with null as the replacement value.
        if (obj2 != null) {
            lruCache.entryRemoved(cacheKey, obj2, null);
        }
        ((BitmapStore) this.primary).store(cacheKey, bitmap, map, allocationSize);
    }

    // Keeps at most 7 entries for each content type.
    @Override
    public final void countTokens(PackageInfoLoader packageInfoLoader) {
        // Cleared on every call, so the counts cover only this pass over the ids.
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.secondary;
        linkedHashMap.clear();
        Iterator it2 = packageInfoLoader.ids.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            Object key = ((KeyMapper) this.primary).contentTypeOf(next);
            Integer num = (Integer) linkedHashMap.get(key);
            int count = num != null ? num.intValue() : 0;
            // The eighth and later ids of one content type are removed through the iterator, which
            // changes packageInfoLoader.ids in place; the first seven in iteration order stay.
            if (count == 7) {
                it2.remove();
                continue;
            }
            linkedHashMap.put(key, Integer.valueOf(count + 1));
        }
    }

    @Override
    public final Object handleUserInput(UserAction userAction, Continuation continuation) {
        // Kind 9. The action runs through the processor at UserInput priority; a suspension marker
        // is passed through so the caller suspends, and any other result becomes Unit.
        Object b = ((InputProcessor) this.secondary).runInput(ItemState.UserInput, new InputCallback(this, userAction, (Continuation) null), continuation);
        return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : Unit.INSTANCE;
    }

    @Override
    public final void resume(Request request) {
        // Parse failures go to callback.onError. A throwable from onResult is only printed,
        // because the inner catch keeps it from reaching the outer one. Each catch first passes
        // the throwable to ContentPackage.throwIfFatal.
        Converter converter = (Converter) this.secondary;
        Callback callback = (Callback) this.primary;
        try {
            Response response = converter.parse(request);
            try {
                callback.onResult(converter, response);
            } catch (Throwable th) {
                ContentPackage.throwIfFatal(th);
                th.printStackTrace();
            }
        } catch (Throwable th2) {
            ContentPackage.throwIfFatal(th2);
            try {
                callback.onError(converter, th2);
            } catch (Throwable th3) {
                ContentPackage.throwIfFatal(th3);
                th3.printStackTrace();
            }
        }
    }

    @Override
    public final Object select(Selector selector, Object obj) {
        return ((BinaryCallback) this.primary).invoke(selector, obj);
    }

    @Override
    public final boolean areItemsEqual(Object obj, Object obj2) {
        KeyMapper keyMapper = (KeyMapper) this.primary;
        return Intrinsics.areEqual(keyMapper.contentTypeOf(obj), keyMapper.contentTypeOf(obj2));
    }

    @Override
    public final int getPrecedingBoundary(int i) {
        switch (this.kind) {
            case 6: {
                CharSequence charSequence = (CharSequence) this.primary;
                int length = charSequence.length();
                return ((TextPaint) this.secondary).getTextRunCursor(charSequence, 0, length, false, i, 2);
            }
            default:
                // Steps back through the iterator until the boundary's character is not
                // whitespace. With "ab  cd" and boundaries 0, 2, 4, 6, from 4: preceding gives 2,
                // where charAt is a space, so it steps again to 0 and returns 0. checkOffset
                // validates each offset before the iterator sees it.
                do {
                    BoundaryIterator boundaryIterator = (BoundaryIterator) this.secondary;
                    boundaryIterator.checkOffset(i);
                    i = ((BreakIterator) boundaryIterator.iterator).preceding(i);
                    if (i == -1) {
                        return -1;
                    }
                } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i)));
                return i;
        }
    }

    @Override
    public final int getFollowingBoundary(int i) {
        switch (this.kind) {
            case 6: {
                CharSequence charSequence = (CharSequence) this.primary;
                int length = charSequence.length();
                return ((TextPaint) this.secondary).getTextRunCursor(charSequence, 0, length, false, i, 0);
            }
            default:
                do {
                    BoundaryIterator boundaryIterator = (BoundaryIterator) this.secondary;
                    boundaryIterator.checkOffset(i);
                    i = ((BreakIterator) boundaryIterator.iterator).following(i);
                    if (i == -1) {
                        return -1;
                    }
                } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
                return i;
        }
    }

    @Override
    public final int getNextWordStart(int i) {
        switch (this.kind) {
            case 6: {
                CharSequence charSequence = (CharSequence) this.primary;
                int length = charSequence.length();
                TextPaint textPaint = (TextPaint) this.secondary;
                int textRunCursor = textPaint.getTextRunCursor(charSequence, 0, length, false, i, 0);
                return (textRunCursor == -1 || textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, textRunCursor, 0) == -1) ? -1 : textRunCursor;
            }
            default:
                // Returns the first following boundary that starts with a non-whitespace
                // character. Reaching the text length or -1 gives -1. With "ab  cd" from 0: 2
                // starts with a space, so it moves on to 4 ('c') and returns 4.
                while (true) {
                    BoundaryIterator boundaryIterator = (BoundaryIterator) this.secondary;
                    boundaryIterator.checkOffset(i);
                    i = ((BreakIterator) boundaryIterator.iterator).following(i);
                    if (i == -1) {
                        break;
                    }
                    CharSequence text = (CharSequence) this.primary;
                    if (i == text.length()) {
                        break;
                    }
                    if (!Character.isWhitespace(text.charAt(i))) {
                        return i;
                    }
                }
                return -1;
        }
    }

    @Override
    public final int getPreviousWordStart(int i) {
        switch (this.kind) {
            case 6: {
                CharSequence charSequence = (CharSequence) this.primary;
                int length = charSequence.length();
                TextPaint textPaint = (TextPaint) this.secondary;
                int textRunCursor = textPaint.getTextRunCursor(charSequence, 0, length, false, i, 2);
                return (textRunCursor == -1 || textPaint.getTextRunCursor(charSequence, 0, charSequence.length(), false, textRunCursor, 2) == -1) ? -1 : textRunCursor;
            }
            default:
                // Steps back until the character before the boundary is not whitespace; reaching
                // offset 0 or -1 gives -1. With "ab  cd" from 6: 4 follows a space, so it moves on
                // to 2, which follows 'b', and returns 2.
                do {
                    BoundaryIterator boundaryIterator = (BoundaryIterator) this.secondary;
                    boundaryIterator.checkOffset(i);
                    i = ((BreakIterator) boundaryIterator.iterator).preceding(i);
                    if (i == -1 || i == 0) {
                        return -1;
                    }
                } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
                return i;
        }
    }

    @Override
    public final String toString() {
        // Kind 23 shows the set; kind 18 prints primary and secondary as lower and upper bounds;
        // any other kind uses Object's default.
        switch (this.kind) {
            case 23:
                return ((DepthSortedSet) this.primary).toString();
            case 18:
                StringBuilder sb = new StringBuilder("Bounds{lower=");
                sb.append((Bound) this.primary);
                sb.append(" upper=");
                sb.append((Bound) this.secondary);
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public ComponentHolder(InputProcessor inputProcessor) {
        this.kind = 9;
        this.secondary = inputProcessor;
        // Input runs through secondary; primary wraps the same processor in a ReceiverAdapter.
        this.primary = new ReceiverAdapter(1, inputProcessor);
    }

    public ComponentHolder(LayoutNode layoutNode, TextStyle textStyle) {
        this.kind = 25;
        this.primary = layoutNode;
        // The style is kept in a mutable state with structural policy, and getTextStyle reads it
        // back.
        this.secondary = ComposeKeys.mutableStateOf(textStyle, Arrangement.structuralPolicy);
    }

    /**
     * Both slots hold the same manager; the pressure and low-memory callbacks read it from
     * secondary.
     */
    public ComponentHolder(MemoryManager memoryManager) {
        this.kind = 17;
        this.secondary = memoryManager;
        this.kind = 17;
        this.primary = memoryManager;
    }

    @Override
    public final void onFailure(Task task, IOException iOException) {
        try {
            ((Callback) this.primary).onError((Converter) this.secondary, iOException);
        } catch (Throwable th) {
            ContentPackage.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    public ComponentHolder(int i, BitmapStore bitmapStore) {
        this.kind = 12;
        this.primary = bitmapStore;
        // The cache receives i and this holder.
        this.secondary = new LruCache(i, this);
    }

    @Override
    public final void onTrimMemory(int i) {
        // Levels of 40 and up trim with target -1. Levels 10 to 19 trim to half the current size,
        // for example 800 down to 400. Levels below 10 and from 20 to 39 change nothing.
        if (i >= 40) {
            ((LruCache) this.secondary).trimToSize(-1);
        } else if (10 <= i && i < 20) {
            SizedCache sizedCache = (LruCache) this.secondary;
            int size;
            synchronized (sizedCache.lock) {
                size = sizedCache.size;
            }
            sizedCache.trimToSize(size / 2);
        }
    }

    @Override
    public final Object wrapExecutor(Converter converter) {
        Executor executor = (Executor) this.secondary;
        // With no executor the converter is returned unwrapped, so results are not moved to
        // another executor.
        return executor == null ? converter : new ExecutorAdapter(executor, converter);
    }

    public final void addNode(LayoutNode layoutNode) {
        // Mirrors removeNode: only attached nodes may be added.
        if (layoutNode.isAttached()) {
            ((DepthSortedSet) this.primary).add(layoutNode);
        } else {
            Diagnostics.fail("DepthSortedSet.add called on an unattached node");
            throw null;
        }
    }

    @Override
    public final void onMemoryPressure(int i) {
        MemoryManager.handlePressure((MemoryManager) this.secondary, i);
    }

    @Override
    public final Type getType() {
        return (Type) this.primary;
    }

    @Override
    public final void onResult(Call call, Response response) {
        ((ExecutorAdapter) this.secondary).callbackExecutor.execute(new CallbackTask(this, (Callback) this.primary, response, 0));
    }

    @Override
    public final void onLowMemory(int i) {
        MemoryManager.handleLowMemory((MemoryManager) this.secondary, i);
    }

    @Override
    public final CacheResult getFromMemory(CacheKey cacheKey) {
        // Returns null on a miss; a hit copies the bitmap and extras into a new result.
        CacheEntry cacheEntry = (CacheEntry) ((LruCache) this.secondary).get(cacheKey);
        if (cacheEntry != null) {
            return new CacheResult(cacheEntry.bitmap, cacheEntry.extras);
        }
        return null;
    }

    @Override
    public final void onError(Call call, Throwable th) {
        ((ExecutorAdapter) this.secondary).callbackExecutor.execute(new CallbackTask(this, (Callback) this.primary, th, 1));
    }

    @Override
    public final boolean addSpan(CharSequence charSequence, int i, int i2, SpanContext spanContext) {
        // Contexts with flag bit 4 set are accepted without a span; the method returns true in
        // every path.
        if ((spanContext.flags & 4) > 0) {
            return true;
        }
        // The spannable text is created from the first text seen: a Spannable is wrapped directly,
        // any other text is copied. Later calls reuse it whatever text they are given.
        if (((SpannableText) this.primary) == null) {
            this.primary = new SpannableText(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        Object obj = this.secondary;
        ((SpanCache) obj).getClass();
        SpanWrapper spanWrapper = new SpanWrapper(spanContext);
        Object obj2 = this.primary;
        ((SpannableText) obj2).setSpan(spanWrapper, i, i2, 33);
        return true;
    }

    public final boolean containsNode(LayoutNode layoutNode, boolean z) {
        // With z true only the first nested set is checked; with z false a node in either set
        // counts.
        boolean contains = ((DepthSortedSet) ((ComponentHolder) this.primary).primary).contains(layoutNode);
        if (z) {
            return contains;
        }
        return contains || ((DepthSortedSet) ((ComponentHolder) this.secondary).primary).contains(layoutNode);
    }

    public final void updateNode(LayoutNode layoutNode, boolean z) {
        ComponentHolder secondaryHolder = (ComponentHolder) this.secondary;
        ComponentHolder componentHolder = (ComponentHolder) this.primary;
        // With z true the node goes into both sets. Otherwise it goes only into the second set,
        // and only when the first set does not already hold it.
        if (z) {
            componentHolder.addNode(layoutNode);
            secondaryHolder.addNode(layoutNode);
            return;
        }
        if (!((DepthSortedSet) componentHolder.primary).contains(layoutNode)) {
            secondaryHolder.addNode(layoutNode);
        }
    }

    /**
     * Applies every command in list order to the edit buffer in secondary. It then builds a new
     * value from the buffer's text, selection and composition, stores it in primary and returns
     * it.
     */
    public final TextFieldValue applyEdits(List list) {
        TextRange keptRange = null;
        EditCommand editCommand = null;
        try {
            int size = list.size();
            editCommand = null;
            for (int i = 0; i < size; i++) {
                // editCommand keeps the last command attempted, so after a failure it names the
                // one that threw.
                editCommand = (EditCommand) list.get(i);
                editCommand.applyTo((EditBuffer) this.secondary);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int c = ((EditBuffer) this.secondary).buffer.getLength();
            String composition = String.valueOf(((EditBuffer) this.secondary).getComposition());
            EditBuffer editBuffer3 = (EditBuffer) this.secondary;
            // The message records the buffer length, composition and selection at the moment of
            // failure. The commands are then joined with a limit of 60 and a lambda that gets the
            // failing command. The original exception is kept as the cause.
            sb.append("Error while applying EditCommand batch to buffer (length=" + c + ", composition=" + composition
                    + ", selection=" + TextRange.describe(FileUtils.packRange(editBuffer3.selectionStart, editBuffer3.selectionEnd)) + "):");
            sb.append('\n');
            CollectionUtils.joinTo(list, sb, new PatchDispatchLambda(editCommand, 7, this), 60);
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder().apply(builderAction).toString()");
            throw new RuntimeException(sb2, e);
        }
        EditBuffer editBuffer = (EditBuffer) this.secondary;
        editBuffer.getClass();
        AnnotatedString annotatedString = new AnnotatedString(editBuffer.buffer.toString(), (List) null, 6);
        EditBuffer editBuffer2 = (EditBuffer) this.secondary;
        long packedRange = FileUtils.packRange(editBuffer2.selectionStart, editBuffer2.selectionEnd);
        TextRange textRange = new TextRange(packedRange);
        // If the previous value's selection was reversed, the new one is packed max first to keep
        // that direction. For example, a buffer selection of 2 to 5 becomes (5, 2).
        if (!TextRange.isReversed(((TextFieldValue) this.primary).selection)) {
            keptRange = textRange;
        }
        long j = keptRange != null ? keptRange.packedValue : FileUtils.packRange(TextRange.getMax(packedRange), TextRange.getMin(packedRange));
        TextRange compositionRange = ((EditBuffer) this.secondary).getComposition();
        TextFieldValue textFieldValue = new TextFieldValue(annotatedString, j, compositionRange);
        this.primary = textFieldValue;
        return textFieldValue;
    }
}
