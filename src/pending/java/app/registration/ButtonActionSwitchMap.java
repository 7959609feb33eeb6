/*
 * Maps each DevSettingsItem.Button.Action ordinal to a case number from 1 to 3 so a switch can
 * branch on it. Actions not listed here read 0.
 */
package app.registration;

public final class ButtonActionSwitchMap {
   /**
    * Sized from values().length, so every ordinal is a valid index, with ordinals read when the
    * class initializes.
    */
   public static final int[] $SwitchMap$app$registration$DevSettingsItem$Button$Action = new int[DevSettingsItem.Button.Action.values().length];

   static {
      $SwitchMap$app$registration$DevSettingsItem$Button$Action[DevSettingsItem.Button.Action.BUTTON_ITEM_ACTION_TOGGLE_CONNECTIVITY_RECEIVER.ordinal()] = 1;
      $SwitchMap$app$registration$DevSettingsItem$Button$Action[DevSettingsItem.Button.Action.BUTTON_ITEM_ACTION_TOGGLE_SHOW_ENVIRONMENT.ordinal()] = 2;
      $SwitchMap$app$registration$DevSettingsItem$Button$Action[DevSettingsItem.Button.Action.BUTTON_ITEM_ACTION_TOGGLE_BOTTOM_SHEET.ordinal()] = 3;
   }
}
