// Library code (text-input EditCommand log, fonts, frame clock, channel, nav transitions) that sat
// in PatchDispatchLambda; the real libraries have it. Kept out of the build (app/not-yet.txt).
package app.patches.ui;

import A.Y_2;
import A.u_2;

import A3.o_2;

import B3.z_2;

import D2.m_2;
import D2.x_2;

import G.t_2;

import M.d3_2;

import N0.p_2;
import N0.q_2;

import O0.v;
import O0.w_2;

import Q.P_2;
import Q.S0_2;
import Q.q0_2;
import Q.w0;

import U0.j_2;
import U0.k_2;

import android.graphics.Typeface;

import j0.F_2;
import j0.I_2;
import j0.N_2;
import j0.O_2;
import j0.r_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import o.C_2;

import o2.y_2;

import q.J;
import q.l_2;

import r.B_2;
import r.n0_2;
import r.o0_2;
import r.r0_2;
import r.s0_2;

import x0.Q_2;
import x0.S_2;

import z0.D_2;

// Single-argument lambda whose behaviour is selected by kind
public final class PatchDispatchLambda extends m_2 implements C2.c_2 {
    /**
     * kind picks the branch of k, and each branch casts target, argument and obj to its own types,
     * so an instance only works when its kind is paired with the objects that branch expects; any
     * other pairing ends in a ClassCastException.
     */
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * The constructor takes target before kind and argument; case 2 uses it to build a kind-1
     * instance from the outline it has just computed and its own argument.
     */
    public PatchDispatchLambda(Object target, int kind, Object argument) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object k(Object obj) {
        // Kinds 5, 6 and 8 to 12 have no case, so they and any unlisted number fall through to
        // default and need the objects default casts.
        switch (this.kind) {
            case 1:
                l0.d_2 drawScope = (l0.d_2) obj;
                // The color is read from the argument each time the lambda runs, not stored when
                // the lambda is built.
                long color = ((r_2) ((d3_2) this.argument).d.get()).a;
                I_2.n(drawScope, (F_2) this.target, color);
                return y_2.a;
            // Case 2 computes the outline once from the current size and layout direction, then
            // hands the cache scope a kind-1 lambda that keeps that outline and reads the color on
            // each run, so a color change does not recompute the outline.
            case 2:
                g0.c_2 cacheScope = (g0.c_2) obj;
                long size = cacheScope.d.f();
                k_2 layoutDirection = cacheScope.d.getLayoutDirection();
                F_2 outline = ((N_2) this.target).e(size, layoutDirection, cacheScope);
                PatchDispatchLambda patchDispatchLambda = new PatchDispatchLambda(outline, 1, (d3_2) this.argument);
                return cacheScope.a(new u_2(29, patchDispatchLambda));
            case 3:
                C2.c_2 onAsyncResult = (C2.c_2) obj;
                N0.e_2 fontResolver = (N0.e_2) this.target;
                fontResolver.d.getClass();
                q_2 request = (q_2) this.argument;
                fontResolver.e.getClass();
                p_2 fontFamily = request.a;
                // A null font family counts as default, and so does an N0.b_2 family; any other
                // family reaches the resolve step only when it is an N0.m_2.
                boolean isDefault = fontFamily == null ? true : fontFamily instanceof N0.b_2;
                N0.r_2 result = null;
                int style = request.c;
                N0.k_2 weight = request.b;
                resolve: {
                    Typeface typeface;
                    if (isDefault) {
                        typeface = A1.d_2.g(null, weight, style);
                    } else {
                        // Any other family breaks out of the labeled block with result still null,
                        // which throws below; so only the default and N0.m_2 shapes yield a
                        // typeface.
                        if (!(fontFamily instanceof N0.m_2)) {
                            break resolve;
                        }
                        typeface = A1.d_2.g(((N0.m_2) fontFamily).d, weight, style);
                    }
                    // Every result built here has its flag set to true, so case 4 stores it rather
                    // than dropping the request.
                    result = new N0.r_2(typeface, true);
                }
                if (result == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return result;
            case 4:
                N0.r_2 typefaceResult = (N0.r_2) obj;
                t_2 componentHolder = (t_2) this.target;
                synchronized ((A1.d_2) componentHolder.e) {
                    // Under the lock on field e, a result whose flag is true is stored for the
                    // request through b; a false flag sends the request to c instead.
                    if (typefaceResult.e) {
                        ((M0.b_2) componentHolder.f).b((q_2) this.argument, typefaceResult);
                    } else {
                        ((M0.b_2) componentHolder.f).c((q_2) this.argument);
                    }
                }
                return y_2.a;
            case 7:
                O0.i editCommand = (O0.i) obj;
                // The marker compares by reference: only the command that is the very object held
                // in target gets " > ", and every other line gets three spaces so the lines stay
                // aligned, e.g. target as the second of three commands gives "   …", " > …", "
                // …".
                String str = ((O0.i) this.target) == editCommand ? " > " : "   ";
                StringBuilder builder = new StringBuilder().append(str);
                t_2 componentHolder2 = (t_2) this.argument;
                componentHolder2.getClass();
                String string;
                if (editCommand instanceof O0.a_2) {
                    O0.a_2 commitText = (O0.a_2) editCommand;
                    // Commit and composing commands show only the text length and the cursor, e.g.
                    // five characters with cursor 1 give "CommitTextCommand(text.length=5,
                    // newCursorPosition=1)".
                    string = A.p_2.j(new StringBuilder("CommitTextCommand(text.length=").append(commitText.a.a.length()).append(", newCursorPosition="), commitText.b, ')');
                } else if (editCommand instanceof v) {
                    v setComposingText = (v) editCommand;
                    string = A.p_2.j(new StringBuilder("SetComposingTextCommand(text.length=").append(setComposingText.a.a.length()).append(", newCursorPosition="), setComposingText.b, ')');
                } else if (editCommand instanceof O0.u_2) {
                    string = editCommand.toString();
                } else if (editCommand instanceof O0.g_2) {
                    string = editCommand.toString();
                } else if (editCommand instanceof O0.h_2) {
                    string = editCommand.toString();
                } else if (editCommand instanceof w_2) {
                    string = editCommand.toString();
                } else if (editCommand instanceof O0.k_2) {
                    string = "FinishComposingTextCommand()";
                } else if (editCommand instanceof O0.f_2) {
                    string = "DeleteAllCommand()";
                } else {
                    // When the class name comes back null, the fixed text "{anonymous
                    // EditCommand}" is used in its place.
                    String className = x_2.a(editCommand.getClass()).b();
                    string = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                }
                return builder.append(string).toString();
            case 13:
                ((P2.d_2) this.target).f.removeCallbacks((P2.c_2) this.argument);
                return y_2.a;
            case 14:
                Q.g_2 frameClock = (Q.g_2) this.target;
                // Removal and the empty check share the lock in field e, so no other holder of
                // that lock can add to g in between; the counter in i is set to 0 only once g is
                // empty.
                Object clockLock = frameClock.e;
                PatchDispatchLambda patchDispatchLambda2 = PatchDispatchLambda.this;
                synchronized (clockLock) {
                    frameClock.g.remove((Q.f_2) patchDispatchLambda2.argument);
                    if (frameClock.g.isEmpty()) {
                        frameClock.i.set(0);
                    }
                }
                return y_2.a;
            case 15:
                Throwable completionCause = (Throwable) obj;
                P_2 pausableClock = (P_2) this.target;
                // The completion cause is not used; the continuation is taken off the list under
                // the lock in field b.
                Object waitersLock = pausableClock.b;
                O2.g_2 continuation = (O2.g_2) this.argument;
                synchronized (waitersLock) {
                    ((ArrayList) pausableClock.c).remove(continuation);
                }
                return y_2.a;
            case 16:
                Throwable cause = (Throwable) obj;
                w0 recomposer = (w0) this.target;
                Object stateLock = recomposer.b;
                Throwable closeCause = (Throwable) this.argument;
                synchronized (stateLock) {
                    if (closeCause != null) {
                        if (cause != null) {
                            // A CancellationException is dropped here, so only other failures are
                            // passed along with closeCause; when there is no closeCause the stored
                            // value is null whatever cause is.
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                o2.a_2.a(closeCause, cause);
                            }
                        }
                    } else {
                        closeCause = null;
                    }
                    // The stored cause and the ShutDown value are both set inside the same
                    // synchronized block.
                    recomposer.d = closeCause;
                    recomposer.r.l(null, q0_2.ShutDown);
                }
                return y_2.a;
            // Case 17 calls w on the target before the listener, and passes the same obj to both;
            // a null listener is skipped.
            case 17:
                ((Q.u_2) this.target).w(obj);
                o.F_2 listener = (o.F_2) this.argument;
                if (listener != null) {
                    listener.a(obj);
                }
                return y_2.a;
            case 18:
                ((D_2) this.target).Z(((c0.p_2) obj).f((c0.p_2) this.argument));
                return y_2.a;
            case 19:
                Y0.t_2 popupLayout = (Y0.t_2) this.target;
                popupLayout.setPositionProvider((Y0.v) this.argument);
                popupLayout.n();
                return new Y0.f_2();
            case 20:
                Q_2.h((Q_2) obj, (S_2) this.target, 0, 0, ((j0.m_2) this.argument).q, 4);
                return y_2.a;
            case 21:
                Q_2.h((Q_2) obj, (S_2) this.target, 0, 0, ((O_2) this.argument).B, 4);
                return y_2.a;
            case 22:
                Q_2 placementScope = (Q_2) obj;
                // The z-index is read when placement runs, not when the lambda is built.
                float zIndex = ((q.t_2) this.argument).c.f();
                S_2 placeable = (S_2) this.target;
                long position = a.a_2.d(0, 0);
                Q_2.a(placementScope, placeable);
                placeable.j0(U0.h_2.c(position, placeable.h), zIndex, null);
                return y_2.a;
            case 23:
                o0_2 segment = (o0_2) obj;
                l_2 sizeScope = (l_2) this.target;
                Object initialKey = segment.b();
                C_2 sizes = sizeScope.d;
                S0_2 initialState = (S0_2) sizes.e(initialKey);
                long targetValue = 0L;
                // A size key with no state counts as 0 on either side, e.g. a missing initial
                // entry and a target of 40 give the pair (0, 40).
                long initialValue = initialState != null ? ((j_2) initialState.getValue()).a : 0L;
                S0_2 targetState = (S0_2) sizes.e(segment.c());
                if (targetState != null) {
                    targetValue = ((j_2) targetState.getValue()).a;
                }
                J sizeTransform = (J) ((q.k_2) this.argument).b.getValue();
                B_2 spec;
                // The spec from the size transform wins; with no transform, or when it returns
                // null, the fallback from r.d_2.l(7, null) is used.
                if (sizeTransform != null) {
                    spec = (B_2) sizeTransform.a.i(new j_2(initialValue), new j_2(targetValue));
                    if (spec != null) {
                        return spec;
                    }
                }
                spec = r.d_2.l(7, null);
                return spec;
            case 24:
                r.J transition = (r.J) this.target;
                S.d_2 animations = transition.a;
                r.G_2 animation = (r.G_2) this.argument;
                // Cases 24, 26 and 28 first add the argument to a collection of the target and
                // then return a Y_2 built with kinds 7, 8 and 10; case 27 builds one with kind 9
                // and adds nothing.
                animations.b(animation);
                // The flag is set to true only after the animation has been added.
                transition.b.setValue(Boolean.TRUE);
                return new Y_2(transition, 7, animation);
            case 25:
                r0_2 block = new r0_2((s0_2) this.argument, null);
                // The block runs with the UNDISPATCHED start value, and the call returns a J1.t_2
                // built with 1.
                O2.z_2.o((T2.d_2) this.target, null, O2.y_2.UNDISPATCHED, block, 1);
                return new J1.t_2(1);
            case 26:
                s0_2 outerTransition = (s0_2) this.target;
                a0.t_2 transitions = outerTransition.j;
                s0_2 childTransition = (s0_2) this.argument;
                transitions.add(childTransition);
                return new Y_2(outerTransition, 8, childTransition);
            case 27:
                return new Y_2((s0_2) this.target, 9, (n0_2) this.argument);
            case 28:
                s0_2 hostTransition = (s0_2) this.target;
                a0.t_2 transitionAnimations = hostTransition.i;
                r.q0_2 transitionAnimation = (r.q0_2) this.argument;
                transitionAnimations.add(transitionAnimation);
                return new Y_2(hostTransition, 10, transitionAnimation);
            default:
                z0.F_2 node = (z0.F_2) obj;
                node.a();
                // The default case first calls a on the node and then draws with the target's a,
                // the argument and 0.0F, passing 60 as the last value.
                l0.d_2.k(node, ((j0.C_2) this.target).a, (j0.P_2) this.argument, 0.0F, null, 60);
                return y_2.a;
        }
    }
}
