package app.pipeline.transform;

import android.content.Context;

import app.patches.PatchStore;
import patches.Patterns;
import app.session.ui.UiHelpers;
import fenlefen.compose.patches.PatchFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * The patch store (kind 4): primary is the PatchStore reading the bundled game-patches assets,
 * secondary the folder of writable copies, which win over the assets.
 */
public final class ComponentHolder {
    public Object primary;
    public Object secondary;
    public int kind;

    public ComponentHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    // Reads the .patch.toml files whose names start with the given title id; a local copy replaces the bundled asset.
    public final ArrayList loadPatches(String str) throws IOException {
        Intrinsics.checkNotNullParameter(str, "titleId");
        PatchStore assetSource = (PatchStore) this.primary;
        String[] list = assetSource.context.getAssets().list("game-patches");
        // A missing asset folder is treated as having no patch files.
        if (list == null) {
            list = new String[0];
        }
        ArrayList arrayList = new ArrayList();
        int length = list.length;
        int i = 0;
        while (i < length) {
            String str2 = list[i];
            Intrinsics.checkNotNull(str2);
            if (StringsKt.endsWith(str2, ".patch.toml", false)) {
                arrayList.add(str2);
            }
            i++;
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            String str3 = (String) next;
            // Names shorter than 8 characters cannot carry the id prefix and are skipped. The
            // comparison ignores case.
            if (str3.length() >= 8) {
                String substring = str3.substring(0, 8);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                if (substring.equalsIgnoreCase(str)) {
                    arrayList2.add(next);
                }
            }
        }
        Iterable iterable;
        // Sorting gives a stable, name-ordered result. A single match needs no sort.
        if (arrayList2.size() <= 1) {
            iterable = CollectionsKt.toList(arrayList2);
        } else {
            Object[] array = arrayList2.toArray(new Comparable[0]);
            Comparable[] comparableArr = (Comparable[]) array;
            Intrinsics.checkNotNullParameter(comparableArr, "<this>");
            if (comparableArr.length > 1) {
                Arrays.sort(comparableArr);
            }
            iterable = ArraysKt.asList(array);
        }
        ArrayList arrayList3 = new ArrayList();
        for (String fileName : (Iterable<String>) iterable) {
            File file = new File((File) this.secondary, fileName);
            // The copy in the secondary folder wins over the bundled asset once it exists, for
            // example after setPatchEnabled wrote it.
            String content = file.exists() ? FilesKt.readText(file, Charsets.UTF_8) : assetSource.readAsset(fileName);
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            List hashes = CollectionsKt.emptyList();
            ArrayList patchList = new ArrayList();
            BooleanRef inPatch = new BooleanRef();
            ObjectRef patchName = new ObjectRef();
            patchName.element = "";
            ObjectRef patchDesc = new ObjectRef();
            ObjectRef patchAuthor = new ObjectRef();
            BooleanRef patchEnabled = new BooleanRef();
            String titleName = "";
            String titleIdValue = null;
            // Keys before the first [[patch]] line describe the file (hash, title_name, title_id).
            // Keys after it belong to the current patch.
            for (String line : (List<String>) StringsKt.split(content, new String[]{"\n"}, false, 0)) {
                String trimmed = StringsKt.trim((CharSequence) line).toString();
                // A new [[patch]] header flushes the patch collected so far before starting the
                // next one.
                if (StringsKt.startsWith(trimmed, "[[patch]]", false)) {
                    UiHelpers.flushEntry(inPatch, patchList, patchName, patchDesc, patchAuthor, patchEnabled);
                    inPatch.element = true;
                } else if (!StringsKt.startsWith(trimmed, "[[patch.", false) && !StringsKt.startsWith(trimmed, "[patch", false) && StringsKt.contains(trimmed, '=', false)) {
                    String key = StringsKt.trim((CharSequence) StringsKt.substringBefore(trimmed, '=', trimmed)).toString();
                    String value = StringsKt.trim((CharSequence) StringsKt.substringAfter(trimmed, '=', trimmed)).toString();
                    if (!inPatch.element) {
                        switch (key) {
                            case "hash": {
                                String hashValue = StringsKt.trim((CharSequence) value).toString();
                                // A bare value is unquoted and split, dropping empty pieces. An
                                // array value has each double-quoted item taken in order.
                                if (!StringsKt.startsWith(hashValue, "[", false)) {
                                    Iterable parts = new Regex("[,\\s]+").split(UiHelpers.parseValue(hashValue), 0);
                                    ArrayList nonEmpty = new ArrayList();
                                    hashes = nonEmpty;
                                    for (Object part : parts) {
                                        if (((String) part).length() > 0) {
                                            nonEmpty.add(part);
                                        }
                                    }
                                } else {
                                    Regex regex = new Regex("\"([^\"]*)\"");
                                    if (hashValue.length() < 0) {
                                        throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + hashValue.length());
                                    }
                                    hashes = SequencesKt.toList(SequencesKt.map(regex.findAll(hashValue, 0), match -> ((MatchResult) match).getGroupValues().get(1)));
                                }
                                break;
                            }
                            case "title_name":
                                titleName = UiHelpers.parseValue(value);
                                break;
                            case "title_id":
                                titleIdValue = UiHelpers.parseValue(value);
                                break;
                            default:
                                break;
                        }
                    } else {
                        switch (key) {
                            case "author":
                                patchAuthor.element = UiHelpers.parseValue(value);
                                break;
                            case "is_enabled":
                                // Only the prefix is tested, so anything starting with true
                                // enables the patch. Every other value disables it.
                                patchEnabled.element = StringsKt.startsWith(value, "true", false);
                                break;
                            case "desc":
                                patchDesc.element = UiHelpers.parseValue(value);
                                break;
                            case "name":
                                patchName.element = UiHelpers.parseValue(value);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            // Flushes the last patch, which no following header would otherwise close.
            UiHelpers.flushEntry(inPatch, patchList, patchName, patchDesc, patchAuthor, patchEnabled);
            PatchFile pointerTarget;
            // A file without title_id yields no entry at all, even if it has patches.
            if (titleIdValue == null) {
                pointerTarget = null;
            } else {
                String displayName = "";
                // The display name is the trimmed text after the first " - " in the base name.
                // "ABCD1234 - Extra.patch.toml" gives base "ABCD1234 - Extra", index 8 + 3 = 11,
                // name "Extra". If that is empty, title_name is used, then the base name.
                String baseName = StringsKt.removeSuffix(fileName, (CharSequence) ".patch.toml");
                int index = StringsKt.indexOf(baseName, " - ", 0, false);
                if (index >= 0) {
                    index += 3;
                    String rest = baseName.substring(index);
                    Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                    displayName = StringsKt.trim((CharSequence) rest).toString();
                }
                if (displayName.length() <= 0) {
                    if (titleName.length() > 0) {
                        displayName = titleName;
                    } else {
                        displayName = baseName;
                    }
                }
                pointerTarget = new PatchFile(fileName, titleName, titleIdValue, hashes, displayName, patchList);
            }
            if (pointerTarget != null) {
                arrayList3.add(pointerTarget);
            }
        }
        return arrayList3;
    }

    // Sets is_enabled of the patch at the given index, adding the line when that patch has none.
    public final void setPatchEnabled(int i, String str, boolean z) throws IOException {
        String str2;
        String str3;
        File file = (File) this.secondary;
        // The folder must exist because the result is always written to the local copy, which then
        // overrides the asset on later reads.
        file.mkdirs();
        File file2 = new File(file, str);
        if (file2.exists()) {
            str2 = FilesKt.readText(file2, Charsets.UTF_8);
        } else {
            str2 = ((PatchStore) this.primary).readAsset(str);
        }
        Regex regex = Patterns.enabledLine;
        ArrayList lines = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) StringsKt.split(str2, new String[]{"\n"}, false, 0));
        int size = lines.size();
        // i2 holds the line index of the wanted [[patch]] header and i4 the 0-based index of the
        // header last seen. Index 1 means the second [[patch]] block.
        int i2 = -1;
        int i3 = 0;
        int i4 = -1;
        while (true) {
            if (i3 < size) {
                String obj = StringsKt.trim((CharSequence) lines.get(i3)).toString();
                if (StringsKt.startsWith(obj, "[[patch]]", false)) {
                    int i5 = i4 + 1;
                    if (i5 == i) {
                        i2 = i3;
                    }
                    i4 = i5;
                } else if (i4 == i) {
                    CharSequence charSequence = (CharSequence) lines.get(i3);
                    Regex regex2 = Patterns.enabledLine;
                    MatchResult matchResult = regex2.matchEntire(charSequence);
                    if (matchResult != null) {
                        Object prefix = matchResult.getGroupValues().get(1);
                        Object suffix = matchResult.getGroupValues().get(3);
                        // Groups 1 and 3 keep the text around the value, so spacing and trailing
                        // content survive and only the value changes.
                        lines.set(i3, "" + prefix + z + suffix);
                        str3 = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
                        break;
                    }
                }
                i3++;
                continue;
            }
            // When the block has no is_enabled line, one is inserted right after its header. If
            // the index matches no block, the file is written back with the same lines.
            if (i2 >= 0) {
                lines.add(i2 + 1, "is_enabled = " + z);
            }
            str3 = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
            break;
        }
        FilesKt.writeText(file2, str3, Charsets.UTF_8);
    }
}
