/*
 * Provides static helpers for a settings screen and a few related utilities: default on-screen
 * gamepad layouts, a cached plus-sign icon, and two parser helpers that collect PatchEntry objects
 * and clean up raw values. SettingRow is the entry point for rows. It picks a composable by
 * Preference subtype, and that composable reads and writes its value through the SettingsVisitor
 * it is given. OverridableSettingRow wraps SettingRow with a switch and shows either the editable
 * row or ReadOnlySettingRow, depending on whether an override value is present. SettingLabel,
 * SettingValueText and SettingValueColumn give every row the same title, description and value
 * layout.
 */
package app.session.ui

import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gamepad.editor.AnalogStick
import app.gamepad.editor.DpadControl
import app.gamepad.editor.GamepadButton
import app.gamepad.editor.GamepadControl
import app.gamepad.editor.KeyButton
import app.gamepad.controls.copyWith
import app.session.exportSessionLogs
import app.settings.Action
import app.settings.Bool
import app.settings.IntRange
import app.settings.ListChoice
import app.settings.ListOption
import app.settings.Preference
import app.settings.SettingsVisitor
import fenlefen.compose.patches.PatchEntry

import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

abstract class UiHelpers {

    companion object {
        /**
         * Set by the first addIcon call and returned on every later call, so the plus icon is
         * built only once per process.
         */
        @JvmField
        var cachedAddIcon: ImageVector? = null

        @JvmField
        var cachedVectorIcon: ImageVector? = null

        /**
         * Builds one of two fixed layouts of 15 controls: a trigger, bumper, stick and stick-click
         * for each side, a d-pad, four face buttons, and the two triangle-labelled buttons. The
         * landscape list is returned as written. The portrait list is passed through
         * copyWith(scale = 0.75f) first.
         */
        @JvmStatic
        fun defaultControls(landscape: Boolean): List<GamepadControl> {
            if (landscape) {
                // In this layout the trigger and bumper fractions mirror each other across 0.5: LT
                // and LB sit at 0.0682, while RT and RB sit at 0.9318.
                return listOf(
                    KeyButton(GamepadButton.LT, 14, "LT", 0.0682f, 0.05f, 0.0f, 224),
                    KeyButton(GamepadButton.LB, 10, "LB", 0.0682f, 0.2f, 0.0f, 224),
                    DpadControl(0.1364f, 0.8f, 48),
                    AnalogStick(GamepadButton.LEFT_STICK, true, 0.0909f, 0.45f, 96),
                    KeyButton(GamepadButton.LS_CLICK, 12, "L3", 0.1818f, 0.55f, 52.0f, 96),
                    KeyButton(GamepadButton.RT, 15, "RT", 0.9318f, 0.05f, 0.0f, 224),
                    KeyButton(GamepadButton.RB, 11, "RB", 0.9318f, 0.2f, 0.0f, 224),
                    AnalogStick(GamepadButton.RIGHT_STICK, false, 0.8636f, 0.8f, 96),
                    KeyButton(GamepadButton.RS_CLICK, 13, "R3", 0.7727f, 0.9f, 52.0f, 96),
                    KeyButton(GamepadButton.Y, 7, "Y", 0.8864f, 0.35f, 0.0f, 192),
                    KeyButton(GamepadButton.X, 6, "X", 0.8409f, 0.45f, 0.0f, 192),
                    KeyButton(GamepadButton.B, 5, "B", 0.9318f, 0.45f, 0.0f, 192),
                    KeyButton(GamepadButton.A, 4, "A", 0.8864f, 0.55f, 0.0f, 192),
                    KeyButton(GamepadButton.BACK, 8, "\u25c0", 0.3636f, 0.9f, 48.0f, 96),
                    KeyButton(GamepadButton.START, 9, "\u25b6", 0.6364f, 0.9f, 48.0f, 96),
                )
            }
            // The face buttons form a diamond centred on (0.86, 0.86899996). Y and A share the
            // first fraction 0.86 and differ by 0.063 on either side of the centre. X and B share
            // the second fraction and sit 0.06 to either side.
            val controls = listOf(
                KeyButton(GamepadButton.LT, 14, "LT", 0.06f, 0.5f, 0.0f, 224),
                KeyButton(GamepadButton.LB, 10, "LB", 0.15f, 0.5f, 0.0f, 224),
                DpadControl(0.13f, 0.68f, 56),
                AnalogStick(GamepadButton.LEFT_STICK, true, 0.14f, 0.86899996f, 112),
                KeyButton(GamepadButton.LS_CLICK, 12, "L3", 0.045f, 0.86899996f, 52.0f, 96),
                KeyButton(GamepadButton.RT, 15, "RT", 0.94f, 0.5f, 0.0f, 224),
                KeyButton(GamepadButton.RB, 11, "RB", 0.85f, 0.5f, 0.0f, 224),
                AnalogStick(GamepadButton.RIGHT_STICK, false, 0.86f, 0.68f, 112),
                KeyButton(GamepadButton.RS_CLICK, 13, "R3", 0.955f, 0.68f, 52.0f, 96),
                KeyButton(GamepadButton.Y, 7, "Y", 0.86f, 0.806f, 0.0f, 224),
                KeyButton(GamepadButton.X, 6, "X", 0.8f, 0.86899996f, 0.0f, 224),
                KeyButton(GamepadButton.B, 5, "B", 0.92f, 0.86899996f, 0.0f, 224),
                KeyButton(GamepadButton.A, 4, "A", 0.86f, 0.932f, 0.0f, 224),
                KeyButton(GamepadButton.BACK, 8, "\u25c0", 0.44f, 0.95f, 48.0f, 96),
                KeyButton(GamepadButton.START, 9, "\u25b6", 0.56f, 0.95f, 48.0f, 96),
            )
            // Only the portrait branch reaches this line, so the 0.75 scale never applies to the
            // landscape controls.
            return controls.map { it.copyWith(scale = 0.75f) }
        }

        @JvmStatic
        fun addIcon(): ImageVector {
            // A non-null cache returns at once, which skips both the builder and the path work
            // below.
            cachedAddIcon?.let { return it }
            val builder = ImageVector.Builder(
                name = "Filled.Add",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
                autoMirror = false,
            )
            // Traces a plus sign on the 24x24 viewport. Starting at (19,13), the outline goes to
            // (13,13), (13,19), (11,19), (11,13), (5,13), (5,11), (11,11), (11,5), (13,5),
            // (13,11), (19,11) and back to (19,13). Each arm is 2 units thick and the sign spans 5
            // to 19 on both axes.
            val path = PathBuilder()
            path.moveTo(19.0f, 13.0f)
            path.horizontalLineToRelative(-6.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(-6.0f)
            path.horizontalLineTo(5.0f)
            path.verticalLineToRelative(-2.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineTo(5.0f)
            path.horizontalLineToRelative(2.0f)
            path.verticalLineToRelative(6.0f)
            path.horizontalLineToRelative(6.0f)
            path.verticalLineToRelative(2.0f)
            path.close()
            // The only path is filled with solid black. The built vector is stored in
            // cachedAddIcon before it is returned.
            builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
            return builder.build().also { cachedAddIcon = it }
        }

        /** Adds the pending entry (if any) to [entries] and resets the parser fields. */
        @JvmStatic
        fun flushEntry(
            pending: Ref.BooleanRef,
            entries: ArrayList<PatchEntry>,
            name: Ref.ObjectRef<String>,
            description: Ref.ObjectRef<String?>,
            author: Ref.ObjectRef<String?>,
            enabled: Ref.BooleanRef,
        ) {
            // The new entry's index is the list size before adding, so entries are numbered 0, 1,
            // 2 in the order they are flushed. For example, the third flushed entry gets index 2.
            if (pending.element) {
                entries.add(PatchEntry(entries.size, name.element, description.element, author.element, enabled.element))
            }
            // The fields are reset whether or not an entry was added. pending itself is left
            // unchanged.
            name.element = ""
            description.element = null
            author.element = null
            enabled.element = false
        }

        /** Unquotes a quoted value, or strips a trailing `#` comment from an unquoted one. */
        @JvmStatic
        fun parseValue(raw: String): String {
            val trimmed = raw.trim()
            // Only a value whose trimmed text starts with a double quote takes the quoted path.
            // Anything else, including an empty string, falls through to the comment stripping
            // below.
            if (trimmed.startsWith("\"")) {
                // Find the closing quote, skipping backslash-escaped characters.
                var end = 1
                while (end < trimmed.length && trimmed[end] != '"') {
                    // A backslash jumps two characters, so an escaped quote never ends the scan.
                    // For "a\"b" # c, the index goes 1→2→4→5 and stops on the closing quote at 5.
                    // The inner text a\"b then becomes a"b. Any text after the closing quote, such
                    // as the comment, is ignored.
                    end += if (trimmed[end] == '\\') 2 else 1
                }
                // If no closing quote is found, for example in "abc, or in "ab\ where the index
                // jumps past the end, the quoted path is abandoned. The text is then treated as
                // unquoted and keeps its leading quote.
                if (end < trimmed.length) {
                    val inner = trimmed.substring(1, end)
                    // Escaped quotes are replaced first, then double backslashes are collapsed to
                    // a single backslash.
                    return inner.replace("\\\"", "\"").replace("\\\\", "\\")
                }
            }
            // Drops everything from the first # onward and trims the rest, so foo # bar becomes
            // foo. A value with no # is returned simply trimmed.
            return trimmed.substringBefore('#').trim()
        }

        @Composable
        @JvmStatic
        fun BoolRow(settings: SettingsVisitor, item: Bool, highlighted: Boolean) {
            // initial is re-read from settings whenever highlighted changes. checked, however, is
            // remembered without a key, so it is seeded only from the first initial value seen.
            val initial = remember(highlighted) { settings.getBooleanValue(item) }
            val checked = remember { mutableStateOf(initial) }
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Tapping the row and flipping the Switch do the same two things. Each
                        // updates the local state so the UI changes at once, and each writes the
                        // new value through setBooleanValue.
                        val newValue = !checked.value
                        checked.value = newValue
                        settings.setBooleanValue(item, newValue)
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.weight(1f)) {
                    SettingLabel(item.title, highlighted, description = item.desc)
                }
                Switch(
                    checked = checked.value,
                    onCheckedChange = {
                        checked.value = it
                        settings.setBooleanValue(item, it)
                    },
                )
            }
        }

        /** Row for a folder setting; tapping it opens the system folder picker. */
        @Composable
        @JvmStatic
        fun FolderSettingRow(settings: SettingsVisitor, item: Action, highlighted: Boolean, overrideValue: String?) {
            // When the SettingsVisitor reports no Adreno GPU, this composable emits nothing, so
            // the row and its Reset button are both absent.
            if (!settings.hasAdrenoGpu()) return
            val context = LocalContext.current
            // A non-null override takes precedence over the stored value, but only for the label
            // shown here.
            val currentValue = overrideValue ?: settings.getActionValue(item)
            // The callback gets null when the picker is closed without a choice, and then nothing
            // is stored. If the document id has no colon, substringAfter returns the whole id, and
            // that id is appended to the storage root as it is.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
                // A picked tree is kept as its path on shared storage ("primary:Drivers" -> <storage>/Drivers).
                if (uri != null) {
                    val docId = DocumentsContract.getTreeDocumentId(uri)
                    settings.setActionValue(item, File(Environment.getExternalStorageDirectory(), docId.substringAfter(':')).path)
                }
            }
            Column(Modifier.fillMaxWidth()) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable { launcher.launch(null) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier.weight(1f)) {
                        SettingLabel(
                            item.title,
                            highlighted,
                            if (currentValue.isEmpty()) "Default" else currentValue,
                            item.desc,
                        )
                    }
                }
                // The Reset button sits outside the clickable Row, so tapping it does not also
                // open the picker. It stores an empty string, which the label then shows as
                // "Default".
                TextButton(
                    onClick = { settings.setActionValue(item, "") },
                    modifier = Modifier.padding(start = 8.dp),
                    content = { Text("Reset") },
                )
            }
        }

        @Composable
        @JvmStatic
        fun ExportLogsRow(item: Action) {
            val context = LocalContext.current
            // This scope belongs to the composition, so an export still running is cancelled if
            // the row leaves the screen.
            val scope = rememberCoroutineScope()
            val exporting = remember { mutableStateOf(false) }
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(enabled = !exporting.value) {
                        scope.launch {
                            exporting.value = true
                            // The finally block clears the flag even if exportSessionLogs throws
                            // or the coroutine is cancelled, so the row never stays disabled.
                            try {
                                exportSessionLogs(context)
                            } finally {
                                exporting.value = false
                            }
                        }
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.weight(1f)) {
                    SettingLabel(
                        item.title,
                        false,
                        if (exporting.value) "Exporting..." else "Shelved sessions + current run",
                        item.desc,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun ReadOnlySettingRow(settings: SettingsVisitor, item: Preference) {
            val color = MaterialTheme.colorScheme.onSurfaceVariant
            when (item) {
                is Bool -> {
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier.weight(1f)) {
                            val typography = MaterialTheme.typography
                            Text(item.title, color = color, style = typography.bodyLarge)
                            if (item.desc.isNotEmpty()) {
                                Text(item.desc, color = color, style = typography.bodySmall)
                            }
                        }
                        Switch(checked = settings.getBooleanValue(item), onCheckedChange = null, enabled = false)
                    }
                }
                is IntRange -> {
                    SettingValueColumn(item.title, settings.getIntValue(item).toString(), item.desc, color)
                }
                is ListChoice -> {
                    val current = settings.getStringValue(item)
                    // Looks for the option whose value equals the stored string. If none matches,
                    // or the match has a null label, it falls back to the raw string, or to
                    // "(default)" when that string is empty. For example, with options
                    // [("1","Low")], "1" shows Low, "9" shows 9, and "" shows (default).
                    val label = (item.options as List<ListOption>).firstOrNull { it.value == current }?.label
                        ?: if (current.isEmpty()) "(default)" else current
                    SettingValueColumn(item.title, label, item.desc, color)
                }
                is Action -> {
                    val value = settings.getActionValue(item)
                    SettingValueColumn(item.title, if (value.isEmpty()) "Default" else value, item.desc, color)
                }
            }
        }

        @Composable
        @JvmStatic
        fun SettingValueColumn(title: String, value: String, description: String, color: Color) {
            // The layout is title, then the description only when it is non-empty, then the value,
            // all in the caller's color.
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
                val typography = MaterialTheme.typography
                Text(title, color = color, style = typography.bodyLarge)
                if (description.isNotEmpty()) {
                    Text(description, color = color, style = typography.bodySmall)
                }
                Text(value, color = color, style = typography.bodySmall)
            }
        }

        @Composable
        @JvmStatic
        fun IntRangeRow(settings: SettingsVisitor, item: IntRange, highlighted: Boolean) {
            val showDialog = remember { mutableStateOf(false) }
            // The value is read from settings on every recomposition, so the row text follows the
            // stored value after OK writes it.
            val value = settings.getIntValue(item)
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { showDialog.value = true }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.weight(1f)) {
                    SettingLabel(item.title, highlighted, description = item.desc)
                }
                SettingValueText(value.toString())
            }
            if (showDialog.value) {
                // This state is remembered inside the showDialog branch, so it is forgotten when
                // the dialog closes and re-seeded each time the dialog opens. The seed is clamped
                // to min..max: with a range of 0..10 and a stored value of 15, the slider starts
                // at 10.
                val sliderValue = remember { mutableIntStateOf(value.coerceIn(item.min, item.max)) }
                AlertDialog(
                    onDismissRequest = { showDialog.value = false },
                    confirmButton = {
                        TextButton(onClick = {
                            settings.setIntValue(item, sliderValue.intValue)
                            showDialog.value = false
                        }) { Text(stringResource(android.R.string.ok)) }
                    },
                    dismissButton = {
                        TextButton(onClick = { showDialog.value = false }) {
                            Text(stringResource(android.R.string.cancel))
                        }
                    },
                    title = { Text(item.title) },
                    text = {
                        Column {
                            Text(sliderValue.intValue.toString())
                            Slider(
                                value = sliderValue.intValue.toFloat(),
                                onValueChange = { sliderValue.intValue = it.roundToInt() },
                                valueRange = item.min.toFloat()..item.max.toFloat(),
                            )
                        }
                    },
                )
            }
        }

        @Composable
        @JvmStatic
        fun ListChoiceRow(settings: SettingsVisitor, item: ListChoice, highlighted: Boolean) {
            val showDialog = remember { mutableStateOf(false) }
            val current = settings.getStringValue(item)
            @Suppress("UNCHECKED_CAST")
            val options = item.options as List<ListOption>
            // The label uses the same fallback as the read-only ListChoice case: the option's
            // label, else the raw value, else "(default)" when the value is empty.
            val label = options.firstOrNull { it.value == current }?.label
                ?: if (current.isEmpty()) "(default)" else current
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { showDialog.value = true }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.weight(1f)) {
                    SettingLabel(item.title, highlighted, description = item.desc)
                }
                SettingValueText(label)
            }
            if (showDialog.value) {
                val listState = rememberLazyListState()
                // This is -1 when the stored value matches no option. In that case the effect
                // below does not scroll, and no radio button is selected.
                val selectedIndex = options.indexOfFirst { it.value == current }
                // Keyed on Unit, so the effect runs once each time the dialog enters composition
                // and brings the current option into view.
                LaunchedEffect(Unit) {
                    if (selectedIndex >= 0) listState.scrollToItem(selectedIndex)
                }
                AlertDialog(
                    onDismissRequest = { showDialog.value = false },
                    confirmButton = {},
                    dismissButton = {
                        TextButton(onClick = { showDialog.value = false }) {
                            Text(stringResource(android.R.string.cancel))
                        }
                    },
                    title = { Text(item.title) },
                    text = {
                        LazyColumn(state = listState) {
                            items(options) { option ->
                                Row(
                                    Modifier
                                        .fillMaxWidth()
                                        .clickable {
                                            // Choosing an option writes it at once and closes the
                                            // dialog, which is why confirmButton is empty.
                                            settings.setStringValue(item, option.value)
                                            showDialog.value = false
                                        },
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // onClick is null, so a tap anywhere on the row, including the
                                    // radio button, goes to the row's clickable handler.
                                    RadioButton(selected = option.value == current, onClick = null)
                                    Text(option.label ?: option.value)
                                }
                            }
                        }
                    },
                )
            }
        }

        @JvmStatic
        fun setFlag(state: MutableState<Boolean>, value: Boolean) {
            // Writing a state value makes every composable that read it recompose.
            state.value = value
        }

        @Composable
        @JvmStatic
        fun OverridableSettingRow(
            settings: SettingsVisitor,
            item: Preference,
            overrideValue: String?,
            onOverrideToggle: (Boolean) -> Unit,
        ) {
            // The override switch only reports the new checked state to onOverrideToggle. The row
            // switches between the editable and read-only views only after the caller passes a new
            // overrideValue.
            val overridden = overrideValue != null
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Switch(
                    checked = overridden,
                    onCheckedChange = onOverrideToggle,
                    modifier = Modifier.padding(start = 12.dp),
                )
                Box(Modifier.weight(1f)) {
                    if (overridden) {
                        // Keying on the override value discards the editable row's remembered
                        // state when the value changes. BoolRow, for example, then reads
                        // its initial checked value again.
                        key(overrideValue) {
                            // The editable row is always drawn highlighted. SettingRow is called
                            // without overrideValue, so a folder row here shows the value read
                            // from settings.
                            SettingRow(settings, item, true)
                        }
                    } else {
                        ReadOnlySettingRow(settings, item)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun SettingLabel(title: String, highlighted: Boolean, value: String? = null, description: String) {
            Column {
                // Highlighted rows draw their title in the tertiary color; all others use
                // onSurface.
                val titleColor = if (highlighted) {
                    MaterialTheme.colorScheme.tertiary
                } else {
                    MaterialTheme.colorScheme.onSurface
                }
                Text(title, color = titleColor, style = MaterialTheme.typography.bodyLarge)
                if (description.isNotEmpty()) {
                    Text(
                        description,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The value line appears only when a value is given. BoolRow, IntRangeRow and
                // ListChoiceRow pass none and show their value with SettingValueText instead.
                if (value != null) {
                    Text(
                        value,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun SettingValueText(value: String) {
            // The value is drawn in the primary color with a 12dp start gap, so it sits apart from
            // the weighted label box beside it in the row.
            Text(
                value,
                modifier = Modifier.padding(start = 12.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        @Composable
        @JvmStatic
        fun SettingRow(settings: SettingsVisitor, item: Preference, highlighted: Boolean, overrideValue: String? = null) {
            // Every subtype reads and writes through settings. Only the folder row receives
            // overrideValue, and ExportLogsRow receives neither settings nor highlighted.
            when (item) {
                is Bool -> BoolRow(settings, item, highlighted)
                is IntRange -> IntRangeRow(settings, item, highlighted)
                is ListChoice -> ListChoiceRow(settings, item, highlighted)
                is Action -> {
                    // The Action with key "dump_session_logs" becomes the log export row. Every
                    // other Action is treated as a folder setting.
                    if (item.key == "dump_session_logs") {
                        ExportLogsRow(item)
                    } else {
                        FolderSettingRow(settings, item, highlighted, overrideValue)
                    }
                }
            }
        }
    }
}
