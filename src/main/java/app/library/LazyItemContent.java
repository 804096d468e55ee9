package app.library;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.install.DeferredAction;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One row of the folder picker's lists: kind 0 a sub-folder of the current folder (a tap makes it
 * the current folder), kind 1 a storage root (a tap opens it).
 */
public final class LazyItemContent implements Function4 {
    public final List items;
    public final MutableState currentDir;
    public final int kind;

    public LazyItemContent(List items, MutableState currentDir, int kind) {
        this.items = items;
        this.currentDir = currentDir;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object item = this.items.get(((Number) index).intValue());
        if (this.kind == 0) {
            File dir = (File) item;
            FolderRowKt.FolderRow(dir.getName(), new DeferredAction(dir, 4, this.currentDir), composer, 0);
        } else {
            StorageRoot root = (StorageRoot) item;
            FolderRowKt.FolderRow(root.label, new DeferredAction(root, 3, this.currentDir), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
