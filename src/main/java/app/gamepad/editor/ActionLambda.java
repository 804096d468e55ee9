package app.gamepad.editor;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.install.InstallItem;
import app.install.InstallViewModel;
import app.install.ItemEvent;
import app.install.OverwriteRequest;
import app.install.RemovePackageJob;
import app.library.GameLaunchViewModel;
import app.library.NoActionState;
import app.session.ui.UiHelpers;
import app.settings.ActionItem;
import app.settings.SettingsPresenter;
import app.settings.SettingsViewModel;
import app.settings.SettingsVisitor;
import fenlefen.compose.Emulator;
import fenlefen.compose.EmulatorHostActivity;
import fenlefen.compose.gamepad.GamepadConfigDto;
import fenlefen.compose.gamepad.OrientationLayoutDto;

/**
 * Runs one of several unrelated actions picked by caseId. Target and captured are cast per case,
 * so a mismatched pair throws ClassCastException when invoked, not when constructed.
 */
public final class ActionLambda implements C2.a_2 {
    public final Object target;
    public final Object captured;
    public final int caseId;

    public ActionLambda(Object target, int caseId, Object captured) {
        this.caseId = caseId;
        this.target = target;
        this.captured = captured;
    }

    /**
     * The first argument is stored as captured and the second as target, the reverse of the
     * general constructor's order.
     */
    public ActionLambda(Q.a0_2 joystickX, Q.a0_2 updatedLayout) {
        this.caseId = 1;
        this.captured = joystickX;
        this.target = updatedLayout;
    }

