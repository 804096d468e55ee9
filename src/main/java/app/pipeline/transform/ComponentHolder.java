/*
 * Loads and edits the patch files for one title, using primary as the PatchStore over the bundled
 * assets and secondary as the folder of local copies. loadPatches lists the asset names, keeps the
 * .patch.toml files whose first eight characters match the title id, and sorts them. For each name
 * it reads the local copy if one exists, else the asset, and parses it line by line into a
 * PatchFile. setPatchEnabled rewrites one block's is_enabled line and always writes the result
 * into the local folder, so later loads read that copy instead of the asset.
 */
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
    /**
     * Both methods cast this to PatchStore, so any other object fails with ClassCastException on
     * first use.
     */
    public Object primary;
    /**
     * Both methods cast this to File; setPatchEnabled creates the folder before writing into it.
     */
    public Object secondary;
    /**
     * Stored only; neither method here reads it.
     */
    public int kind;

    public ComponentHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Reads the .patch.toml files whose names start with the given title id; a local copy replaces the bundled asset.
    public final ArrayList loadPatches(String titleId) throws IOException {
        Intrinsics.checkNotNullParameter(titleId, "titleId");
        PatchStore assetSource = (PatchStore) this.primary;
        // A null listing is replaced by an empty array, so the method then returns an empty list.
        String[] assetNames = assetSource.context.getAssets().list("game-patches");
        if (assetNames == null) {
            assetNames = new String[0];
        }
        ArrayList patchFileNames = new ArrayList();
        int length = assetNames.length;
        int i = 0;
        while (i < length) {
            String assetName = assetNames[i];
            Intrinsics.checkNotNull(assetName);
            if (StringsKt.endsWith(assetName, ".patch.toml", false)) {
                patchFileNames.add(assetName);
            }
            i++;
        }
        ArrayList titleFileNames = new ArrayList();
        Iterator it = patchFileNames.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String name = (String) next;
            // Names shorter than eight characters are skipped. The first eight must equal titleId
            // ignoring case, so "0100ABCD - Fix.patch.toml" matches "0100abcd", and a titleId of
            // another length matches nothing.
            if (name.length() >= 8) {
                String prefix = name.substring(0, 8);
                Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                if (prefix.equalsIgnoreCase(titleId)) {
                    titleFileNames.add(next);
                }
            }
        }
        Iterable sortedNames;
        // Zero or one name needs no sort; longer lists are sorted in natural String order.
        if (titleFileNames.size() <= 1) {
            sortedNames = CollectionsKt.toList(titleFileNames);
        } else {
            Object[] array = titleFileNames.toArray(new Comparable[0]);
            Comparable[] comparableArr = (Comparable[]) array;
            Intrinsics.checkNotNullParameter(comparableArr, "<this>");
            if (comparableArr.length > 1) {
                Arrays.sort(comparableArr);
            }
            sortedNames = ArraysKt.asList(array);
        }
        ArrayList patchFiles = new ArrayList();
        for (String fileName : (Iterable<String>) sortedNames) {
            File file = new File((File) this.secondary, fileName);
            // Only names found among the assets are read, so a local file without a matching asset
            // is never loaded.
            String content = file.exists() ? FilesKt.readText(file, Charsets.UTF_8) : assetSource.readAsset(fileName);
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            // Stays empty when the file has no top-level hash key.
            List hashes = CollectionsKt.emptyList();
            ArrayList patchList = new ArrayList();
            // inPatch stays false until the first [[patch]] header, so keys before it are read as
            // title-level fields.
            BooleanRef inPatch = new BooleanRef();
            ObjectRef patchName = new ObjectRef();
            patchName.element = "";
            ObjectRef patchDesc = new ObjectRef();
            ObjectRef patchAuthor = new ObjectRef();
            BooleanRef patchEnabled = new BooleanRef();
            String titleName = "";
            String titleIdValue = null;
            for (String line : (List<String>) StringsKt.split(content, new String[]{"\n"}, false, 0)) {
                String trimmed = StringsKt.trim((CharSequence) line).toString();
                if (StringsKt.startsWith(trimmed, "[[patch]]", false)) {
                    // The fields of the block just finished are handed to flushEntry before a new
                    // block starts; the same refs are then reused for the next block.
                    UiHelpers.flushEntry(inPatch, patchList, patchName, patchDesc, patchAuthor, patchEnabled);
                    inPatch.element = true;
                } else if (!StringsKt.startsWith(trimmed, "[[patch.", false) && !StringsKt.startsWith(trimmed, "[patch", false) && StringsKt.contains(trimmed, '=', false)) {
                    // Splitting at the first '=' keeps any later '=' inside the value.
                    String key = StringsKt.trim((CharSequence) StringsKt.substringBefore(trimmed, '=', trimmed)).toString();
                    String value = StringsKt.trim((CharSequence) StringsKt.substringAfter(trimmed, '=', trimmed)).toString();
                    if (!inPatch.element) {
                        switch (key) {
                            case "hash": {
                                String hashValue = StringsKt.trim((CharSequence) value).toString();
                                // A non-array value goes through parseValue and is split on runs
                                // of commas or whitespace. Empty pieces are dropped.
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
                                    // For the array form, each double-quoted substring becomes one
                                    // hash, so ["A1", "B2"] gives [A1, B2].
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
                                // Only a case-sensitive "true" prefix counts, so "True" sets
                                // false.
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
            // Flushes the last block, which no following header would close.
            UiHelpers.flushEntry(inPatch, patchList, patchName, patchDesc, patchAuthor, patchEnabled);
            PatchFile patchFile;
            // Files without a title_id line are left out of the result.
            if (titleIdValue == null) {
                patchFile = null;
            } else {
                String displayName = "";
                String baseName = StringsKt.removeSuffix(fileName, (CharSequence) ".patch.toml");
                // The display name is the trimmed text after the first " - ", so "0100ABCD - 60
                // FPS.patch.toml" gives "60 FPS". If that is empty, title_name is used, then the
                // bare base name.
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
                patchFile = new PatchFile(fileName, titleName, titleIdValue, hashes, displayName, patchList);
            }
            if (patchFile != null) {
                patchFiles.add(patchFile);
            }
        }
        return patchFiles;
    }

    // Sets is_enabled of the patch at the given index, adding the line when that patch has none.
    public final void setPatchEnabled(int patchIndex, String fileName, boolean enabled) throws IOException {
        String text;
        String newText;
        File folder = (File) this.secondary;
        // Creates the folder so that the write at the end has a directory; the boolean result is
        // ignored.
        folder.mkdirs();
        File file = new File(folder, fileName);
        if (file.exists()) {
            text = FilesKt.readText(file, Charsets.UTF_8);
        } else {
            text = ((PatchStore) this.primary).readAsset(fileName);
        }
        Regex regex = Patterns.enabledLine;
        // The list is mutable because a line may be inserted. Splitting on "\n" keeps empty lines,
        // so joining with "\n" restores the rest of the text unchanged.
        ArrayList lines = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) StringsKt.split(text, new String[]{"\n"}, false, 0));
        int size = lines.size();
        // headerLine holds the line index of the wanted [[patch]] header and lastHeader the 0-based
        // index of the header last seen. Index 1 means the second [[patch]] block.
        int headerLine = -1;
        int line = 0;
        int lastHeader = -1;
        while (true) {
            if (line < size) {
                String trimmed = StringsKt.trim((CharSequence) lines.get(line)).toString();
                // Headers are counted from 0, so patchIndex 0 targets the first [[patch]] block.
                if (StringsKt.startsWith(trimmed, "[[patch]]", false)) {
                    int header = lastHeader + 1;
                    if (header == patchIndex) {
                        headerLine = line;
                    }
                    lastHeader = header;
                } else if (lastHeader == patchIndex) {
                    CharSequence charSequence = (CharSequence) lines.get(line);
                    Regex regex2 = Patterns.enabledLine;
                    MatchResult matchResult = regex2.matchEntire(charSequence);
                    if (matchResult != null) {
                        Object prefix = matchResult.getGroupValues().get(1);
                        Object suffix = matchResult.getGroupValues().get(3);
                        lines.set(line, "" + prefix + enabled + suffix);
                        newText = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
                        break;
                    }
                }
                line++;
                continue;
            }
            // No matching line was found in the block, so "is_enabled = value" goes directly below
            // its header. If patchIndex exceeds the number of headers, the text is written back
            // unchanged.
            if (headerLine >= 0) {
                lines.add(headerLine + 1, "is_enabled = " + enabled);
            }
            newText = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
            break;
        }
        // Always writes the local copy, which from then on replaces the bundled asset for this
        // file name.
        FilesKt.writeText(file, newText, Charsets.UTF_8);
    }
}
