/*
 * Handles one element per kind through the single method i, which takes a p_2 value and changed
 * flags; storageState is shared by all seven branches. Kind 1 reads storageState as a File and
 * passes its absolute path, or "Storage", to f3_2.b. Each of the other kinds keeps a lambda bound
 * to storageState, a ToggleLambda for 0, 2, 3 and 4 and a StateLambda for 5 and the default. It
 * passes that lambda to J0_2.f together with a per-kind value from ScreenLambdas, LibraryLambdas,
 * ProfileComposableSingletons or OptionsLambdas. Every branch returns y_2.a.
 */
package app.ui.screens;

import app.console.ProfileComposableSingletons;

import app.gamepad.editor.ToggleLambda;

import I0.I_2;

import library.LibraryLambdas;

import M.J0_2;
import M.f3_2;
import M.m3_2;
import M.n3_2;

import options.OptionsLambdas;
import options.StateLambda;

import Q.a0_2;
import Q.l_2;
import Q.p_2;

import java.io.File;

import o2.y_2;

public final class ToolbarActions implements C2.e_2 {
    public final int kind;
    /**
     * Shared by every branch: kind 1 reads it as a File, and each other kind captures it in the
     * lambda it builds.
     */
    public final a0_2 storageState;

    public ToolbarActions(int kind, a0_2 storageState) {
        this.kind = kind;
        this.storageState = storageState;
    }

    // kind selects which toolbar element this instance renders.
    @Override
    public final Object i(Object columnScope, Object changed) {
        // Assigned only in the lambda branches and read right after within the same branch; kind 1
        // never sets it.
        C2.a_2 function0;
        switch (this.kind) {
            case 0: {
            p_2 composer = (p_2)columnScope;
            // All seven branches use this same low-two-bit test: changed = 2 or 6 gives 2, and
            // with composer.z() true only composer.M() runs, while changed = 0 or 1 always reaches
            // the drawing code.
            if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                composer.M();
            } else {
                composer.R(-94496668);
                Object it = composer.I();
                // The value from composer.I() is replaced only when it is the l_2.a marker, so the
                // ToggleLambda built on first use, with the storageState captured then, is reused
                // afterwards and handed to b0 only once.
                if (it == l_2.a) {
                    it = new ToggleLambda(6, storageState);
                    composer.b0(it);
                }
                function0 = (C2.a_2)it;
                composer.q(false);
                J0_2.f(function0, null, false, null, null, null, ScreenLambdas.toolbarIcon, composer, 805306374, 510);
            }
            return y_2.a;
        }
            case 1: {
                p_2 composer = (p_2)columnScope;
                if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    File value = (File)storageState.getValue();
                    String current;
                    // Both a null File and a null path fall back to "Storage"; the assignment
                    // inside the condition leaves the path in current whenever the test fails, so
                    // a File for /sdcard/x shows "/sdcard/x".
                    if (value == null || (current = value.getAbsolutePath()) == null) {
                        current = "Storage";
                    }
                    String str = current;
                    I_2 it = ((m3_2)composer.k(n3_2.a)).h;
                    f3_2.b(str, null, 0L, 0L, null, 0L, 0L, 2, false, 1, 0, it, composer, 0, 3120, 55294);
                }
                return y_2.a;
            }
            case 2: {
            p_2 composer = (p_2)columnScope;
            if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                composer.M();
            } else {
                composer.R(-920444910);
                Object it = composer.I();
                if (it == l_2.a) {
                    // The first argument to ToggleLambda differs per kind (6, 15, 25, 27), and
                    // StateLambda takes 4 or 5, so a copied branch must keep its own number
                    // together with its own companion value.
                    it = new ToggleLambda(15, storageState);
                    composer.b0(it);
                }
                function0 = (C2.a_2)it;
                composer.q(false);
                J0_2.f(function0, null, false, null, null, null, LibraryLambdas.toolbarIcon, composer, 805306374, 510);
            }
            return y_2.a;
        }
        case 3: {
            p_2 composer = (p_2)columnScope;
            if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                composer.M();
            } else {
                composer.R(743465112);
                Object it = composer.I();
                if (it == l_2.a) {
                    it = new ToggleLambda(25, storageState);
                    composer.b0(it);
                }
                function0 = (C2.a_2)it;
                composer.q(false);
                J0_2.f(function0, null, false, null, null, null, ProfileComposableSingletons.firstActionIcon, composer, 805306374, 510);
            }
            return y_2.a;
        }
        case 4: {
            p_2 composer = (p_2)columnScope;
            if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                composer.M();
            } else {
                composer.R(-1158552965);
                Object it = composer.I();
                if (it == l_2.a) {
                    it = new ToggleLambda(27, storageState);
                    composer.b0(it);
                }
                function0 = (C2.a_2)it;
                composer.q(false);
                J0_2.f(function0, null, false, null, null, null, ProfileComposableSingletons.secondActionIcon, composer, 805306374, 510);
            }
            return y_2.a;
        }
        case 5: {
            p_2 composer = (p_2)columnScope;
            if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                composer.M();
            } else {
                composer.R(-189552512);
                Object it = composer.I();
                if (it == l_2.a) {
                    it = new StateLambda(4, storageState);
                    composer.b0(it);
                }
                function0 = (C2.a_2)it;
                composer.q(false);
                J0_2.f(function0, null, false, null, null, null, OptionsLambdas.startActionIcon, composer, 805306374, 510);
            }
            return y_2.a;
        }
        default: {
            p_2 composer = (p_2)columnScope;
            if ((((Number)changed).intValue() & 3) == 2 && composer.z()) {
                composer.M();
            } else {
                composer.R(850592785);
                Object it = composer.I();
                if (it == l_2.a) {
                    it = new StateLambda(5, storageState);
                    composer.b0(it);
                }
                function0 = (C2.a_2)it;
                composer.q(false);
                J0_2.f(function0, null, false, null, null, null, OptionsLambdas.endActionIcon, composer, 805306374, 510);
            }
            return y_2.a;
        }
        }
    }
}
