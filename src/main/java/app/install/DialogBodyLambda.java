/*
 * Adapts the install dialog to a two-argument callback. invoke casts the first argument to a
 * column scope and calls InstallDialogs.installDialog with the captured view model, path string
 * and OK action. Both branches of the variant switch make the same call.
 */
package app.install;

import app.dialogs.InstallDialogs;
import app.gamepad.editor.ActionLambda;
import core.Unit;
import functions.BinaryCallback;
import runtime.ColumnScope;
import runtime.ComposeKeys;

public final class DialogBodyLambda implements BinaryCallback {
  public final int variant;
  public final ActionLambda $onOk;
  public final InstallViewModel $onSelect;
  public final String $paths;

  /**
   * The parameters map as viewModel to $onSelect, str to $paths and actionLambda to $onOk.
   */
  public DialogBodyLambda(InstallViewModel viewModel, String str, ActionLambda actionLambda, int i, int variant) {
    this.variant = variant;
    this.$onSelect = viewModel;
    this.$paths = str;
    this.$onOk = actionLambda;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int variant = this.variant;
    ColumnScope composer = (ColumnScope) obj;
    ((Integer) obj2).getClass();
    switch (variant) {
      case 0:
        {
          int flags = ComposeKeys.updateChangedFlags(1);
          InstallDialogs.installDialog(this.$onSelect, this.$paths, this.$onOk, composer, flags);
          return Unit.INSTANCE;
        }
      default:
        {
          int flags = ComposeKeys.updateChangedFlags(1);
          InstallDialogs.installDialog(this.$onSelect, this.$paths, this.$onOk, composer, flags);
          return Unit.INSTANCE;
        }
    }
  }
}
