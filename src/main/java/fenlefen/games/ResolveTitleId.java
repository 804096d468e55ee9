/*
 * Works out a game's title ID, returning a String or null. A stored ID wins unless it is blank or
 * "00000000". Otherwise the game format decides the source: package metadata for ordinals 2 and 4,
 * and a native lookup through the emulator for ordinals 0, 1 and 3. Failures in the native call
 * are logged or reported and end in null instead of being thrown.
 */
package fenlefen.games;

import android.util.Log;

import app.emulator2.ContentMeta;
import app.emulator2.GodMeta;
import app.emulator2.PackageParser;

import fenlefen.compose.Emulator;
import fenlefen.compose.data.Game;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ResolveTitleId extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Game game;
    public final GameRepository source;

    public ResolveTitleId(Game game, GameRepository repository, Continuation completion) {
        super(2, completion);
        this.game = game;
        this.source = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResolveTitleId(this.game, this.source, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create and runs it at once.
        return ((ResolveTitleId) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Game game = this.game;
        String storedId = game.titleId;
        if (storedId != null) {
            // A blank or "00000000" ID counts as unset, so the code goes on to read the ID from
            // the game file instead.
            if (StringsKt.isBlank(storedId) || storedId.equals("00000000")) {
                storedId = null;
            }
            if (storedId != null) {
                return storedId;
            }
        }
        GameFormat gameFormat = game.format;
        int ordinal = gameFormat.ordinal();
        String path = game.path;
        // Ordinals 0, 1 and 3 all fall through to the native lookup below; 2 and 4 return here
        // from parsed metadata, and any other ordinal throws NoWhenBranchMatchedException.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                GodMeta godMeta = PackageParser.readGodMeta(path);
                if (godMeta != null) {
                    return godMeta.titleId;
                }
                return null;
            }
            if (ordinal != 3) {
                if (ordinal == 4) {
                    ContentMeta contentMeta = PackageParser.readContentMeta(path);
                    if (contentMeta != null) {
                        return contentMeta.titleId;
                    }
                    return null;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(gameFormat, "format");
        Integer nativeId = gameFormat.nativeId();
        // No lookup happens when the format has no native ID or no emulator instance is present;
        // the method then returns null.
        if (nativeId != null) {
            Emulator emulator = Emulator.get;
            if (emulator != null) {
                try {
                    String titleId = emulator.title_id_from_path(path, nativeId);
                    // The same blank and "00000000" checks apply to the native result, so an
                    // unusable value also ends in null.
                    if (titleId != null && !StringsKt.isBlank(titleId) && !titleId.equals("00000000")) {
                        return titleId;
                    }
                } catch (RuntimeException runtimeException) {
                    Log.w("GameMetadataSource", "title_id read failed for " + path + " (" + gameFormat + ")", runtimeException);
                } catch (LinkageError linkageError) {
                    PackageParser.reportNativeFailure("title_id_from_path", linkageError);
                }
            }
        }
        return null;
    }
}
