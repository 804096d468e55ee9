package app.install;

import M.J0_2;
import M.w0;

import java.io.File;
import java.util.List;

import C2.Function0;
import C2.Function1;
import C2.Function4;
import D2.Lambda;
import Q.l_2;
import Q.p_2;
import Y.f_2;
import app.library.FileRowContent;
import o2.Unit;

/**
 * Renders one row per index. Kind 0 reads items as PackageFile and any other kind reads them as
 * File. Both kinds route clicks through onClick.
 */
public final class ItemListContent extends Lambda implements Function4 {

    public final List items;
    public final Function1 onClick;
    public final int kind;

    public ItemListContent(List items, Function1 onClick, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object position, Object scopeObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                y.c_2 itemScope = (y.c_2) receiver;
                int index = ((Number) position).intValue();
                p_2 scope = (p_2) scopeObj;
                int changedBits = ((Number) changedObj).intValue();
                int flags;
                // When the bits under mask 6 are clear, they are filled in from
                // scope.f(itemScope): 4 if true, 2 if false.
                if ((changedBits & 6) == 0) {
                    flags = (scope.f(itemScope) ? 4 : 2) | changedBits;
                } else {
                    flags = changedBits;
                }
                // Bits under 0x30 are filled from scope.d(index) the same way, as 32 or 16.
                // Rendering is skipped only if the masked value is 146 (0x92), meaning 0x80 and
                // 0x10 are set and the low bits equal 2, and scope.z() is true.
                if ((((changedBits & 0x30) == 0 ? flags | (scope.d(index) ? 32 : 16) : flags) & 0x93) == 146 && scope.z()) {
                    scope.M();
                } else {
                    PackageFile item = (PackageFile) this.items.get(index);
                    scope.R(-1350279524);
                    // One item feeds both FileSizeLabel kinds (name and size) and the
                    // InstallScreenContent click content.
                    w0.a(f_2.b(-1170742701, new FileSizeLabel(item, 0), scope), null, f_2.b(1450272406, new FileSizeLabel(item, 1), scope), null, f_2.b(334304280, new InstallScreenContent(this.onClick, 1, item), scope), null, 0.0f, 0.0f, scope, 199686, 470);
                    J0_2.c(null, 0.0f, 0L, scope, 0);
                    scope.q(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                y.c_2 itemScope = (y.c_2) receiver;
                int index = ((Number) position).intValue();
                p_2 scope = (p_2) scopeObj;
                int changedBits = ((Number) changedObj).intValue();
                int flags;
                if ((changedBits & 6) == 0) {
                    flags = (scope.f(itemScope) ? 4 : 2) | changedBits;
                } else {
                    flags = changedBits;
                }
                if ((((changedBits & 0x30) == 0 ? flags | (scope.d(index) ? 32 : 16) : flags) & 0x93) == 146 && scope.z()) {
                    scope.M();
                } else {
                    File file = (File) this.items.get(index);
                    scope.R(1985268443);
                    Y.a_2 content = f_2.b(-1827374360, new FileRowContent(file, 1), scope);
                    c0.m_2 modifier = c0.m_2.a;
                    // This nested scope.R is matched by the first scope.q(false) below, and the
                    // outer one by the last.
                    scope.R(-1459971738);
                    Function1 thisOnClick = this.onClick;
                    // Uses | rather than ||, so both scope checks run on every pass. A change to
                    // onClick or file, or an empty slot, rebuilds the cached action.
                    boolean dirty = scope.f(thisOnClick) | scope.h(file);
                    Object value = scope.I();
                    if (dirty || value == l_2.a) {
                        // Kind 5 passes the file's absolute path to onClick when it is invoked.
                        value = new DeferredAction(thisOnClick, 5, file);
                        scope.b0(value);
                    }
                    Function0 onClickAction = (Function0) value;
                    scope.q(false);
                    w0.a(content, androidx.compose.foundation.a_2.d(modifier, false, null, onClickAction, 7), null, null, null, null, 0.0f, 0.0f, scope, 6, 508);
                    scope.q(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