    @Override
    public final Object b() {

        switch (this.caseId) {
            case 0:
                // The timestamp is written before the flag is raised, so code reacting to the flag
                // finds the new time.
                long now = android.os.SystemClock.uptimeMillis();
                ((AtomicLong)this.target).set(now);
                ((Q.a0_2)this.captured).setValue(Boolean.TRUE);
                return o2.y_2.a;
            case 1:
                // Rebuilds the layout from the control list for the current orientation and stores
                // it only in that orientation's slot; the other slot is passed as null. The state
                // must hold a non-null Boolean.
                Q.S0_2 state = (Q.a0_2) this.captured; // isLandscape
                List<GamepadControl> controls =
                        UiHelpers.gamepadButtons((Boolean) state.getValue());
                OrientationLayoutDto layout = r0.c_2.V(controls);
                Boolean isLandscape = (Boolean) state.getValue();
                Q.a0_2 config = (Q.a0_2)this.target;
                GamepadConfigDto updatedConfig;
                if (isLandscape) {
                    updatedConfig = GamepadConfigDto.copy((GamepadConfigDto) config.getValue(), null, null, layout, 7);
                } else {
                    updatedConfig = GamepadConfigDto.copy((GamepadConfigDto) config.getValue(), null, layout, null, 11);
                }
                config.setValue(updatedConfig);
                return o2.y_2.a;
            case 2:
                // Acts only while the lifecycle is at least RESUMED; otherwise it does nothing.
                if (((I1.k_2)this.target).k.d.compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0) {
                    ((I1.F_2)this.captured).k();
                }
                return o2.y_2.a;
            case 3:
                OverwriteRequest overwriteRequest = (OverwriteRequest)this.captured;
                String uri = overwriteRequest.srcPath;
                String displayName = overwriteRequest.displayName;
                ((C2.e_2)this.target).i(uri, displayName);
                return o2.y_2.a;
            case 4:
                ItemEvent viewModel = (ItemEvent)this.captured;
                InstallViewModel scope = (InstallViewModel)this.target;
                InstallItem item = viewModel.item;

                // The removal job runs in the view model's scope and is cancelled when the view
                // model is cleared.
                O2.z_2.o(androidx.lifecycle.ViewModelKt.getViewModelScope(scope), null, null, new RemovePackageJob(scope, item, null), 3);
                return o2.y_2.a;
            case 5:
                // Clears the state before emitting NoActionState.
                Q.a0_2 state1 = (Q.a0_2) this.captured;
                state1.setValue(null);

                GameLaunchViewModel launchViewModel = (GameLaunchViewModel)this.target;
                NoActionState noAction = NoActionState.INSTANCE;
                R2.U_2 actionFlow = launchViewModel.actionFlow;
                actionFlow.l(null, noAction);
                return o2.y_2.a;
            // The chained ActionLambda runs only after loadSettings returns.
            case 6:
                ((SettingsViewModel)this.target).loadSettings();
                ((ActionLambda)this.captured).b();
                return o2.y_2.a;
            case 7:
                ((SettingsVisitor)this.target).setSectionTitle((ActionItem)this.captured, "");
                return o2.y_2.a;
            // The saver runs before the chained action.
            case 8:
                ((SettingsPresenter)this.target).saver.run();
                ((ActionLambda)this.captured).b();
                return o2.y_2.a;
            case 9:
                // One descriptor element per enum constant, in declaration order, named by name()
                // and each passed false.
                b3.u_2 serializer = (b3.u_2)this.target;
                Enum[] values = serializer.a;
                int length = values.length;
                String serialName = (String)this.captured;
                b3.Q_2 descriptor = new b3.t_2(serialName, length);
                for (Enum value : values) {
                    descriptor.m(value.name(), false);
                }

                return descriptor;
            case 10:
                // Maps every alternative name to its element index. An element is considered only
                // when it has exactly one matching annotation; zero or several are skipped. A name
                // already present, even from the same element, throws and names both owners.
                Map jsonAlternativeNames = new LinkedHashMap<>();
                c3.c_2 descriptorClassInfo1 = (c3.c_2)this.captured;
                c3.j_2 configuration = descriptorClassInfo1.a;
                SerialDescriptor descriptor1 = (SerialDescriptor)this.target;
                d3.j_2.i(descriptorClassInfo1, descriptor1);

                int count = descriptor1.l();
                for (int i = 0; i < count; ++i) {
                    Iterable annotations = descriptor1.g(i);
                    ArrayList matches = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof c3.s_2) {
                            matches.add(annotation);
                        }
                    }

                    c3.s_2 jsonAnnotation = (c3.s_2)(matches.size() == 1 ? matches.get(0) : null);
                    if (jsonAnnotation != null) {
                        String[] names = jsonAnnotation.names();
                        if (names != null) {
                            for (String name : names) {
                                String entity;
                                if (D2.l_2.a(descriptor1.i(), Z2.g_2.e)) {
                                    entity = "enum value";
                                } else {
                                    entity = "property";
                                }
                                if (jsonAlternativeNames.containsKey(name)) {
                                    String message = "The suggested name '" + name + "' for " + entity + " " + descriptor1.a(i)
                                            + " is already one of the names for " + entity + " "
                                            + descriptor1.a(((Number) p2.y_2.A(name, jsonAlternativeNames)).intValue()) + " in " + descriptor1;
                                    throw new X2.d_2(message);
                                }
                                jsonAlternativeNames.put(name, i);
                            }
                        }
                    }
                }

                // When no names were collected, p2.u_2.d is returned instead of the new map.
                return jsonAlternativeNames.isEmpty() ? p2.u_2.d : jsonAlternativeNames;
            // Delivers false with an empty string, then clears the request state. Cases 11 and 12
            // differ only in the delivery call and the state they clear.
            case 11:
                ((EmulatorHostActivity)this.target)
                        .physicalHandler.deliverKeyboard(((Emulator.KeyboardRequest)this.captured).id, false, "");
                ((EmulatorHostActivity)this.target).keyboardRequestState.setValue(null);
                return o2.y_2.a;
            case 12:
                ((EmulatorHostActivity)this.target)
                        .physicalHandler.deliverGamepad(((Emulator.DiscSwapRequest)this.captured).id, false, "");
                ((EmulatorHostActivity)this.target).discSwapRequestState.setValue(null);
                return o2.y_2.a;
            default:
                // Any other caseId lands here, and target must then be SharedPreferences. apply()
                // updates memory at once and writes to disk later.
                SharedPreferences.Editor editor = ((SharedPreferences) this.target).edit();

                Q.a0_2 state2 = (Q.a0_2) this.captured;
                float storedX = i0.c_2.d(f.b_2.d(state2));
                float storedY = i0.c_2.e(((i0.c_2) state2.getValue()).a);
                editor.putFloat("x", storedX)
                        .putFloat("y", storedY)
                        .apply();
                return o2.y_2.a;

        }
    }
}
