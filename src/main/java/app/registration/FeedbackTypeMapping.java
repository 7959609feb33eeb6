/*
 * Holds a lookup from help item type ordinal to a switch branch number: the feedback type maps to
 * 1, complaint maps to 2, and every other ordinal stays 0.
 */
package app.registration;

public final class FeedbackTypeMapping {
   // Branch index for each button action, indexed by ordinal.
   public static final int[] $SwitchMap$app$registration$HelpListAdapter$ActionItem$ButtonAction = new int[HelpListAdapter.HelpItem.ItemType.values().length];

   static {
      $SwitchMap$app$registration$HelpListAdapter$ActionItem$ButtonAction[HelpListAdapter.HelpItem.ItemType.BUTTON_ACTION_FEEDBACK_FEEDBACK.ordinal()] = 1;
      $SwitchMap$app$registration$HelpListAdapter$ActionItem$ButtonAction[HelpListAdapter.HelpItem.ItemType.BUTTON_ACTION_FEEDBACK_COMPLAINT.ordinal()] = 2;
   }
}
