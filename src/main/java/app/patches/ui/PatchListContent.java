package app.patches.ui;

import A.t_2;

import D2.l_2;

import Q.G_2;

import Y.a_2;

import android.view.SurfaceView;

import java.util.ArrayList;

import o2.y_2;

import fenlefen.compose.EmulatorHostActivity;
import fenlefen.compose.patches.PatchFile;

/**
 * Kind 0 builds the patch list; any other kind reuses the same fields for a surface effect.
 */
public final class PatchListContent implements C2.c_2 {
    public final int kind;
    public final Object onToggle;
    public final Object sections;
    public final boolean showHeaders;

    public PatchListContent(int kind, Object sections, Object onToggle, boolean showHeaders) {
        this.kind = kind;
        this.sections = sections;
        this.showHeaders = showHeaders;
        this.onToggle = onToggle;
    }

    @Override
    public final Object k(Object p0) {
        switch (kind) {
            case 0:
                y.g_2 lazyListScope = (y.g_2) p0;
                l_2.f(lazyListScope, "$this$LazyColumn");
                // The notice item always comes first, even when sections is empty.
                y.g_2.D0(lazyListScope, null, PatchComposables.noticeItemLambda, 3);
                ArrayList arrayList = (ArrayList) sections;
                int count = arrayList.size();
                int index = 0;
                while (index < count) {
                    PatchFile patchFile = (PatchFile) arrayList.get(index);
                    index++;
                    // Header and divider keys are the file name with a "hdr:" or "div:" prefix, so
                    // file names must differ to keep keys apart.
                    if (showHeaders) {
                        String stringBuilder = "hdr:".concat(patchFile.name);
                        K3.h_2 headerContent = new K3.h_2(2, patchFile);
                        y.g_2.D0(lazyListScope, stringBuilder, new a_2(652634629, headerContent, true), 2);
                    }
                    ArrayList arrayList2 = patchFile.entries;
                    B3.z_2 entryKey = new B3.z_2(3, patchFile);
                    ArrayList arrayList3 = arrayList2;
                    int size = arrayList3.size();
                    // Entry keys come from entryKey applied to the entry at each index; E0
                    // receives the count, key, type and content.
                    PatchDispatchLambda patchDispatchLambda = new PatchDispatchLambda(entryKey, 0, arrayList3);
                    I.k0_2 contentType = new I.k0_2(1, arrayList3);
                    J1.z_2 entryContent = new J1.z_2(arrayList2, (C2.f_2) onToggle, patchFile, 2);
                    a_2 composableLambda = new a_2(-632812321, entryContent, true);
                    lazyListScope.E0(size, patchDispatchLambda, contentType, composableLambda);
                    // A divider follows every file, including the last one.
                    y.g_2.D0(lazyListScope, "div:".concat(patchFile.name), PatchComposables.dividerItemLambda, 2);
                }
                return y_2.a;
            default:
                // Here sections holds the activity and onToggle the surface view. surfaceActive
                // copies showHeaders, and attach runs only when that is true.
                EmulatorHostActivity emulatorHostActivity = (EmulatorHostActivity) sections;
                boolean z = showHeaders;
                SurfaceView surfaceView = (SurfaceView) onToggle;
                l_2.f((G_2) p0, "$this$DisposableEffect");
                emulatorHostActivity.surfaceActive = z;
                if (z) {
                    emulatorHostActivity.surfaceController.attach(surfaceView);
                }
                return new t_2(13, emulatorHostActivity);
        }
    }
}
